/*
 * Outer object of the team JSON; getTeam is null when its key is absent.
 */
package model;

/**
 * The JSON text of a match's team figures, as the score call carries it.
 */
public class TeamDetailWrapper {
    private TeamDetail team;

    public TeamDetail getTeam() { return team; }
}
