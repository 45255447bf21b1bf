/*
 * Opens the live-cricket screen for a tapped row of the fragment's matches list and passes the
 * match id, a title, a type ("Live" or "Result") and MatchT as intent extras. The type and title
 * depend on the row's detail JSON. When it parses to a wrapper with a match detail, the title is
 * cut from that detail's live summary and the type is "Live". When the JSON is empty or parses to
 * no wrapper, the row's own title is sent with type "Result".
 */
package app.match.view;

import android.content.Intent;
import android.view.View;

import com.welmevia.cricketapp.livecricketscore.WelmeVia_ActivityTeam.WelmeVia_MainActivityLiveCricket;
import com.google.gson.Gson;

import app.listener.RecyclerItemClickListener;
import model.MatchDetail;
import model.MatchDetailWrapper;
import model.MatchListItem;

public class MatchItemClickListener implements RecyclerItemClickListener.OnItemClickListener {
    public final HomeMatchesFragment fragment;

    public MatchItemClickListener(HomeMatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Any exception, such as a null live JSON, is swallowed, and the
        // click then opens nothing.
        try {
            Intent intent = new Intent(fragment.getActivity(), WelmeVia_MainActivityLiveCricket.class);
            intent.putExtra("MatchId", "" + fragment.matches.get(position).getMatchId());
            MatchListItem matchListItem = fragment.matches.get(position);
            // An empty detail JSON means no live data, so the row's stored title is used.
            if (matchListItem.getDetailJson().length() > 0) {
                String trimmedTitle = "";
                String matchTitle;
                MatchDetailWrapper wrapper = new Gson().fromJson(matchListItem.getDetailJson(), MatchDetailWrapper.class);
                if (wrapper != null) {
                    MatchDetail matchDetail = wrapper.getMatchDetail();
                    // A wrapper whose match detail is null gets neither a Match nor a MatchType
                    // extra, but the screen still opens.
                    if (matchDetail != null) {
                        // Cut the live summary down to the part before "Match", or before "|" without the run-rate
                        if (matchDetail.getSummary().contains("Match")) {
                            // This match is case-sensitive and keeps the text before the first
                            // "Match". For example, "India vs Australia, 2nd Match" becomes "India
                            // vs Australia, 2nd ".
                            matchTitle = matchDetail.getSummary().substring(0, matchDetail.getSummary().indexOf("Match"));
                        } else if (!matchDetail.getSummary().contains("|")) {
                            // A summary with neither is the title as it stands.
                            matchTitle = matchDetail.getSummary();
                        } else if (matchDetail.getSummary().substring(0, matchDetail.getSummary().indexOf("|")).contains("C.RR")) {
                            // For example, "IND 120/3 (15.2) C.RR: 7.8 | Target 180" is cut to
                            // "IND 120/3 (15.2) C.RR: 7.8 " and then split into "IND 120/3 (15.2)
                            // " and ": 7.8 ".
                            String[] split = matchDetail.getSummary().substring(0, matchDetail.getSummary().indexOf("|")).split("C.RR");
                            if (split[0] != null) {
                                // Drops the last character of the first part, the space before
                                // "C.RR", which leaves "IND 120/3 (15.2)".
                                trimmedTitle = "" + split[0].substring(0, split[0].length() - 1);
                            }
                            matchTitle = trimmedTitle;
                        } else {
                            matchTitle = "" + matchDetail.getSummary().substring(0, matchDetail.getSummary().indexOf("|"));
                        }
                        intent.putExtra("Match", matchTitle);
                        intent.putExtra("MatchType", "Live");
                    }
                } else {
                    intent.putExtra("MatchType", "Result");
                    intent.putExtra("Match", fragment.matches.get(position).getMatchTitle());
                }
            } else {
                intent.putExtra("MatchType", "Result");
                intent.putExtra("Match", fragment.matches.get(position).getMatchTitle());
            }
            // MatchT is always sent as a string, even when the title branches above added no
            // extras.
            intent.putExtra("MatchT", "" + fragment.matches.get(position).getMatchT());
            fragment.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
