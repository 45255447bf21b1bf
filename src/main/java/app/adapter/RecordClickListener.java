/*
 * Opens RecordPreviewActivity for a tapped record row and passes the record string under the
 * "record" extra. The position is fixed when RecordListAdapter.onBindViewHolder builds the
 * listener, but the records array is read from the adapter at click time.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.welmevia.cricketapp.livecricketscore.WelmeVia_IndiaPL.RecordPreviewActivity;

public class RecordClickListener implements View.OnClickListener {
    public final RecordListAdapter adapter;
    public final int position;

    public RecordClickListener(RecordListAdapter recordsAdapter, int adapterPosition) {
        this.adapter = recordsAdapter;
        this.position = adapterPosition;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), RecordPreviewActivity.class);
        intent.putExtra("record", adapter.records[position]);
        v.getContext().startActivity(intent);
    }
}
