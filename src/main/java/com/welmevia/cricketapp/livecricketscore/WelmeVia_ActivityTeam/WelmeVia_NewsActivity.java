/*
 * Shows two news feeds fetched with Retrofit. The first is a "cricket" search in a vertical list
 * built by NewsAdapter; the second is sports top headlines for "in" in a horizontal list built by
 * NewsListAdapter. onCreate starts both requests at once, and they complete independently. Each
 * response overwrites the shared newsResponse field, builds its own adapter and hides the loading
 * animation and shimmer. On failure, each loader calls itself again, which sends a new request.
 */
package com.welmevia.cricketapp.livecricketscore.WelmeVia_ActivityTeam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welmevia.cricketapp.livecricketscore.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import news.Article;
import news.NewsAdapter;
import news.NewsApi;
import news.NewsListAdapter;
import news.NewsResponse;
import news.RetrofitClient;

public class WelmeVia_NewsActivity extends AppCompatActivity {
    public List<Article> newsItems = new ArrayList<>();
    /**
     * Both feed callbacks write here, so after both finish it holds whichever response arrived
     * last.
     */
    public NewsResponse newsResponse = new NewsResponse();

    public ListView topStoryList;
    public NewsAdapter cricketNewsAdapter;
    public NewsListAdapter sportsNewsAdapter;
    public RecyclerView cricketNewsList, sportsNewsList;
    public ImageView backButton;
    public ShimmerFrameLayout shimmerLayout;
    public LottieAnimationView loadingAnimation;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the layout is laid out fullscreen from the start.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_news);

        backButton = findViewById(R.id.ivBack);
        RecyclerView recentNewsRv = findViewById(R.id.mostrecentrv);
        topStoryList = findViewById(R.id.topstory);
        cricketNewsList = findViewById(R.id.topstoryRecycler1);
        sportsNewsList = findViewById(R.id.topstoryRecycler2);
        shimmerLayout = findViewById(R.id.shimmerLayout1);
        loadingAnimation = findViewById(R.id.loading_news);
        topStoryList.setAdapter(null);
        RelativeLayout newsNotFound =findViewById(R.id.news_not_found);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes the on-screen back arrow through the same path as the system back key.
                onBackPressed();
            }
        });

        topStoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Objects.requireNonNull(newsItems.get(position));
                Objects.requireNonNull(newsItems.get(position));
                Objects.requireNonNull(newsItems.get(position));
                Intent intent = new Intent(WelmeVia_NewsActivity.this, NewsDetailsActivity.class);
                intent.putExtra("image", (String) null);
                intent.putExtra("title", (String) null);
                intent.putExtra("description", (String) null);
                startActivity(intent);
            }
        });

        // Both calls only enqueue requests and return at once; neither feed waits for the other.
        loadCricketNews();
        loadSportsNews();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /*
     * Loads cricket news into the first story list; retries on failure.
     * */
    public void loadCricketNews() {
        // A new service proxy is created on every call, including each retry from onFailure.
        NewsApi newsApi = RetrofitClient.getRetrofit(this).create(NewsApi.class);
        Call<NewsResponse> call = newsApi.getEverything("cricket","YOUR_NEWS_API_KEY");

        call.enqueue(new Callback<NewsResponse>() {
            @Override
            public void onResponse(Call<NewsResponse> call, Response<NewsResponse> response) {
                // For a non-2xx status Retrofit delivers a null body, and that value is passed to
                // the adapter as is.
                newsResponse = response.body();
                // Whichever feed answers first hides the animation and shimmer; the second call
                // finds them already gone.
                loadingAnimation.setVisibility(View.GONE);

                cricketNewsAdapter = new NewsAdapter(WelmeVia_NewsActivity.this, newsResponse);
                cricketNewsList.setAdapter(cricketNewsAdapter);
                // With no orientation given, LinearLayoutManager lays this list out vertically.
                cricketNewsList.setLayoutManager(new LinearLayoutManager(WelmeVia_NewsActivity.this));

                shimmerLayout.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<NewsResponse> call, Throwable t) {
                // Sends a fresh request at once, with no delay or count, so it keeps retrying
                // until some response arrives.
                loadCricketNews();
            }
        });
    }

    public void loadSportsNews() {
        NewsApi newsApi = RetrofitClient.getRetrofit(this).create(NewsApi.class);
        // Get the top headlines in the "sports" category
        Call<NewsResponse> call = newsApi.getTopHeadlines("in", "sports","YOUR_NEWS_API_KEY");

        call.enqueue(new Callback<NewsResponse>() {
            @Override
            public void onResponse(Call<NewsResponse> call, Response<NewsResponse> response) {
                newsResponse = response.body();

                loadingAnimation.setVisibility(View.GONE);

                sportsNewsAdapter = new NewsListAdapter(WelmeVia_NewsActivity.this, newsResponse);
                sportsNewsList.setAdapter(sportsNewsAdapter);
                // Horizontal and not reversed, so the first headline sits at the start edge.
                sportsNewsList.setLayoutManager(new LinearLayoutManager(WelmeVia_NewsActivity.this, RecyclerView.HORIZONTAL, false));

                shimmerLayout.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<NewsResponse> call, Throwable t) {
                // Same immediate, unbounded retry as the cricket feed.
                loadSportsNews();
            }
        });
    }

}
