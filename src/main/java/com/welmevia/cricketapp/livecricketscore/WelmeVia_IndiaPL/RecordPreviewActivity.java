/*
 * Shows a ranked top list for one record category, chosen by the "record" string extra. onCreate
 * compares that title, ignoring case, against a fixed chain of category names. The matching branch
 * appends hard-coded rank, name and score strings to the records list through
 * PlayerRecords.addRecord. The inner RecordAdapter receives that same list instance, and the
 * RecyclerView shows one row per entry. When adEnabled is 1, a native ad is placed in
 * native_container. Back navigation, from the system or the toolbar arrow, goes through an
 * interstitial whose callback performs the actual back step.
 */
package com.welmevia.cricketapp.livecricketscore.WelmeVia_IndiaPL;

import app.teams.PlayerRecords;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import helpers.LayoutHelper;

import com.welmevia.cricketapp.livecricketscore.R;
import com.personal.adsdk.InterstitialAdManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import ads.AdManager;
import app.ads.SimpleCallback;

import app.teams.PlayerRecord;

public class RecordPreviewActivity extends AppCompatActivity {
    /**
     * Created once at the end of onCreate from the filled records list.
     */
    public RecordAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public void onBackPressed() {
        // The screen closes only when the interstitial manager calls onComplete; backPressAdLimit
        // is handed through unchanged.
        InterstitialAdManager.getInstance(this).showAd(RecordPreviewActivity.this, new SimpleCallback() {
            @Override
            public void onComplete() {
                // The qualified super call is needed because an unqualified onBackPressed() inside
                // the callback would re-enter this override.
                RecordPreviewActivity.super.onBackPressed();
                finish();
            }
        }, AdManager.backPressAdLimit);
    }

    /**
     * Every new activity instance starts with an empty list, and onCreate fills it once from a
     * single branch. The adapter constructor stores this same reference rather than a copy, so the
     * adapter and the activity read one list.
     */
    public ArrayList<PlayerRecord> records = new ArrayList();

    /**
     * This overrides Activity.onCreate(Bundle) even without the annotation, because the signature
     * matches and public widens the inherited access.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_record_preview);

        // Bind views through the generated ButterKnife binding, if there is one
        ButterKnife.bind(this);

        // The native ad request is made only when adEnabled equals 1, with the same colour array,
        // literal "3" and id indexes used by the player details screen.
        if (AdManager.adEnabled == 1)
            AdManager.getInstance(this).showNativeAd(findViewById(R.id.native_container), new String[]{"#000935", "#e3e3e3", "#000000", AdManager.appAdsButtonColor, AdManager.appAdsButtonTextColor}, "3", AdManager.admobNativeIds[2], AdManager.admob2NativeIds[2], AdManager.facebookNativeIds[1], AdManager.topOnIds[1]);

        recyclerView = findViewById(R.id.rvList);

        // finish() is requested first, and onBackPressed then still goes through the interstitial,
        // whose callback calls the super back handler and finish again.
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                onBackPressed();
            }
        });

        // Precondition: the starting intent must carry extras with a "record" string. Without
        // extras, or with that key absent, the calls here or in the next comparison throw a
        // NullPointerException.
        String title = getIntent().getExtras().getString("record");

        // Titles match ignoring case, so "most wickets" selects the Most Wickets branch. A title
        // that matches none of the names leaves the list empty, and the screen shows zero rows.
        if (title.equalsIgnoreCase("Best Bowling Inn.")) {
            // Each call passes a rank label, a player name, a score text and the target list. The
            // adapter later shows the label, name and score from each PlayerRecord exactly as
            // given.
            PlayerRecords.addRecord("01", "Alzarri Joseph", "6/12", this.records);
            PlayerRecords.addRecord("02", "Sohail Tanvir", "6/14", this.records);
            PlayerRecords.addRecord("03", " Adam Zampa ", "6/19", this.records);
            PlayerRecords.addRecord("04", "Anil Kumble", "5/5", this.records);
            PlayerRecords.addRecord("05", "Ishant Sharma", "5/12", this.records);
            PlayerRecords.addRecord("06", "Lasith Malinga", "5/13", this.records);
            PlayerRecords.addRecord("07", "Ankit Rajpoot", "5/14", this.records);
            PlayerRecords.addRecord("08", "Andre Russell", "5/16", this.records);
            PlayerRecords.addRecord("09", "Ravindra Jadeja", "5/16", this.records);
            PlayerRecords.addRecord("10", "Amit Mishra", "5/17", this.records);
        } else if (title.equalsIgnoreCase("Best Bowling Economy")) {
            // This branch and every later one clears the list before adding. On a freshly created
            // activity the list is already empty here, so the clear changes nothing on the first
            // fill.
            this.records.clear();
            PlayerRecords.addRecord("01", "Rashid Khan", "6.24", this.records);
            PlayerRecords.addRecord("02", "Anil Kumble", "6.57", this.records);
            PlayerRecords.addRecord("03", "Glenn McGrath", "6.61", this.records);
            PlayerRecords.addRecord("04", "Muttiah Muralitharan", "6.67", this.records);
            PlayerRecords.addRecord("05", "Roelof van der Merwe", "6.74", this.records);
            PlayerRecords.addRecord("06", "Sunil Narine", "6.77", this.records);
            PlayerRecords.addRecord("07", "Daniel Vettori", "6.78", this.records);
            PlayerRecords.addRecord("08", "Washington Sundar", "6.87", this.records);
            PlayerRecords.addRecord("09", "Ravichandran Ashwin", "6.87", this.records);
            PlayerRecords.addRecord("10", "Dale Steyn", "6.91", this.records);
        } else if (title.equalsIgnoreCase("Most Wickets")) {
            this.records.clear();
            // Scores are plain strings with their unit text, such as "27 Wkt", so nothing here is
            // parsed or sorted; the list order is the order of the calls.
            PlayerRecords.addRecord("01", "Yuzvendra Chahal", "27 Wkt", this.records);
            PlayerRecords.addRecord("02", "Wanindu Hasaranga", "26 Wkt", this.records);
            PlayerRecords.addRecord("03", "Kagiso Rabada", "23 Wkt", this.records);
            PlayerRecords.addRecord("04", "Umran Malik", "22 Wkt", this.records);
            PlayerRecords.addRecord("05", "Kuldeep Yadav", "21 Wkt", this.records);
            PlayerRecords.addRecord("06", "Mohammad Shami", "20 Wkt", this.records);
            PlayerRecords.addRecord("07", "Josh Hazlewood", "20 Wkt", this.records);
            PlayerRecords.addRecord("08", "Rashid Khan", "19 Wkt", this.records);
            PlayerRecords.addRecord("09", "Harshal Patel", "19 Wkt", this.records);
            PlayerRecords.addRecord("10", "Prasidh Krishna", "19 Wkt", this.records);
        } else if (title.equalsIgnoreCase("Fastest Centuries")) {
            this.records.clear();
            // This category adds only four rows, so getItemCount returns 4 and the list shows four
            // entries.
            PlayerRecords.addRecord("01", "KL Rahul", "56 Bowl", this.records);
            PlayerRecords.addRecord("02", "Jos Buttler", "57 Bowl", this.records);
            PlayerRecords.addRecord("03", "Jos Buttler", "59 Bowl", this.records);
            PlayerRecords.addRecord("04", "Jos Buttler", "66 Bowl", this.records);

        } else if (title.equalsIgnoreCase("Most Centuries")) {
            this.records.clear();
            PlayerRecords.addRecord("01", "Chris Gayle", "6", this.records);
            PlayerRecords.addRecord("02", "Virat Kohli", "5", this.records);
            PlayerRecords.addRecord("03", "David Warner", "4", this.records);
            PlayerRecords.addRecord("04", "Shane Watson", "4", this.records);
            PlayerRecords.addRecord("05", "KL Rahul", "4", this.records);
            // The argument assigns the field to itself and evaluates to the same list, so this row
            // is appended to the same list as its neighbours.
            PlayerRecords.addRecord("06", "Jos Buttler", "4", this.records = records);
            PlayerRecords.addRecord("07", "AB de Villiers", "3", this.records);
            PlayerRecords.addRecord("08", "Sanju Samson", "3", this.records);
            PlayerRecords.addRecord("09", "Shikhar Dhawan", "3", this.records);
            PlayerRecords.addRecord("10", "Ajinkya Rahane", "3", this.records);
        } else if (title.equalsIgnoreCase("Most Fifties")) {
            this.records.clear();
            PlayerRecords.addRecord("01", "David Warner", "53", this.records);
            PlayerRecords.addRecord("02", "Shikhar Dhawan", "46", this.records);
            PlayerRecords.addRecord("03", "Virat Kohli", "42", this.records);
            PlayerRecords.addRecord("04", "Rohit Sharma", "40", this.records);
            PlayerRecords.addRecord("05", "AB de Villiers", "40", this.records);
            PlayerRecords.addRecord("06", "Suresh Raina", "39", this.records);
            PlayerRecords.addRecord("07", "Gautam Gambhir", "36", this.records);
            PlayerRecords.addRecord("08", "Chris Gayle", "31", this.records);
            PlayerRecords.addRecord("09", "Ajinkya Rahane", "28", this.records);
            PlayerRecords.addRecord("10", "KL Rahul", "27", this.records);
        } else if (title.equalsIgnoreCase("Best Batting Strike Rate")) {
            this.records.clear();
            // Equal scores do not merge or reorder rows: ranks "01" and "02" both show 186.05
            // because ranks are supplied as text, not computed from scores.
            PlayerRecords.addRecord("01", "Krishnappa Gowtham", "186.05", this.records);
            PlayerRecords.addRecord("02", "Shardul Thakur", "186.05", this.records);
            PlayerRecords.addRecord("03", "Bhanuka Rajapaksa", "183.82", this.records);
            PlayerRecords.addRecord("04", "Carlos Brathwaite", "183.72", this.records);
            PlayerRecords.addRecord("05", "Andre Russel", "181.26", this.records);
            PlayerRecords.addRecord("06", "Luke Wright", "176.67", this.records);
            PlayerRecords.addRecord("07", "Shahid Afridi", "176.09", this.records);
            PlayerRecords.addRecord("08", "Jofra Archer", "174.67", this.records);
            PlayerRecords.addRecord("09", "Sunil Narine", "169.22", this.records);
            PlayerRecords.addRecord("10", "Ben Cutting", "165.52", this.records);
            
            

        } else if (title.equalsIgnoreCase("Highest Scores")) {
            this.records.clear();
            // A trailing "*" is part of the score string and is displayed as is.
            PlayerRecords.addRecord("01", "Chris Gayle", "175*", this.records);
            PlayerRecords.addRecord("02", "Brendon McCullum", "158*", this.records);
            PlayerRecords.addRecord("03", "AB de Villiers", "133*", this.records);
            PlayerRecords.addRecord("04", "KL Rahul", "132*", this.records);
            PlayerRecords.addRecord("05", "Rishabh Pant", "128*", this.records);
            PlayerRecords.addRecord("06", "Murali Vijay", "127", this.records);
            PlayerRecords.addRecord("07", "David Warner", "126", this.records);
            PlayerRecords.addRecord("08", "Jos Buttler", "124", this.records);
            PlayerRecords.addRecord("09", "Virender sehwag", "122*", this.records);
            PlayerRecords.addRecord("10", "Paul Valthaty", "120", this.records);

        } else if (title.equalsIgnoreCase("Most Sixes")) {
            this.records.clear();
            PlayerRecords.addRecord("01", "Chris Gayle", "357", this.records);
            PlayerRecords.addRecord("02", "AB de Villiers", "251", this.records);
            PlayerRecords.addRecord("03", "Rohit Sharma", "234", this.records);
            PlayerRecords.addRecord("04", "MS Dhoni", "224", this.records);
            PlayerRecords.addRecord("05", "Kieron Pollard", "222", this.records);
            PlayerRecords.addRecord("06", "Virat Kohli", "212", this.records);
            PlayerRecords.addRecord("07", "David Warner", "209", this.records);
            PlayerRecords.addRecord("08", "Suresh Raina", "203", this.records);
            PlayerRecords.addRecord("09", "Shane Watson", "190", this.records);
            PlayerRecords.addRecord("10", "Robin Uthappa", "182", this.records);


        } else if (title.equalsIgnoreCase("Most Run")) {
            this.records.clear();
            // Row text is shown exactly as written here, so any spelling in these literals reaches
            // the screen unchanged.
            PlayerRecords.addRecord("01", "Virat Kholi", "6411 Run", this.records);
            PlayerRecords.addRecord("02", "Shikhar Dhavan", "6086 Run", this.records);
            PlayerRecords.addRecord("03", "Rohit Sharma", "5764 Run", this.records);
            PlayerRecords.addRecord("04", "David Warner ", "5668 Run", this.records);
            PlayerRecords.addRecord("05", "Suresh Raina", "5528 Run", this.records);
            PlayerRecords.addRecord("06", "AB de Villiers", "5162 Run", this.records);
            PlayerRecords.addRecord("07", "Chris Gayle", "4965 Run", this.records);
            PlayerRecords.addRecord("08", "Robin Uthappa", "4950 Run", this.records);
            PlayerRecords.addRecord("09", "MS Dhoni", "4878 Run", this.records);
            PlayerRecords.addRecord("10", "Dinesh Karthik", "4246 Run", this.records);
            
           
        } else if (title.equalsIgnoreCase("Fastest Fifties")) {
            this.records.clear();
            // Ranks are zero-padded two-character strings, "01" through "10", and they become the
            // row position labels directly.
            PlayerRecords.addRecord("01", "Pat Cummins", "14 Bowl", this.records);
            PlayerRecords.addRecord("02", "Liam Livingstone", "21 Bowl", this.records);
            PlayerRecords.addRecord("03", "Rahul Tripathi", "21 Bowl", this.records);
            PlayerRecords.addRecord("04", "Evin Lewis", "23 Bowl", this.records);
            PlayerRecords.addRecord("05", "Jos Buttler", "23 Bowl", this.records);
            PlayerRecords.addRecord("06", "Sanju Samson", "25 Bowl", this.records);
            PlayerRecords.addRecord("07", "Robin Uthappa", "25 Bowl", this.records);
            PlayerRecords.addRecord("08", "Aaron Finch", "25 Bowl", this.records);
            PlayerRecords.addRecord("09", "Andre Russell", "26 Bowl", this.records);
            PlayerRecords.addRecord("10", "Shivam Dube", "26 Bowl", this.records);

        }
        // The adapter is built after the branch runs, so its first count already reflects the
        // filled list, for example 10 rows for most categories.
        this.adapter = new RecordAdapter(this.records);
        // With the default vertical linear layout, rows stack top to bottom in list order, which
        // is rank order.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.recyclerView.setAdapter(this.adapter);
    }

    /**
     * Extends the raw Adapter type, so onBindViewHolder receives the general ViewHolder and has to
     * cast it to the row holder.
     */
    public class RecordAdapter extends RecyclerView.Adapter {
        public ArrayList<PlayerRecord> records;

        /**
         * Looks up the three text views once, when a row is inflated, so binding a recycled row
         * only sets text.
         */
        public class PreviewRowHolder extends RecyclerView.ViewHolder {
            public TextView scoreView;
            public TextView nameView;
            public TextView positionView;

            public PreviewRowHolder(View view) {
                super(view);
                this.scoreView = view.findViewById(R.id.ivScore);
                this.nameView = view.findViewById(R.id.ivName);
                this.positionView = view.findViewById(R.id.ivPos);
            }
        }

        @Override
        public int getItemCount() {
            // Reads the size of the shared list at call time: 10 for most categories, 4 for
            // Fastest Centuries and 0 when no title matched.
            return this.records.size();
        }

        /**
         * Keeps the caller's list reference, so the adapter reads the same list that onCreate
         * filled.
         */
        public RecordAdapter(ArrayList<PlayerRecord> records) {
            this.records = records;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast always succeeds, because onCreateViewHolder only ever returns
            // PreviewRowHolder.
            PreviewRowHolder previewRowHolder = (PreviewRowHolder) holder;
            PlayerRecord playerRecord = this.records.get(position);
            previewRowHolder.nameView.setText(playerRecord.name);
            previewRowHolder.scoreView.setText(playerRecord.score);
            // The position text comes from the record's num field, not from the adapter position.
            // Reordering or removing records would therefore not renumber the rows.
            previewRowHolder.positionView.setText(playerRecord.num);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType is ignored, so every row inflates preview_list_row with the same holder
            // type.
            return new PreviewRowHolder(LayoutHelper.inflate(parent, R.layout.preview_list_row, parent, false));
        }
    }
}
