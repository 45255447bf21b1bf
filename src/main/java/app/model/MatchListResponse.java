/*
 * Parsed body of the match-results call; HomeResultsCallback reads getMatches and copies each
 * MatchInfo into its list.
 */
package app.model;

import java.util.List;

/**
 * One page of finished matches (NewsApi.getMatchResults, rows start to end).
 */
public class MatchListResponse {
    /**
     * May be null if never set; HomeResultsCallback calls size() on it unchecked, so a null list
     * ends in that class's catch block.
     */
    private List<MatchInfo> matches;

    public List<MatchInfo> getMatches() { return matches; }

    /** A finished match; the team images are file names under the team-image URL. */
    public static class MatchInfo {
        /**
         * Every value is text, the id and time included; nothing here parses or checks them.
         */
        private String matchId, matchT, matchTitle, title, venue, matchTime, leftTeam, rightTeam, result, leftTeamImage, rightTeamImage;

        public String getMatchId() { return matchId; }
        public String getMatchT() { return matchT; }
        public String getMatchTitle() { return matchTitle; }
        public String getTitle() { return title; }
        public String getVenue() { return venue; }
        public String getMatchTime() { return matchTime; }
        public String getLeftTeam() { return leftTeam; }
        public String getRightTeam() { return rightTeam; }
        public String getResult() { return result; }
        public String getLeftTeamImage() { return leftTeamImage; }
        public String getRightTeamImage() { return rightTeamImage; }
    }
}
