/*
 * Data holder for the batting-card call: a success flag and one list that mixes both teams'
 * batsmen, told apart only by teamName.
 */
package model;

import java.util.List;

/**
 * The batting cards of a match (NewsApi.getPlayerList): one entry per batsman of either team.
 */
public class PlayerResponse {
    private boolean success;
    private List<Player> data;

    public boolean isSuccess() { return success; }
    public List<Player> getData() { return data; }

    /** A batsman: teamName is "Team A" or the other team's; image is a file name under the player-image URL. */
    public static class Player {
        private String teamName, name, score, outBy, image;
        /**
         * The counts arrive as numbers, while score and outBy stay texts. notOut is an int, not a
         * boolean, so callers compare it with a value rather than test it as a flag.
         */
        private int notOut, runs, balls, fours, sixes;

        public String getTeamName() { return teamName; }
        public String getName() { return name; }
        public String getScore() { return score; }
        public String getOutBy() { return outBy; }
        public String getImage() { return image; }
        public int getNotOut() { return notOut; }
        public int getRuns() { return runs; }
        public int getBalls() { return balls; }
        public int getFours() { return fours; }
        public int getSixes() { return sixes; }
    }
}
