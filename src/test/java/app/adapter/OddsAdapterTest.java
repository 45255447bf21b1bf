/*
 * Builds one OddsItem from JSON with Gson, then creates and binds a row through OddsAdapter's own
 * calls with a fresh FrameLayout as parent, and reads the row's TextViews back. The checks are
 * that fields show unchanged and that the time keeps only hours and minutes.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.gson.Gson;

import java.util.ArrayList;

import response.OddsResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An odds row: the figures as given, the time cut to its hours and minutes. */
@RunWith(RobolectricTestRunner.class)
public class OddsAdapterTest {
    @Test
    public void rowShowsTheOddsAndTheTimeOfDay() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ArrayList<OddsResponse.OddsItem> items = new ArrayList<>();
        // sessionB and rateB are absent, so Gson leaves those fields null.
        items.add(new Gson().fromJson("{\"sessionA\":\"42\",\"battingTeam\":\"India\",\"rateA\":\"1.85\",\"overs\":\"12.3\","
                + "\"score\":\"98/2\",\"time\":\"2024-03-14 14:05:30\"}", OddsResponse.OddsItem.class));
        OddsAdapter adapter = new OddsAdapter(activity, items);
        OddsAdapter.OddsViewHolder row = (OddsAdapter.OddsViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("India 98/2 12.3 42 1.85", row.battingTeamText.getText() + " " + row.scoreText.getText() + " "
                + row.oversText.getText() + " " + row.sessionAText.getText() + " " + row.mRateAText.getText());
        // The date part and the seconds are dropped, leaving hours and minutes after a leading
        // space.
        assertEquals(" 14:05", row.timeText.getText().toString());
    }
}
