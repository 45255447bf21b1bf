/*
 * Holds one season's summary row: a drawable id and seven texts, each copied from the constructor
 * argument of the same name.
 */
package app.teams;

/**
 * Plain mutable holder. Every field is public and nothing is checked, so nulls are stored as
 * given.
 */
public class SeasonWinner {

    /**
     * Separate from playerOfMatch: each is filled from its own argument and nothing links the two.
     */
    public String manOfMatch;
    public int image;
    public String season;
    public String winner;
    public String runnerUp;
    public String orangeCap;
    public String purpleCap;
    public String playerOfMatch;



    /**
     * Argument order differs from field order: manOfMatch and playerOfMatch come last, after purpleCap.
     */
    public SeasonWinner(int image,String season, String winner, String runnerUp, String orangeCap, String purpleCap,String manOfMatch,String playerOfMatch) {

        this.image=image;
        this.season = season;
        this.winner = winner;
        this.runnerUp = runnerUp;
        this.orangeCap=orangeCap;
        this.purpleCap=purpleCap;
        this.manOfMatch=manOfMatch;
        this.playerOfMatch=playerOfMatch;


    }



}
