/*
 * Gson target for the whole reply. articles stays null when the reply has no "articles" key, and
 * both adapters call size() on it.
 */
package news;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("totalResults")
    private Integer totalResults;
    @SerializedName("articles")
    private List<Article> articles = null;

    public List<Article> getArticles() {
        return articles;
    }
}
