/*
 * Outer object of the detail JSON; getMatchDetail is null when its key is absent.
 */
package model;

/**
 * The JSON text of a match's detail, as the live feed and the score call carry it.
 */
public class MatchDetailWrapper {
    private MatchDetail matchDetail;

    public MatchDetail getMatchDetail() { return matchDetail; }
}
