/*
 * Plain holder of three texts stored as given; num is a label string, so it is never parsed as a
 * number.
 */
package app.teams;

/**
 * One row of a record list: its position label, the player and the score text.
 */
public class PlayerRecord {
    public String num, name, score;

    public PlayerRecord(String num, String name, String score) {
        this.num = num;
        this.name = name;
        this.score = score;
    }
}
