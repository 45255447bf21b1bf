package news;

import java.util.List;

public class NewsResponse {
    @g9.b_2("status")
    private String status;
    @g9.b_2("totalResults")
    private Integer totalResults;
    @g9.b_2("articles")
    private List<Article> articles = null;

    public List<Article> getArticles() {
        return articles;
    }
}
