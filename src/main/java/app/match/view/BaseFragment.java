package app.match.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.o_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welmevia.cricketapp.livecricketscore.Constant;

import java.util.concurrent.TimeUnit;

import common.NewsApi;

/**
 * Shared base for the match fragments. Holds a network check, API service construction, a progress
 * dialog and refresh-indicator helpers.
 */
public class BaseFragment extends o_2 {

    public String apiUrl = Constant.baseApiData;
    public String tabKey = Constant.imageUrlApiData;
    public String imageUrl = Constant.teamImageApiData;

    public Context context;
    public ProgressDialog progressDialog;

    @Override
    public void I(Bundle savedInstanceState) {
        super.I(savedInstanceState);
        context = l();
    }

    /**
     * A null layout is ignored. Otherwise refreshing is turned off only when s is set.
     */
    public void stopRefreshing(SwipeRefreshLayout refreshLayout) {
        if (refreshLayout != null && refreshLayout.s) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Returns false whenever i() is null or there is no connected active network.
     */
    public boolean isNetworkAvailable() {
        if (i() != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) i().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return (activeNetworkInfo != null && activeNetworkInfo.isConnected());
        } else {
            return false;
        }

    }

    /**
     * Builds a new client and NewsApi service for base_Url on every call, with both 180-second
     * settings in TimeUnit.SECONDS. Nothing is reused between calls.
     */
    public NewsApi createApiService(String base_Url) {
        final zb.a_2 interceptor = new zb.a_2();
        interceptor.d(4);

        jc.a0_2.b_2 builder = new jc.a0_2.b_2();
        builder.a(base_Url);
        builder.d.add(lc.a_2.c());

        pb.z_2.b_2 clientBuilder = new pb.z_2.b_2();
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.a(180L, unit);
        clientBuilder.b(180L, unit);
        clientBuilder.d.add(interceptor);
        clientBuilder.r = true;
        builder.b = new pb.z_2(clientBuilder);

        return builder.b().b(NewsApi.class);
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Each call replaces progressDialog without dismissing the earlier one. Needs context, which
     * is set in I().
     */
    public void showProgress(String message) {

        progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

    }

    /**
     * A null layout is ignored, and refreshing is only switched on when s is not already set.
     */
    public void startRefreshing(SwipeRefreshLayout refreshLayout) {
        if (refreshLayout != null && !refreshLayout.s) {
            refreshLayout.setRefreshing(true);
        }
    }


    /**
     * The toast uses the passed context, but is skipped entirely when i() is null.
     */
    public void showToast(Context context, String s) {
        if (i() != null) {
            Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
        }
    }
}
