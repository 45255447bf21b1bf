package news;

import nc.t_2;

/**
 * Paths resolve against the base URL set in RetrofitClient, and each method takes the API key as
 * its last argument.
 */
public interface NewsApi {


    @nc.f_2("top-headlines")
    jc.b_2<NewsResponse> getTopHeadlines(@t_2("country") String country,
                                         @t_2("category") String category,
                                         @t_2("apiKey") String apiKey);

    @nc.f_2("everything")
    jc.b_2<NewsResponse> getEverything(@t_2("q") String query,
                                       @t_2("apiKey") String apiKey);


}
