/*
 * Shows each string of records as one text row and makes each row open that record's preview when
 * tapped. Binding sets the text and attaches a fresh RecordClickListener that holds this adapter
 * and the bound position.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import helpers.LayoutHelper;

import com.welmevia.cricketapp.livecricketscore.R;

public class RecordListAdapter extends RecyclerView.Adapter {
    public String[] records;

    public RecordListAdapter(String[] records) {
        this.records = records;
    }

    @Override
    public int getItemCount() {
        return records.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        RecordViewHolder viewHolder = (RecordViewHolder) holder;
        viewHolder.nameView.setText(records[position]);
        // A new listener replaces the old one on every bind, so a recycled view never keeps the
        // position of the row it showed before.
        viewHolder.itemView.setOnClickListener(new RecordClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordViewHolder(LayoutHelper.inflate(parent, R.layout.record_list_row, parent, false));
    }

    public class RecordViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public RecordViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.ivName);
        }
    }
}
