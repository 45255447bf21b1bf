/*
 * String-only data holder for the run-rate texts and favourite team; each is null where the JSON
 * lacks it.
 */
package response;

/**
 * The run rates of a live match and the team the feed favours.
 */
public class InningData {
    private String rate, rate2, favouriteTeam;

    public String getRate() { return rate; }
    public String getRate2() { return rate2; }
    public String getFavouriteTeam() { return favouriteTeam; }
}
