/*
 * Declares Retrofit GET endpoints relative to whatever base URL the Retrofit instance is built
 * with; each returns a Call that the caller enqueues or executes. In the QueryMap variants every
 * map entry becomes a query parameter, so callers choose the keys, such as MatchId for the
 * per-match calls. The status call's map takes Object values, which are turned into strings.
 */
package common;

import java.util.ArrayList;
import java.util.HashMap;

import app.model.MatchListResponse;
import app.model.MatchResponse;
import dto.ScoreResponse;
import model.MatchListItem;
import model.PlayerResponse;
import models.MatchStatusResponse;
import response.NewsResponse;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The app's Retrofit service for its own remote APIs (the cricket data API and the team news).
 */
public interface NewsApi {
    /** The team news, on the base URL Constant.newsApiData. */
    @GET("team_news")
    Call<NewsResponse> getTeamNews();

    /** The live feed of the home carousel. */
    @GET("live")
    Call<ArrayList<MatchListItem>> getLiveMatches();

    /** Finished matches, rows start to end (1-based, both included). */
    @GET("results")
    Call<MatchListResponse> getMatchResults(@QueryMap HashMap<String, String> params);

    /**
     * Upcoming matches, with no query parameters, like the live and schedule calls.
     */
    @GET("upcoming")
    Call<MatchResponse> getUpcomingMatches();

    /** Every scheduled match, the IPL's among them. */
    @GET("schedule")
    Call<MatchResponse> getMatchList();

    /** The batting cards of the match MatchId. */
    @GET("players")
    Call<PlayerResponse> getPlayerList(@QueryMap HashMap<String, String> params);

    /** The status pages of the match MatchId. */
    @GET("status")
    Call<MatchStatusResponse> getMatchStatus(@QueryMap HashMap<String, Object> params);

    /** The live score of the match MatchId: one element, or none for a match without one. */
    @GET("score")
    Call<ArrayList<ScoreResponse>> getMatchScore(@QueryMap HashMap<String, String> params);
}
