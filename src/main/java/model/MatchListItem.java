/*
 * Data holder for one live-feed row, all strings. Two fields are nested JSON texts that need a
 * second parse, and an empty one means nothing to parse.
 */
package model;

/**
 * One match of the live feed (NewsApi.getLiveMatches). detailJson and inningJson are JSON
 * texts of a MatchDetailWrapper and a response.InningWrapper, empty when the match has none.
 */
public class MatchListItem {
    private String matchId, detailJson, inningJson, matchTitle, matchT, title, matchTime, matchDate, result, teamA, teamB, teamAImage, teamBImage;

    public String getMatchId() { return matchId; }
    /**
     * Check for empty before parsing, because an empty string is not valid JSON.
     */
    public String getDetailJson() { return detailJson; }
    public String getInningJson() { return inningJson; }
    public String getMatchTitle() { return matchTitle; }
    public String getMatchT() { return matchT; }
    public String getTitle() { return title; }
    public String getMatchTime() { return matchTime; }
    public String getMatchDate() { return matchDate; }
    public String getResult() { return result; }
    public String getTeamA() { return teamA; }
    public String getTeamB() { return teamB; }
    public String getTeamAImage() { return teamAImage; }
    public String getTeamBImage() { return teamBImage; }
}
