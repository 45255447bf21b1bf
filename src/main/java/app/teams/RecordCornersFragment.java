/*
 * Shows a vertical RecyclerView of eleven fixed record-category labels through RecordListAdapter.
 * It also requests the same native ad as the team screens each time it resumes.
 */
package app.teams;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdManager;
import app.adapter.RecordListAdapter;
import com.welmevia.cricketapp.livecricketscore.R;

public class RecordCornersFragment extends Fragment {
    public RecyclerView recyclerView;
    public RecordListAdapter recordAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only the superclass call runs here; all view setup happens in onCreateView.
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_record_corner_, container, false);
        recyclerView = view.findViewById(R.id.rvList);
        // The labels are hard-coded, and the adapter receives them in this order.
        String[] list={"Most Run","Most Sixes","Highest Scores","Best Batting Strike Rate","Most Fifties","Most Centuries","Fastest Fifties","Fastest Centuries","Most Wickets","Best Bowling Inn.","Best Bowling Economy"};

        recordAdapter=new RecordListAdapter(list);
        // LinearLayoutManager lays items out vertically by default. It is built with the
        // application context, so the manager holds no reference to the activity.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(recordAdapter);

        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Same ad request as the team fragments, with identical colours and ID indexes, gated on
        // the ad flag equalling 1.
        if(AdManager.adEnabled==1) {
            AdManager.getInstance(getActivity()).showNativeAd(getActivity().findViewById(R.id.native_container), new String[]{"#000935", "#e3e3e3", "#000000", AdManager.appAdsButtonColor, AdManager.appAdsButtonTextColor}, "3",AdManager.admobNativeIds[2],AdManager.admob2NativeIds[2],AdManager.facebookNativeIds[1],AdManager.topOnIds[1]);
        }
    }
}
