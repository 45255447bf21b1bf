/*
 * Shows at most five articles of a NewsResponse in a RecyclerView, using one compact row layout
 * and no ad slots, so list positions equal article indexes. Each bind loads the image with Glide,
 * sets the title, opens NewsDetailsActivity with the article on tap, and writes the publish time
 * with weekday and year.
 */
package news;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import helpers.LayoutHelper;

import com.welmevia.cricketapp.livecricketscore.WelmeVia_ActivityTeam.NewsDetailsActivity;
import com.welmevia.cricketapp.livecricketscore.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NewsListAdapter extends RecyclerView.Adapter {

    public final Context context;

    public final NewsResponse response;

    public NewsListAdapter(Context context, NewsResponse response) {
        this.context = context;
        this.response = response;
    }


    @Override
    public int getItemCount() {
        // Caps the list at five: 12 articles show 5, and 3 articles show 3.
        return Math.min(response.getArticles().size(), 5);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new CompactNewsViewHolder(LayoutHelper.inflate(parent, R.layout.news_item2, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CompactNewsViewHolder viewHolder = (CompactNewsViewHolder) holder;
        try {
            // Positions map straight to article indexes, which the cap in getItemCount keeps in
            // range.
            viewHolder.bind(response.getArticles().get(position));
        } catch (ParseException e) {
            e.printStackTrace();
            viewHolder.time.setText("");
        }

    }

    public class CompactNewsViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;
        public TextView time;
        public RelativeLayout container;

        public CompactNewsViewHolder(View itemView) {
            super(itemView);
            image =  itemView.findViewById(R.id.news_image);
            title = itemView.findViewById(R.id.news_title);
            TextView description = itemView.findViewById(R.id.news_description);
            time = itemView.findViewById(R.id.latestTime);
            container=itemView.findViewById(R.id.parent);

        }

        public void bind(final Article article) throws ParseException {
            com.bumptech.glide.Glide.with(context).load(article.getUrlToImage()).into(image);
            title.setText(article.getTitle());
            // Replaced on each bind, so a reused holder opens the article it currently shows
            // rather than an earlier one.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(context, NewsDetailsActivity.class);
                    intent.putExtra("data",  article);
                    context.startActivity(intent);

                }
            });
            // Uses the default locale and time zone and gives weekday, month, day, year and
            // 12-hour time with AM/PM.
            SimpleDateFormat outputFormat = new SimpleDateFormat("E, MMM d, yyyy, h:mm a");

            // X reads the trailing Z as UTC, and the output is in the device's zone.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX");
            // A ParseException from here reaches the catch in onBindViewHolder.
            Date date = inputFormat.parse(article.getPublishedAt());

            time.setText(outputFormat.format(date));

        }
    }
}
