package app.teams;

/**
 * Plain mutable holder. Every field is public and nothing is checked, so nulls are stored as
 * given.
 */
public class SeasonWinner {

    public String key;
    public int position;
    public String title;
    public String subtitle;
    public String imageUrl;
    public String city;
    public String description;
    public String link;



    /**
     * Argument order differs from field order: key and link come last, after description.
     */
    public SeasonWinner(int position,String title, String subtitle, String imageUrl, String city, String description,String key,String link) {

        this.position=position;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.city=city;
        this.description=description;
        this.key=key;
        this.link=link;


    }



}
