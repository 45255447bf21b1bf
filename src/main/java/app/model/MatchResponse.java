/*
 * Holds a reply listing scheduled matches: a success flag and the MatchData rows. The outer class
 * has only getters. MatchData has a setter for every field except result, so rows can be built or
 * edited in memory, with only result left as received.
 */
package app.model;

import java.util.List;

/**
 * A list of scheduled matches (NewsApi.getUpcomingMatches and getMatchList).
 */
public class MatchResponse {
    /**
     * A primitive, so it is false unless set; getData does not depend on it.
     */
    private boolean success;
    /**
     * getData returns this as is, with no empty-list fallback, so callers must handle null.
     */
    private List<MatchData> data;

    public boolean isSuccess() { return success; }
    public List<MatchData> getData() { return data; }

    /** A scheduled match; the team images are file names under imageBaseUrl. */
    public static class MatchData {
        /**
         * Each row carries its own imageBaseUrl next to the team image names, so the base can
         * differ from row to row.
         */
        private String matchId, title, venue, matchDate, matchTime, teamA, teamB, teamAImage, teamBImage, imageBaseUrl, result;

        public String getMatchId() { return matchId; }
        public void setMatchId(String matchId) { this.matchId = matchId; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getVenue() { return venue; }
        public void setVenue(String venue) { this.venue = venue; }
        public String getMatchDate() { return matchDate; }
        public void setMatchDate(String matchDate) { this.matchDate = matchDate; }
        public String getMatchTime() { return matchTime; }
        public void setMatchTime(String matchTime) { this.matchTime = matchTime; }
        public String getTeamA() { return teamA; }
        public void setTeamA(String teamA) { this.teamA = teamA; }
        public String getTeamB() { return teamB; }
        public void setTeamB(String teamB) { this.teamB = teamB; }
        public String getTeamAImage() { return teamAImage; }
        public void setTeamAImage(String teamAImage) { this.teamAImage = teamAImage; }
        public String getTeamBImage() { return teamBImage; }
        public void setTeamBImage(String teamBImage) { this.teamBImage = teamBImage; }
        public String getImageBaseUrl() { return imageBaseUrl; }
        public void setImageBaseUrl(String imageBaseUrl) { this.imageBaseUrl = imageBaseUrl; }
        public String getResult() { return result; }
    }
}
