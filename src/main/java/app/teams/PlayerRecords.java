/*
 * Appends a new PlayerRecord built from the three texts to the given list. A null list throws, and
 * repeated calls add duplicates.
 */
package app.teams;

import java.util.ArrayList;

/**
 * Adds one row to a record list: RecordPreviewActivity fills its lists with it.
 */
public class PlayerRecords {
    public static void addRecord(String num, String name, String score, ArrayList<PlayerRecord> records) {
        records.add(new PlayerRecord(num, name, score));
    }
}
