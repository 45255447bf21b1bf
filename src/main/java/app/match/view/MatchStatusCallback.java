/*
 * Retrofit callback for the match-status request made by MatchStatusFragment. On a successful body
 * it keeps only the first returned status in the fragment's matchList, builds the tabs from it,
 * and switches between the data and no-data layouts. Every path hides the progress dialog.
 */
package app.match.view;

import android.view.View;

import com.welmevia.cricketapp.livecricketscore.R;

import java.util.ArrayList;

import models.MatchStatusResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchStatusCallback implements Callback<MatchStatusResponse> {
    public final MatchStatusFragment fragment;

    public MatchStatusCallback(MatchStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<MatchStatusResponse> call, Throwable throwable) {
        this.fragment.dismissProgress();
        // A network or transport failure has no response, so the user only gets the
        // weak-connection message.
        this.fragment.showToast(this.fragment.context, this.fragment.context.getString(R.string.inter_conn_weak));
    }

    @Override
    public void onResponse(Call<MatchStatusResponse> call, Response<MatchStatusResponse> response) {
        // A null body, as with an error status, gets the error toast below. Any exception while
        // filling the views ends in the catch. That only hides progress and shows no message.
        try {
            if (response.body() != null && response.body().isSuccess()) {
                // The list is replaced even when data is empty, so the size check below then shows
                // the no-data layout.
                this.fragment.matchList = new ArrayList<>();
                if (response.body().getData().size() > 0) {
                    this.fragment.matchList.add(response.body().getData().get(0));
                    // addTabs reads matchList.get(0), so it must run only after that item has been
                    // added.
                    this.fragment.addTabs();
                }
                if (this.fragment.matchList.size() > 0) {
                    this.fragment.dataLayout.setVisibility(View.VISIBLE);
                    this.fragment.noDataLayout.setVisibility(View.GONE);
                } else {
                    this.fragment.dataLayout.setVisibility(View.GONE);
                    this.fragment.noDataLayout.setVisibility(View.VISIBLE);
                }
                this.fragment.dismissProgress();
                return;
            }
            // Reached when the body is null or reports no success.
            this.fragment.showToast(this.fragment.context, this.fragment.getString(R.string.api_error));
            this.fragment.dismissProgress();
        } catch (Exception e) {
            this.fragment.dismissProgress();
        }
    }
}
