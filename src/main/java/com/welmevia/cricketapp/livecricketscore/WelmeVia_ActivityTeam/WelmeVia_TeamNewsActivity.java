/*
 * Lists team news in a vertical RecyclerView with pull-to-refresh. loadTeamNews runs once from
 * onCreate and again on each swipe. It checks connectivity, shows the spinner and enqueues
 * getTeamNews on a Retrofit client built by createApi. A successful body with items replaces
 * newsList and the adapter. Item clicks read newsList at the tapped position to fill the details
 * screen's extras.
 */
package com.welmevia.cricketapp.livecricketscore.WelmeVia_ActivityTeam;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welmevia.cricketapp.livecricketscore.Constant;
import com.welmevia.cricketapp.livecricketscore.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

import app.adapter.NewsAdapter;
import app.listener.RecyclerItemClickListener;
import common.NewsApi;
import response.NewsResponse;

import okhttp3.logging.HttpLoggingInterceptor;

public class WelmeVia_TeamNewsActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    /**
     * Replaced with a new list on each load that returns items, so click positions always index
     * the same list the current adapter was built from.
     */
    public ArrayList<NewsResponse.NewsItem> newsList;
    public NewsAdapter newsAdapter;
    public SwipeRefreshLayout swipeRefresh;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_team_news);
        ImageView backButton = findViewById(R.id.backapp);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        recyclerView = findViewById(R.id.recyclerUpcoming);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Gives add, remove and change animations to adapter updates.
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        swipeRefresh = findViewById(R.id.swipeRefreshLayout);

        // Called before the refresh listener is attached, so the first load comes from here and
        // later loads come only from swipes.
        loadTeamNews();
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadTeamNews();
            }
        });
        // The spinner cycles through these colours; the accent appears at both ends of the cycle.
        swipeRefresh.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark,
                R.color.colorPrimary,
                R.color.colorAccent);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(WelmeVia_TeamNewsActivity.this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opening the details screen depends on newsList having been filled by a
                // successful load, since the position indexes it directly.
                Intent intent = new Intent(WelmeVia_TeamNewsActivity.this, WelmeVia_TeamNewsDetailsActivityLiveCricket.class);
                // Prefixing with "" turns a null title or description into the text "null"; a
                // missing image stays a null extra.
                intent.putExtra("newsTitle", "" + newsList.get(position).getTitle());
                intent.putExtra("newsDesc", "" + newsList.get(position).getDescription());
                intent.putExtra("newsImage", newsList.get(position).getImage());
                startActivity(intent);

            }
        }));
    }


    public void loadTeamNews() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            // With no active or connected network the whole request block is skipped, with no
            // spinner and no message.
            boolean isInternetAvailable = activeNetwork != null && activeNetwork.isConnected();
            if (isInternetAvailable) {
                // A swipe has already turned the spinner on, so it is switched on here only for
                // the first load from onCreate.
                if (swipeRefresh != null && !swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(true);
                }

                // A new Retrofit client is built for every load, so swipes never share a
                // connection pool.
                Call<NewsResponse> call = createApi(Constant.newsApiData).getTeamNews();
                call.enqueue(new Callback<NewsResponse>() {
                    @Override
                    public void onResponse(Call<NewsResponse> call, Response<NewsResponse> response) {
                        try {
                            // A null body throws here and ends in the error message after the catch.
                            if (response.body().isSuccess()) {
                                // An empty item list still counts as success: the previous list
                                // and adapter stay on screen and no error is shown.
                                if (response.body().getItems().size() > 0) {
                                    newsList = new ArrayList<>();
                                    newsList.addAll(response.body().getItems());
                                    // A new adapter is attached each time rather than refreshing
                                    // the old one. The notify call that follows runs against an
                                    // adapter that has just been set.
                                    newsAdapter = new NewsAdapter(WelmeVia_TeamNewsActivity.this, newsList);
                                    recyclerView.setAdapter(newsAdapter);
                                    newsAdapter.notifyDataSetChanged();
                                }
                                // The spinner stops here on success, and after the catch otherwise.
                                if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                                    swipeRefresh.setRefreshing(false);
                                }
                                return;
                            }
                        } catch (Exception ignored) {

                        }
                        // Reached when isSuccess is false or when the success branch threw, for
                        // example on a null body; either way the spinner stops and the API error
                        // text is shown.
                        swipeRefresh.setRefreshing(false);
                        Toast.makeText(WelmeVia_TeamNewsActivity.this, R.string.api_error, Toast.LENGTH_SHORT).show();
                    }

                    // A network failure stops the spinner and says so.
                    @Override
                    public void onFailure(Call<NewsResponse> call, Throwable t) {
                        swipeRefresh.setRefreshing(false);
                        // Transport failures such as timeouts or an unreachable host get a
                        // separate message from API errors.
                        Toast.makeText(WelmeVia_TeamNewsActivity.this, R.string.inter_conn_weak, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds a Gson-backed NewsApi for the given base URL. Its OkHttp client allows 180 seconds to
     * connect and 180 seconds per read, logs every request and response and retries failed
     * connections.
     */
    public NewsApi createApi(String baseUrl) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY logs full headers and payloads of every call made through this client.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create());

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(180L, TimeUnit.SECONDS);
        httpClient.readTimeout(180L, TimeUnit.SECONDS);
        httpClient.addInterceptor(loggingInterceptor);
        // Lets OkHttp retry silently on a connection failure before onFailure is reached.
        httpClient.retryOnConnectionFailure(true);

        builder.client(httpClient.build());

        return builder.build().create(NewsApi.class);
    }
}
