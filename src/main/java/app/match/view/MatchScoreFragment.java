/*
 * Sets up the scoreboard tab and starts its first score request. onCreateView looks up every view
 * into public fields that the callbacks in this package write to, wires the pull gesture and the
 * touch strip, then calls refreshScores once. refreshScores is static and takes the fragment, so
 * the first load and every pull share one path: network check, spinner on, request with the
 * current match id, reply to ScoreCallback.
 */
package app.match.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welmevia.cricketapp.livecricketscore.R;
import com.welmevia.cricketapp.livecricketscore.WelmeVia_ActivityTeam.WelmeVia_MainActivityLiveCricket;

import java.util.HashMap;

import model.MatchDetail;

/**
 * The live scoreboard tab of the match screen. ScoreCallback fills its views from the score call
 * for WelmeVia_MainActivityLiveCricket.matchId; a pull asks again (ScoreRefreshListener).
 */
public class MatchScoreFragment extends BaseFragment {
    /**
     * Started by refreshScores before each request and not stopped anywhere in this class.
     */
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Taken in onCreateView and used for the offline toast, so refreshScores must not run before
     * the view is created.
     */
    public Context activityContext;
    /** Base of the team logos. */
    public String imageBaseUrl = imageUrl;
    /** The score key of the last update, and of this one; scoreUpdated tells whether they differ. */
    public String lastScore = "", newScore;
    public boolean scoreUpdated;
    public View oneDayLayout, testLayout, touchView;
    public ImageView teamOneLogo, teamTwoLogo;
    /**
     * All of these are null until onCreateView assigns them; the request paths shown here run only
     * from onCreateView onward, after they are set.
     */
    public TextView matchTitle, venueText, matchStatus, seriesText, summaryText, testInnings1Score, testInnings1Wickets,
            testInnings1Overs, testInnings2Score, testInnings2Wickets, testInnings2Overs, testInnings3Score,
            testInnings3Wickets, runsOne, runsTwo, ballsOne, ballsTwo, runsOnePercent, runsTwoPercent, currentRunRate,
            requiredRunRate, partnership, battingTeam, bowlingTeam, statusText, statOne, statTwo, statThree, statFour,
            statFive, statSix, statSeven, statEight, statNine, crrLabel, rrrLabel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_match_score, container, false);
        activityContext = getActivity();
        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        oneDayLayout = view.findViewById(R.id.oneDayLayout);
        testLayout = view.findViewById(R.id.testLayout);
        touchView = view.findViewById(R.id.touchView);
        teamOneLogo = view.findViewById(R.id.teamOneLogo);
        teamTwoLogo = view.findViewById(R.id.teamTwoLogo);
        matchTitle = view.findViewById(R.id.matchTitle);
        venueText = view.findViewById(R.id.venueText);
        matchStatus = view.findViewById(R.id.matchStatus);
        seriesText = view.findViewById(R.id.seriesText);
        summaryText = view.findViewById(R.id.summaryText);
        testInnings1Score = view.findViewById(R.id.testInnings1Score);
        testInnings1Wickets = view.findViewById(R.id.testInnings1Wickets);
        testInnings1Overs = view.findViewById(R.id.testInnings1Overs);
        testInnings2Score = view.findViewById(R.id.testInnings2Score);
        testInnings2Wickets = view.findViewById(R.id.testInnings2Wickets);
        testInnings2Overs = view.findViewById(R.id.testInnings2Overs);
        testInnings3Score = view.findViewById(R.id.testInnings3Score);
        testInnings3Wickets = view.findViewById(R.id.testInnings3Wickets);
        runsOne = view.findViewById(R.id.runsOne);
        runsTwo = view.findViewById(R.id.runsTwo);
        ballsOne = view.findViewById(R.id.ballsOne);
        ballsTwo = view.findViewById(R.id.ballsTwo);
        runsOnePercent = view.findViewById(R.id.runsOnePercent);
        runsTwoPercent = view.findViewById(R.id.runsTwoPercent);
        currentRunRate = view.findViewById(R.id.currentRunRate);
        requiredRunRate = view.findViewById(R.id.requiredRunRate);
        partnership = view.findViewById(R.id.partnership);
        battingTeam = view.findViewById(R.id.battingTeam);
        bowlingTeam = view.findViewById(R.id.bowlingTeam);
        statusText = view.findViewById(R.id.statusText);
        statOne = view.findViewById(R.id.statOne);
        statTwo = view.findViewById(R.id.statTwo);
        statThree = view.findViewById(R.id.statThree);
        statFour = view.findViewById(R.id.statFour);
        statFive = view.findViewById(R.id.statFive);
        statSix = view.findViewById(R.id.statSix);
        statSeven = view.findViewById(R.id.statSeven);
        statEight = view.findViewById(R.id.statEight);
        statNine = view.findViewById(R.id.statNine);
        crrLabel = view.findViewById(R.id.crrLabel);
        rrrLabel = view.findViewById(R.id.rrrLabel);

        // A pull and the first load both go through refreshScores, so they send the same request.
        swipeRefresh.setOnRefreshListener(new ScoreRefreshListener(this));
        // DisallowInterceptTouchListener receives this fragment, so it can reach its fields.
        touchView.setOnTouchListener(new DisallowInterceptTouchListener(this));
        // Called only after every view field is assigned, since the reply handler writes to them.
        refreshScores(this);
        return view;
    }

    /** Shows the match's summary line. */
    public void updateSummary(MatchDetail matchDetail) {
        // summaryText is assigned in onCreateView, so this must not be called before it.
        summaryText.setText(matchDetail.getSummary());
    }

    /** Asks for the match's score; ScoreCallback fills the board. Offline: a toast only. */
    public static void refreshScores(MatchScoreFragment fragment) {
        // When offline, no request is sent and the spinner is not started, so nothing is left
        // spinning.
        if (fragment.isNetworkAvailable()) {
            fragment.startRefreshing(fragment.swipeRefresh);
            HashMap<String, String> params = new HashMap<>();
            // The match id is read from the activity's static field each time this runs, so a pull
            // always asks for the currently selected match; "" + turns it into text.
            params.put("MatchId", "" + WelmeVia_MainActivityLiveCricket.matchId);
            // A service is created from apiUrl on every call; enqueue sends the request
            // asynchronously and hands the reply to a new ScoreCallback holding this fragment.
            fragment.createApiService(fragment.apiUrl).getMatchScore(params).enqueue(new ScoreCallback(fragment));
        } else {
            fragment.showToast(fragment.activityContext, fragment.getString(R.string.no_internet));
        }
    }
}
