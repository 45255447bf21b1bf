/*
 * Fills a RecyclerView with the articles of one NewsResponse and puts an ad slot before each run
 * of five articles. getItemCount sizes the list to include those slots, getItemViewType marks
 * them, onCreateViewHolder inflates the matching layout, and onBindViewHolder maps each article
 * row back to its list index. Article rows load the image with Glide, set their text, open
 * NewsDetailsActivity on tap and format the publish time. Ad rows are filled by AdManager when ads
 * are enabled.
 */
package news;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ads.AdManager;

import com.welmevia.cricketapp.livecricketscore.WelmeVia_ActivityTeam.NewsDetailsActivity;
import com.welmevia.cricketapp.livecricketscore.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final NewsResponse response;
    public LayoutInflater inflater;

    public NewsAdapter( Activity activity, NewsResponse response) {
        this.activity = activity;
        this.response = response;
        // The inflater comes from the activity's system service and is reused for every row.
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        // Counts the articles, one slot per full five, and one for position 0. The division is
        // already integer, so round changes nothing. With 10 articles: 10 + 2 + 1 = 13 rows, with
        // ads at 0, 6 and 12.
        return response.getArticles().size() + Math.round(response.getArticles().size()/5) + 1;
    }

    // position 0 and every sixth position after it hold a native ad
    @Override
    public int getItemViewType(int position) {
        if (position % 6 == 0) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 2) {
            return new AdViewHolder(inflater.inflate(R.layout.ad_list_item, parent, false));
        } else {
            return new NewsViewHolder(inflater.inflate(R.layout.news_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            NewsViewHolder viewHolder = (NewsViewHolder) holder;
            try {
                // Removes the ad rows at or before this position. Position 7 gives 7 - 1 - 1 =
                // index 5, the sixth article, because rows 0 and 6 are ads.
                viewHolder.bind(response.getArticles().get(position - (position / 6) - 1));
            } catch (ParseException e) {
                e.printStackTrace();
                viewHolder.time.setText("");
            }
        } else if (getItemViewType(position) == 2) {
            AdViewHolder adHolder = (AdViewHolder) holder;
            // With ads off, the ad row stays empty, as inflated from ad_list_item.
            if (AdManager.adEnabled==1){
                AdManager.getInstance(activity).showNativeAd(adHolder.adContainer,new String[]{"#000935","#e3e3e3","#000000",AdManager.appAdsButtonColor,AdManager.appAdsButtonTextColor},"3",
                        AdManager.admobNativeIds[2],AdManager.admob2NativeIds[2],AdManager.facebookNativeIds[1],AdManager.topOnIds[1]);}
        }
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {
        public PorterShapeImageView image;
        public TextView title;
        public TextView description;
        public TextView time;
        public RelativeLayout container;

        public NewsViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.news_image);
            title = itemView.findViewById(R.id.news_title);
            description = itemView.findViewById(R.id.news_description);
            time = itemView.findViewById(R.id.latestTime);
            container=itemView.findViewById(R.id.parent);

        }

        public void bind(final Article article) throws ParseException {
            com.bumptech.glide.Glide.with(activity).load(article.getUrlToImage()).into(image);
            title.setText(article.getTitle());
            description.setText(article.getDescription());
            // Set on every bind because holders are reused. The listener captures this article, so
            // a recycled row opens the article it now shows.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(activity, NewsDetailsActivity.class);
                    intent.putExtra("data",  article);
                    activity.startActivity(intent);

                }
            });
            SimpleDateFormat outputFormat = new SimpleDateFormat("MMM d, h:mm a");


            // X reads the trailing Z as UTC, and the output is in the device's zone.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX");
            // Throws ParseException to onBindViewHolder when publishedAt does not match the
            // pattern.
            Date date = inputFormat.parse(article.getPublishedAt());

            time.setText(outputFormat.format(date));

        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup adContainer;

        public AdViewHolder(View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.native_container);
        }
    }
}
