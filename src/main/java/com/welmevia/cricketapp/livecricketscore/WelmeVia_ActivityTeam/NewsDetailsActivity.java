/*
 * Reads a serialized Article from the launching Intent, loads its image with Glide and fills the
 * text views. It then rewrites the publish time in a readable form.
 */
package com.welmevia.cricketapp.livecricketscore.WelmeVia_ActivityTeam;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.welmevia.cricketapp.livecricketscore.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import news.Article;

/**
 * Shows the article the news lists pass as the "data" extra: its image, title, time, description
 * and content. The time is given in UTC (trailing Z) and shown in the device's zone.
 */
public class NewsDetailsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_details);
        Article article = (Article) getIntent().getSerializableExtra("data");
        Glide.with(this).load(article.getUrlToImage()).into((ImageView) findViewById(R.id.news_image));
        ((TextView) findViewById(R.id.news_title)).setText(article.getTitle());
        ((TextView) findViewById(R.id.news_description)).setText(article.getDescription());
        ((TextView) findViewById(R.id.news_content)).setText(article.getContent());
        try {
            // X reads the zone suffix, either Z or a numeric offset, so the parsed value is an
            // exact instant rather than a local time.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX");
            // The output shows the day name, short month, day, year and 12-hour time with AM/PM,
            // using the default locale's names.
            String time = new SimpleDateFormat("E, MMM d, yyyy, h:mm a").format(inputFormat.parse(article.getPublishedAt()));
            ((TextView) findViewById(R.id.latestTime)).setText(time);
        } catch (ParseException e) {
            // A malformed time only logs. latestTime keeps its layout text, and everything above
            // it is already filled.
            e.printStackTrace();
        }
    }
}
