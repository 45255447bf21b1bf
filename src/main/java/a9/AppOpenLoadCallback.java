package a9;

import java.util.ArrayList;

import app.teams.PlayerRecord;

/**
 * The outlined helper RecordPreviewActivity fills its record lists with.
 */
public class AppOpenLoadCallback {
    public static void addRecord(String num, String name, String score, ArrayList<PlayerRecord> records) {
        records.add(new PlayerRecord(num, name, score));
    }
}
