/*
 * Gson maps a team-news JSON answer onto these fields through their SerializedName keys: the outer
 * object carries the success flag and the item list, and each item holds a title, a description
 * and an image string. No setters exist, so every value comes from deserialization.
 */
package response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The team-news answer of common.NewsApi.getTeamNews(): a success flag and the news items.
 */
public class NewsResponse {
    @SerializedName("success")
    private boolean success;
    @SerializedName("items")
    private List<NewsItem> items;

    public boolean isSuccess() {
        return success;
    }

    public List<NewsItem> getItems() {
        return items;
    }

    /** One team-news item: its title, its text and the full URL of its image (or none). */
    public static class NewsItem {
        @SerializedName("title")
        private String title;
        @SerializedName("description")
        private String description;
        @SerializedName("image")
        private String image;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }
    }
}
