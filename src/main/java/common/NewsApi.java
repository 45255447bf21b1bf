package common;

import response.NewsResponse;
import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The app's Retrofit service for its own remote APIs (the cricket data API and the team news).
 */
public interface NewsApi {
    /** The team news, on the base URL Constant.newsApiData. */
    @GET("team_news")
    Call<NewsResponse> getTeamNews();
}
