/*
 * Plain holder of one player's photo and texts; every field is public and mutable and is set once
 * in the constructor.
 */
package app.teams;

/**
 * One squad entry: a photo (drawable id) and the texts PlayerAdapter and PlayerDetails show. role is
 * "Null" for everyone but the captain; "-" marks a missing value.
 */
public class PlayerInfo {
    public int image;
    public String name, category, role, nation, batting, bowling, dob, debut, price;

    /**
     * Argument order matches field order, and all ten values are stored as given, nulls included.
     */
    public PlayerInfo(int image, String name, String category, String role, String nation, String batting,
                      String bowling, String dob, String debut, String price) {
        this.image = image;
        this.name = name;
        this.category = category;
        this.role = role;
        this.nation = nation;
        this.batting = batting;
        this.bowling = bowling;
        this.dob = dob;
        this.debut = debut;
        this.price = price;
    }
}
