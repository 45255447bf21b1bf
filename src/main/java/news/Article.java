/*
 * Holds one article as Gson maps it from a JSON reply, each field bound by its SerializedName key.
 * It is Serializable so the adapters can pass it whole as the "data" Intent extra.
 */
package news;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Article implements Serializable {

    /**
     * Nested object; Source is Serializable too, which keeps Article serializable.
     */
    @SerializedName("source")
    private Source source;
    @SerializedName("author")

    private String author;
    @SerializedName("title")

    private String title;
    @SerializedName("description")

    private String description;
    @SerializedName("url")

    private String url;
    @SerializedName("urlToImage")

    private String urlToImage;
    @SerializedName("publishedAt")

    private String publishedAt;
    @SerializedName("content")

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
