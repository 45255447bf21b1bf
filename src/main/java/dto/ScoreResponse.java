/*
 * Both fields are themselves JSON texts that must be parsed a second time into the wrapper types.
 */
package dto;

/**
 * A match's live score (NewsApi.getMatchScore): JSON texts of a MatchDetailWrapper and a
 * TeamDetailWrapper.
 */
public class ScoreResponse {
    private String matchJson, teamJson;

    public String getMatchJson() { return matchJson; }
    public String getTeamJson() { return teamJson; }
}
