/*
 * Holds nine team figures as plain strings read only through getters; each is null when its key is
 * missing from the JSON text.
 */
package model;

/**
 * The nine team figures of the scoreboard.
 */
public class TeamDetail {
    private String statOne, statTwo, statThree, statFour, statFive, statSix, statSeven, statEight, statNine;

    public String getStatOne() { return statOne; }
    public String getStatTwo() { return statTwo; }
    public String getStatThree() { return statThree; }
    public String getStatFour() { return statFour; }
    public String getStatFive() { return statFive; }
    public String getStatSix() { return statSix; }
    public String getStatSeven() { return statSeven; }
    public String getStatEight() { return statEight; }
    public String getStatNine() { return statNine; }
}
