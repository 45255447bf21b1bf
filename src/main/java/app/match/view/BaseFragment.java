package app.match.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welmevia.cricketapp.livecricketscore.Constant;

import java.util.concurrent.TimeUnit;

import common.NewsApi;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Shared base for the match fragments. Holds a network check, API service construction, a progress
 * dialog and refresh-indicator helpers.
 */
public class BaseFragment extends Fragment {

    public String apiUrl = Constant.BaseAPIData;
    public String playerImageUrl = Constant.imageUrlApiData;
    public String imageUrl = Constant.TeamImageApiData;

    public Context context;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    /**
     * A null layout is ignored. Otherwise refreshing is turned off only when it is on.
     */
    public void stopRefreshing(SwipeRefreshLayout refreshLayout) {
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Returns false whenever getActivity() is null or there is no connected active network.
     */
    public boolean isNetworkAvailable() {
        if (getActivity() != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return (activeNetworkInfo != null && activeNetworkInfo.isConnected());
        } else {
            return false;
        }

    }

    /**
     * Builds a new client and NewsApi service for baseUrl on every call, with both 180-second
     * settings in TimeUnit.SECONDS. Nothing is reused between calls.
     */
    public NewsApi createApiService(String baseUrl) {
        final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.addConverterFactory(GsonConverterFactory.create());

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(180L, unit);
        clientBuilder.readTimeout(180L, unit);
        clientBuilder.addInterceptor(interceptor);
        clientBuilder.retryOnConnectionFailure(true);
        builder.client(clientBuilder.build());

        return builder.build().create(NewsApi.class);
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Each call replaces progressDialog without dismissing the earlier one. Needs context, which
     * is set in onCreate().
     */
    public void showProgress(String message) {

        progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

    }

    /**
     * A null layout is ignored, and refreshing is only switched on when it is not already on.
     */
    public void startRefreshing(SwipeRefreshLayout refreshLayout) {
        if (refreshLayout != null && !refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(true);
        }
    }


    /**
     * The toast uses the passed context, but is skipped entirely when getActivity() is null.
     */
    public void showToast(Context context, String message) {
        if (getActivity() != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
