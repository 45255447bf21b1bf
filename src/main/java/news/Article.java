package news;

import java.io.Serializable;

/**
 * Serializable so that NewsAdapter and NewsListAdapter can pass an Article as the "data" extra to
 * NewsDetailsActivity. Source must stay Serializable as well.
 */
public class Article implements Serializable {

    @g9.b_2("source")
    private Source source;
    @g9.b_2("author")

    private String author;
    @g9.b_2("title")

    private String title;
    @g9.b_2("description")

    private String description;
    @g9.b_2("url")

    private String url;
    @g9.b_2("urlToImage")

    private String urlToImage;
    @g9.b_2("publishedAt")

    private String publishedAt;
    @g9.b_2("content")

    private String content;

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public String getTitle() {
        return title;
    }

    public String getUrlToImage() {
        return urlToImage;
    }


}
