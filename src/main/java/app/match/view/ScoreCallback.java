/*
 * Turns the score API's answer into the widgets of MatchScoreFragment. Only the first list element
 * is read: its match JSON and team JSON are parsed with Gson into MatchDetail and TeamDetail,
 * which fill the header and choose between the test and one-day layouts. A second phase splits
 * pipe- and comma-separated strings into team names, run rates, runs and balls, then works out
 * rates per 100 balls. It shares lastScore, newScore and scoreUpdated with the fragment to record
 * whether the score key changed since the previous answer. Every outcome, failure included, ends
 * by stopping the fragment's refresh indicator.
 */
package app.match.view;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welmevia.cricketapp.livecricketscore.R;
import com.google.gson.Gson;

import java.util.ArrayList;

import dto.ScoreResponse;
import model.MatchDetail;
import model.MatchDetailWrapper;
import model.TeamDetail;
import model.TeamDetailWrapper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScoreCallback implements Callback<ArrayList<ScoreResponse>> {

    public final MatchScoreFragment fragment;

    public ScoreCallback(MatchScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<ArrayList<ScoreResponse>> call, Throwable t) {
        // Log error here since request failed
        fragment.stopRefreshing(fragment.swipeRefresh);
        // The "" prefix lets a null message be logged as "null".
        Log.e("onFailure ", "" + t.getMessage());
    }

    @Override
    public void onResponse(Call<ArrayList<ScoreResponse>> call, Response<ArrayList<ScoreResponse>> response) {
        // Declared outside the first try so the second phase can use them; that phase is reached
        // only after both were assigned, because every other branch returns.
        MatchDetail matchDetail = null;
        TeamDetail teamDetail = null;

        try {
            // Only status 200 counts as success; any other code, other 2xx codes included, takes
            // the error branch.
            if (response.code() == 200) {
                MatchDetailWrapper matchWrapper = new Gson().fromJson(response.body().get(0).getMatchJson(), MatchDetailWrapper.class);
                // A non-numeric id throws NumberFormatException here and ends the update through
                // the catch below, before any view changes.
                int matchId = Integer.parseInt(matchWrapper.getMatchDetail().getId());


                if (response.body().get(0).getMatchJson() != null && response.body().get(0).getTeamJson() != null) {

                    matchDetail = matchWrapper.getMatchDetail();
                    teamDetail = new Gson().fromJson(response.body().get(0).getTeamJson(), TeamDetailWrapper.class).getTeam();

                    fragment.matchTitle.setText(matchDetail.getTitle());
                    fragment.venueText.setText(matchDetail.getVenue());
                    fragment.matchStatus.setText(matchDetail.getStatus());
                    fragment.seriesText.setText(matchDetail.getSeries());


                    // Case-insensitive "Test" shows the test layout with three innings of score,
                    // wickets and overs, the third without overs; any other type shows the one-day
                    // layout and leaves the test fields as they were.
                    if (matchDetail.getMatchType().equalsIgnoreCase("Test")) {
                        fragment.oneDayLayout.setVisibility(View.GONE);
                        fragment.testLayout.setVisibility(View.VISIBLE);

                        fragment.testInnings1Score.setText(matchDetail.getTestInnings1Score());
                        fragment.testInnings1Wickets.setText(matchDetail.getTestInnings1Wickets());
                        fragment.testInnings1Overs.setText(matchDetail.getTestInnings1Overs());

                        fragment.testInnings2Score.setText(matchDetail.getTestInnings2Score());
                        fragment.testInnings2Wickets.setText(matchDetail.getTestInnings2Wickets());
                        fragment.testInnings2Overs.setText(matchDetail.getTestInnings2Overs());

                        fragment.testInnings3Score.setText(matchDetail.getTestInnings3Score());
                        fragment.testInnings3Wickets.setText(matchDetail.getTestInnings3Wickets());
                    } else {
                        fragment.testLayout.setVisibility(View.GONE);
                        fragment.oneDayLayout.setVisibility(View.VISIBLE);
                    }

                } else {
                    fragment.stopRefreshing(fragment.swipeRefresh);
                    return;
                }
            } else {
                // Non-200 responses show a toast, stop the refresh indicator and return.
                fragment.showToast(fragment.activityContext, fragment.getString(R.string.api_error));
                fragment.stopRefreshing(fragment.swipeRefresh);
                return;
            }
        } catch (Exception e) {
            fragment.stopRefreshing(fragment.swipeRefresh);
            return;
        }

        // Every exception from here on is swallowed. Fields after the failure point keep their
        // earlier text, and the catch at the end stops the indicator.
        try {

            // runsTwo still holds the previous answer's text here, since it is rewritten further
            // down. The comparison runs only when that text is non-empty and has no "-". Example:
            // an empty lastScore stores the key and sets scoreUpdated; a later equal key sets it
            // false; a different key sets it true and stores the new key.
            if (!fragment.runsTwo.getText().toString().contains("-") && !TextUtils.isEmpty(fragment.runsTwo.getText())) {
                Log.d("previous_score", "" + fragment.lastScore);
                if (fragment.lastScore.equalsIgnoreCase("")) {
                    fragment.scoreUpdated = true;
                    fragment.lastScore = matchDetail.getScoreKey();
                } else {
                    fragment.newScore = matchDetail.getScoreKey();
                    if (!fragment.newScore.equalsIgnoreCase(fragment.lastScore)) {
                        fragment.scoreUpdated = true;
                        fragment.lastScore = matchDetail.getScoreKey();
                    } else {
                        fragment.scoreUpdated = false;
                    }
                }

            }

            // Reset first, so a rate that fails to parse below shows "0.0" rather than an old
            // value.
            fragment.runsOnePercent.setText("0.0");
            fragment.runsTwoPercent.setText("0.0");


            fragment.currentRunRate.setText(matchDetail.getCurrentRunRate());
            fragment.requiredRunRate.setText(matchDetail.getRequiredRunRate());
            fragment.partnership.setText(matchDetail.getPartnership());

            fragment.updateSummary(matchDetail);

            // Logo URLs are imageBaseUrl followed by the match's image name; the launcher icon
            // shows while loading and on error.
            Glide.with(fragment.activityContext).load(fragment.imageBaseUrl + matchDetail.getTeamAImage()).apply(
                    new RequestOptions().placeholder(R.mipmap.ic_launcher).fitCenter().error(R.mipmap.ic_launcher)).into(fragment.teamOneLogo);
            Glide.with(fragment.activityContext).load(fragment.imageBaseUrl + matchDetail.getTeamBImage()).apply(
                    new RequestOptions().placeholder(R.mipmap.ic_launcher).fitCenter().error(R.mipmap.ic_launcher)).into(fragment.teamTwoLogo);

            // CrrData, TeamsData and RunsData must each contain "|": otherwise indexOf returns -1,
            // substring(0, -1) throws, and the update ends there with later fields unchanged.
            String crrTxt = matchDetail.getCrrData().substring(0, matchDetail.getCrrData().indexOf("|"));

            // Splits at the first "|": "X|Y" gives batting "X" and bowling "Y", and any further
            // pipes stay in the bowling name.
            String battingTeamsName = matchDetail.getTeamsData().substring(0, matchDetail.getTeamsData().indexOf("|"));
            String bowlingTeamsName = matchDetail.getTeamsData().substring(matchDetail.getTeamsData().indexOf("|") + 1);

            fragment.battingTeam.setText(battingTeamsName);
            fragment.bowlingTeam.setText(bowlingTeamsName);

            String runsPart = matchDetail.getRunsData().substring(0, matchDetail.getRunsData().indexOf("|"));
            String ballsPart = matchDetail.getRunsData().substring(matchDetail.getRunsData().indexOf("|") + 1);

            fragment.statusText.setText(matchDetail.getStatusText());

            fragment.statOne.setText(teamDetail.getStatOne());
            fragment.statTwo.setText(teamDetail.getStatTwo());
            fragment.statThree.setText(teamDetail.getStatThree());
            fragment.statFour.setText(teamDetail.getStatFour());
            fragment.statFive.setText(teamDetail.getStatFive());
            fragment.statSix.setText(teamDetail.getStatSix());
            // statSeven is trimmed, so a null value throws and skips everything after it.
            fragment.statSeven.setText(teamDetail.getStatSeven().trim());
            fragment.statEight.setText(teamDetail.getStatEight());
            fragment.statNine.setText(teamDetail.getStatNine());

            matchDetail.getStatusText().equalsIgnoreCase("0");


            // Stopped here, before the rate and runs parsing, so it is already stopped if that
            // parsing fails.
            fragment.stopRefreshing(fragment.swipeRefresh);


            String crr = "";
            String rrr = "0.0";

            // Example: "C.RR: 6.5, R.RR: 8.2" splits on "C.RR" to ": 6.5, R.RR: 8.2", then on
            // "R.RR" to ": 6.5, " and ": 8.2"; removing ":" and "," gives "C.R.R : 6.5" and "R.R.R
            // : 8.2". split takes a regular expression, so each dot matches any character, and
            // commas are removed only when a colon was present.
            String crrString = matchDetail.getCrrData().substring(0, matchDetail.getCrrData().indexOf("|"));

            // Without "C.RR" both rate labels keep their previous text.
            if (crrString.contains("C.RR")) {
                String[] crrParts = crrString.split("C.RR");
                String[] rateParts = crrParts[1].split("R.RR");


                String crrTemp = rateParts[0];
                if (crrTemp.contains(":")) {
                    crrTemp = crrTemp.replace(":", "");
                    if (crrTemp.contains(",")) {
                        crrTemp = crrTemp.replace(",", "");
                    }
                }
                crr = crrTemp;
                fragment.crrLabel.setText("C.R.R : " + crr.trim());

                try {
                    // With no "R.RR" part, the required-rate label shows "R.R.R : 0.0".
                    if (rateParts.length >= 2) {
                        if (rateParts[1] != null) {
                            crr = rateParts[1];

                            if (crr.contains(":")) {
                                crr = crr.replace(":", "");
                                if (crr.contains(",")) {
                                    crr = crr.replace(",", "");
                                }
                            }
                            rrr = crr;
                        }
                    }

                } catch (Exception e) {
                }

                fragment.rrrLabel.setText("R.R.R : " + rrr.trim());


            }


            // Example: RunsData "45,12|30,10" gives runs 45 and 12 and balls 30 and 10. A single
            // value such as "45|30" sets only runsOne and ballsOne, so runsTwo and ballsTwo keep
            // their earlier text; split also drops trailing empty parts.
            String runsString = matchDetail.getRunsData().substring(0, matchDetail.getRunsData().indexOf("|"));
            Log.d("rundata", "onResponse: " + runsString);

            if (runsString.length() > 0) {
                String[] runs = runsString.split(",");

                if (runs.length > 0) {
                    Log.d("rundata1", "onResponse: " + runs.toString());
                    if (runs[0] != null) {
                        fragment.runsOne.setText(runs[0]);
                    }
                    if (runs.length > 1 && runs[1] != null) {
                        fragment.runsTwo.setText(runs[1]);
                    }
                }
            }


            String ballsString = matchDetail.getRunsData().substring(matchDetail.getRunsData().indexOf("|") + 1);
            Log.d("balldata", "onResponse: " + ballsString);

            if (ballsString.length() > 0) {
                String[] balls = ballsString.split(",");

                if (balls.length > 0) {
                    if (balls[0] != null) {
                        fragment.ballsOne.setText(balls[0]);
                    }
                    if (balls.length > 1 && balls[1] != null) {
                        fragment.ballsTwo.setText(balls[1]);
                    }
                }
            }
            Log.d("balldata", "onResponse: " + fragment.ballsTwo.toString());


            // Runs per 100 balls, truncated to int. For example, 45 runs off 30 balls gives 150,
            // shown as "150.0". Non-integer text throws. runsTwo pairs with ballsTwo, runsOne with
            // ballsOne.
            // With a single batsman listed, runsTwo and ballsTwo hold no number and only runsOne's
            // rate is worked out.
            try {
                double secondRuns = Integer.parseInt(fragment.runsTwo.getText().toString().trim());
                double secondBalls = Integer.parseInt(fragment.ballsTwo.getText().toString().trim());

                // Because the values are doubles, zero balls does not throw: 12/0 is Infinity,
                // which the int cast turns into Integer.MAX_VALUE, and 0/0 is NaN, which becomes
                // 0.
                int secondRate = (int) ((secondRuns / secondBalls) * 100);
                double secondRateValue = secondRate;


                fragment.runsTwoPercent.setText(secondRateValue + "");
            } catch (Exception e) {
            }


            // Outside any inner try: non-integer runsOne or ballsOne text throws to the outer
            // catch, leaving runsOnePercent at the "0.0" set earlier.
            double firstRuns = Integer.parseInt(fragment.runsOne.getText().toString().trim());
            double firstBalls = Integer.parseInt(fragment.ballsOne.getText().toString().trim());

            int firstRate = (int) ((firstRuns / firstBalls) * 100);
            double firstRateValue = firstRate;


            fragment.runsOnePercent.setText(firstRateValue + "");


        } catch (Exception ex) {
            fragment.stopRefreshing(fragment.swipeRefresh);
        }

    }
}
