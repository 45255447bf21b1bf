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

/**
 * Reads only the first element of the response. Fills the header from its match and team JSON,
 * then the scoreboard from the match fields.
 */
public class ScoreCallback implements Callback<ArrayList<ScoreResponse>> {

    public final MatchActivity activity;

    public ScoreCallback(MatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<ArrayList<ScoreResponse>> call, Throwable t) {
        // Log error here since request failed
        activity.stopRefreshing(activity.swipeRefresh);
        Log.e("onFailure ", "" + t.getMessage());
    }

    @Override
    public void onResponse(Call<ArrayList<ScoreResponse>> call, Response<ArrayList<ScoreResponse>> response) {
        // Declared outside the try so the second stage can use them. Every path in the first stage
        // that leaves them unset returns first.
        MatchDetail matchDetail = null;
        TeamDetail teamDetail = null;

        try {
            if (response.code() == 200) {
                // An empty list throws here and lands in the catch below, which stops refreshing
                // and returns.
                MatchDetailWrapper scoreResponse = new Gson().fromJson(response.body().get(0).getMatchJson(), MatchDetailWrapper.class);
                // A non-numeric id throws NumberFormatException and ends the handler the same way.
                int matchId = Integer.parseInt(scoreResponse.getMatchDetail().getId());


                if (response.body().get(0).getMatchJson() != null && response.body().get(0).getTeamJson() != null) {

                    matchDetail = scoreResponse.getMatchDetail();
                    teamDetail = new Gson().fromJson(response.body().get(0).getTeamJson(), TeamDetailWrapper.class).getTeam();

                    activity.matchTitle.setText(matchDetail.getTitle());
                    activity.venueText.setText(matchDetail.getVenue());
                    activity.matchStatus.setText(matchDetail.getStatus());
                    activity.seriesText.setText(matchDetail.getSeries());


                    // Any match type other than "Test" (case-insensitive) shows the one-day
                    // layout.
                    if (matchDetail.getMatchType().equalsIgnoreCase("Test")) {
                        activity.oneDayLayout.setVisibility(View.GONE);
                        activity.testLayout.setVisibility(View.VISIBLE);

                        activity.testInnings1Score.setText(matchDetail.getTestInnings1Score());
                        activity.testInnings1Wickets.setText(matchDetail.getTestInnings1Wickets());
                        activity.testInnings1Overs.setText(matchDetail.getTestInnings1Overs());

                        activity.testInnings2Score.setText(matchDetail.getTestInnings2Score());
                        activity.testInnings2Wickets.setText(matchDetail.getTestInnings2Wickets());
                        activity.testInnings2Overs.setText(matchDetail.getTestInnings2Overs());

                        activity.testInnings3Score.setText(matchDetail.getTestInnings3Score());
                        activity.testInnings3Wickets.setText(matchDetail.getTestInnings3Wickets());
                    } else {
                        activity.testLayout.setVisibility(View.GONE);
                        activity.oneDayLayout.setVisibility(View.VISIBLE);
                    }

                } else {
                    activity.stopRefreshing(activity.swipeRefresh);
                    return;
                }
            } else {
                // Non-200 responses show a toast, stop the refresh indicator and return.
                activity.showToast(activity.activityContext, activity.getString(R.string.api_error));
                activity.stopRefreshing(activity.swipeRefresh);
                return;
            }
        } catch (Exception e) {
            activity.stopRefreshing(activity.swipeRefresh);
            return;
        }

        // Every exception from here on is swallowed. Fields after the failure point keep their
        // earlier text, and the catch at the end stops the indicator.
        try {

            // Compares against runsTwo as set by the previous response, because runsTwo is
            // rewritten further down.
            if (!activity.runsTwo.getText().toString().contains("-") && !TextUtils.isEmpty(activity.runsTwo.getText())) {
                Log.d("previous_score", "" + activity.lastScore);
                // The first key ever recorded counts as an update. After that, only a key
                // differing from lastScore (ignoring case) does.
                if (activity.lastScore.equalsIgnoreCase("")) {
                    activity.scoreUpdated = true;
                    activity.lastScore = matchDetail.getScoreKey();
                } else {
                    activity.newScore = matchDetail.getScoreKey();
                    if (!activity.newScore.equalsIgnoreCase(activity.lastScore)) {
                        activity.scoreUpdated = true;
                        activity.lastScore = matchDetail.getScoreKey();
                    } else {
                        activity.scoreUpdated = false;
                    }
                }

            }

            // Reset first so a failed percentage calculation below leaves 0.0 instead of the
            // previous values.
            activity.runsOnePercent.setText("0.0");
            activity.runsTwoPercent.setText("0.0");


            activity.currentRunRate.setText(matchDetail.getCurrentRunRate());
            activity.requiredRunRate.setText(matchDetail.getRequiredRunRate());
            activity.partnership.setText(matchDetail.getPartnership());

            activity.updateSummary(matchDetail);

            Glide.with(activity.activityContext).load(activity.imageBaseUrl + matchDetail.getTeamAImage()).apply(
                    new RequestOptions().placeholder(R.mipmap.ic_launcher).fitCenter().error(R.mipmap.ic_launcher)).into(activity.teamOneLogo);
            Glide.with(activity.activityContext).load(activity.imageBaseUrl + matchDetail.getTeamBImage()).apply(
                    new RequestOptions().placeholder(R.mipmap.ic_launcher).fitCenter().error(R.mipmap.ic_launcher)).into(activity.teamTwoLogo);

            String crrTxt = matchDetail.getCrrData().substring(0, matchDetail.getCrrData().indexOf("|"));
            crrTxt.contains("C.RR");

            // Split at the first '|': left is batting, right is bowling, e.g. "IND|AUS" gives
            // "IND" and "AUS". With no '|', indexOf is -1 and substring throws.
            String battingTeamsName = matchDetail.getTeamsData().substring(0, matchDetail.getTeamsData().indexOf("|"));
            String bowlingTeamsName = matchDetail.getTeamsData().substring(matchDetail.getTeamsData().indexOf("|") + 1);

            activity.battingTeam.setText(battingTeamsName);
            activity.bowlingTeam.setText(bowlingTeamsName);

            // runsData holds runs before the first '|' and balls after it, each comma-separated,
            // e.g. "45,30|40,28".
            String arr = matchDetail.getRunsData().substring(0, matchDetail.getRunsData().indexOf("|"));
            String arr2 = matchDetail.getRunsData().substring(matchDetail.getRunsData().indexOf("|") + 1);
            int bowlingstatslen = arr.split(",").length;
            int battingstatslen = arr.split(",").length;

            activity.statusText.setText(matchDetail.getStatusText());

            activity.statOne.setText(teamDetail.getStatOne());
            activity.statTwo.setText(teamDetail.getStatTwo());
            activity.statThree.setText(teamDetail.getStatThree());
            activity.statFour.setText(teamDetail.getStatFour());
            activity.statFive.setText(teamDetail.getStatFive());
            activity.statSix.setText(teamDetail.getStatSix());
            activity.statSeven.setText(teamDetail.getStatSeven().trim());
            activity.statEight.setText(teamDetail.getStatEight());
            activity.statNine.setText(teamDetail.getStatNine());

            matchDetail.getStatusText().equalsIgnoreCase("0");

            TextUtils.isEmpty(matchDetail.getLabelA());

            TextUtils.isEmpty(matchDetail.getLabelC());

            TextUtils.isEmpty(matchDetail.getLabelB());


            // The indicator stops here, before the rate and percentage parsing that may still
            // throw.
            activity.stopRefreshing(activity.swipeRefresh);


            String crr = "";
            String rrr = "0.0";

            // Rate text is the part of crrData before the first '|'. After "C.RR" up to "R.RR" is
            // the current rate, and the rest is the required rate. ':' is stripped, and ',' only
            // when a ':' was present: ": 6.5, R.RR: 8.2" gives "6.5" and "8.2".
            String crrString = matchDetail.getCrrData().substring(0, matchDetail.getCrrData().indexOf("|"));

            if (crrString.contains("C.RR")) {
                String[] crndata = crrString.split("C.RR");
                String crrStr = crndata[1];
                String[] crr1 = crrStr.split("R.RR");


                String crrTemp = crr1[0];
                if (crrTemp.contains(":")) {
                    crrTemp = crrTemp.replace(":", "");
                    if (crrTemp.contains(",")) {
                        crrTemp = crrTemp.replace(",", "");
                    }
                }
                crr = crrTemp;
                activity.crrLabel.setText("C.R.R : " + crr.trim());

                // Without an "R.RR" part, rrr keeps "0.0".
                try {
                    if (crr1.length >= 2) {
                        if (crr1[1] != null) {
                            crr = crr1[1];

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

                activity.rrrLabel.setText("R.R.R : " + rrr.trim());


            }


            String newString = matchDetail.getRunsData().substring(0, matchDetail.getRunsData().indexOf("|"));
            Log.d("rundata", "onResponse: " + newString.toString());

            if (newString.length() > 0) {
                // The first two comma-separated run values go to runsOne and runsTwo.
                String[] textr = newString.split(",");

                if (textr.length > 0) {
                    Log.d("rundata1", "onResponse: " + textr.toString());
                    if (textr[0] != null) {
                        activity.runsOne.setText(textr[0]);
                    }
                    if (textr.length > 1 && textr[1] != null) {
                        activity.runsTwo.setText(textr[1]);
                    }
                }
            }


            // Balls come from after the '|'. The first two values go to ballsOne and ballsTwo.
            String newBallString = matchDetail.getRunsData().substring(matchDetail.getRunsData().indexOf("|") + 1);
            Log.d("balldata", "onResponse: " + newBallString.toString());

            if (newBallString.length() > 0) {
                String[] texti = newBallString.split(",");

                if (texti.length > 0) {
                    if (texti[0] != null) {
                        activity.ballsOne.setText(texti[0]);
                    }
                    if (texti.length > 1 && texti[1] != null) {
                        activity.ballsTwo.setText(texti[1]);
                    }
                }
            }
            Log.d("balldata", "onResponse: " + activity.ballsTwo.toString());


            // Runs per 100 balls, truncated to int. For example, 45 runs off 30 balls gives 150,
            // shown as "150.0". Non-integer text throws. runsTwo pairs with ballsTwo, runsOne with
            // ballsOne.
            // With a single batsman listed, runsTwo and ballsTwo hold no number and only runsOne's
            // rate is worked out.
            try {
                double rIndex1 = Integer.parseInt(activity.runsTwo.getText().toString().trim());
                double bIndex1 = Integer.parseInt(activity.ballsTwo.getText().toString().trim());

                int calcValue1 = (int) ((rIndex1 / bIndex1) * 100);
                double actualValue1 = calcValue1;


                activity.runsTwoPercent.setText(actualValue1 + "");
            } catch (Exception e) {
            }


            double rIndex2 = Integer.parseInt(activity.runsOne.getText().toString().trim());
            double bIndex2 = Integer.parseInt(activity.ballsOne.getText().toString().trim());

            int calcValue2 = (int) ((rIndex2 / bIndex2) * 100);
            double actualValue2 = calcValue2;


            activity.runsOnePercent.setText(actualValue2 + "");


        } catch (Exception ex) {
            activity.stopRefreshing(activity.swipeRefresh);
        }

    }
}
