/*
 * Shows news items, one row per item in the news layout, each with a heading, a description and an
 * image loaded with Glide. getItemViewType marks positions 4, 8, 12 and so on as type 2, but
 * onCreateViewHolder builds the same holder for both types.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import response.NewsResponse;

import com.bumptech.glide.Glide;
import com.welmevia.cricketapp.livecricketscore.R;

import java.util.ArrayList;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public Context context;
    public LayoutInflater inflater;
    public ArrayList<NewsResponse.NewsItem> newsItems;

    public NewsAdapter(Context context, ArrayList<NewsResponse.NewsItem> newsItems) {

        this.newsItems = newsItems;
        this.context = context;
        // The inflater is taken from the context once and reused for every row created.
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getItemCount() {

        return newsItems.size();

    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 and any position not divisible by 4 is type 1: 0 to 3 are type 1, 4 is type
        // 2, and 5 to 7 are type 1. RecyclerView pools holders by type, so rows of the two types
        // are not reused for each other.
        if (position == 0 || position % 4 != 0) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // Every row, type 2 too, holds a news row: the adapter position is the list index.
            NewsViewHolder viewHolder = (NewsViewHolder) holder;
            // A position past the list throws, and the empty catch leaves the row as it was.
            NewsResponse.NewsItem newsData = newsItems.get(position);
            viewHolder.headingText.setText(newsData.getTitle());
            viewHolder.newsText.setText(newsData.getDescription());
            // The item's image string is used as the URL as is, with a loading drawable shown
            // until the image arrives.
            if (newsData.getImage() != null) {
                String url = newsData.getImage();
                Glide.with(context).load(url).apply(new RequestOptions().placeholder(R.drawable.loading).centerCrop().error(R.mipmap.ic_launcher)).into(viewHolder.newsImage);
            }
        } catch (Exception exception) {

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewsViewHolder(inflater.inflate(R.layout.adapter_news_team, parent, false));
    }

    public static class NewsViewHolder extends RecyclerView.ViewHolder {
        public ImageView newsImage;
        public TextView headingText;
        public TextView newsText;


        public NewsViewHolder(View itemView) {
            super(itemView);

            newsImage = itemView.findViewById(R.id.newsImage);
            headingText = itemView.findViewById(R.id.newsHeading);
            newsText = itemView.findViewById(R.id.newsText);


        }
    }

}
