/*
 * Plain data holder for one match's detail, parsed from the wrapper's JSON text and read through
 * getters only. It has no setters or logic, so a field missing from the JSON stays null. Every
 * value, including scores, overs and run rates, is a string, so callers parse any number they
 * compute with.
 */
package model;

/**
 * A match's state: header, scores by innings, run rates, batsmen and the live summary line.
 * Team images are file names under the team-image URL.
 */
public class MatchDetail {
    /**
     * Each field takes its value from the JSON key it maps to. A field with no matching key stays
     * null without any error.
     */
    private String id, title, venue, status, series, matchType, summary, liveStatus, scoreA, scoreB, overs, oversB, teamA, teamB, teamAImage, teamBImage, firstInnings, secondInnings, currentScore, testInnings1Score, testInnings1Wickets, testInnings1Overs, testInnings2Score, testInnings2Wickets, testInnings2Overs, testInnings3Score, testInnings3Wickets, scoreKey, currentRunRate, requiredRunRate, partnership, crrData, teamsData, runsData, statusText, labelA, labelB, labelC;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getVenue() { return venue; }
    public String getStatus() { return status; }
    public String getSeries() { return series; }
    public String getMatchType() { return matchType; }
    public String getSummary() { return summary; }
    public String getLiveStatus() { return liveStatus; }
    public String getScoreA() { return scoreA; }
    public String getScoreB() { return scoreB; }
    public String getOvers() { return overs; }
    public String getOversB() { return oversB; }
    public String getTeamA() { return teamA; }
    public String getTeamB() { return teamB; }
    public String getTeamAImage() { return teamAImage; }
    public String getTeamBImage() { return teamBImage; }
    public String getFirstInnings() { return firstInnings; }
    public String getSecondInnings() { return secondInnings; }
    public String getCurrentScore() { return currentScore; }
    /**
     * Test innings one and two each have a score, wickets and overs. Innings three has only score
     * and wickets, with no overs field.
     */
    public String getTestInnings1Score() { return testInnings1Score; }
    public String getTestInnings1Wickets() { return testInnings1Wickets; }
    public String getTestInnings1Overs() { return testInnings1Overs; }
    public String getTestInnings2Score() { return testInnings2Score; }
    public String getTestInnings2Wickets() { return testInnings2Wickets; }
    public String getTestInnings2Overs() { return testInnings2Overs; }
    public String getTestInnings3Score() { return testInnings3Score; }
    public String getTestInnings3Wickets() { return testInnings3Wickets; }
    public String getScoreKey() { return scoreKey; }
    /**
     * The run rates are texts as the feed gives them; nothing here checks or converts them.
     */
    public String getCurrentRunRate() { return currentRunRate; }
    public String getRequiredRunRate() { return requiredRunRate; }
    public String getPartnership() { return partnership; }
    public String getCrrData() { return crrData; }
    public String getTeamsData() { return teamsData; }
    public String getRunsData() { return runsData; }
    public String getStatusText() { return statusText; }
    public String getLabelA() { return labelA; }
    public String getLabelB() { return labelB; }
    public String getLabelC() { return labelC; }
}
