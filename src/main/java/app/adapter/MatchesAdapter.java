/*
 * Binds a list of match rows into cards showing teams, logos, a status label and, when extra data
 * is present, scores, overs, a rate row and favourite markers. Each bind checks the row's result
 * text first: a non-blank result gives a finished card, and otherwise the card starts as Upcoming.
 * For unfinished rows, a detail JSON string and an inning JSON string are parsed with Gson. The
 * detail can turn the card live, replace team names and logos, and decide which rate and favourite
 * views show. One catch around the whole bind drops any exception, leaving the row bound only up
 * to the failing step.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import response.InningData;
import response.InningWrapper;
import model.MatchDetail;
import model.MatchDetailWrapper;
import model.MatchListItem;

import helpers.LayoutHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welmevia.cricketapp.livecricketscore.R;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Declared without a type argument, so onBindViewHolder casts each holder to MatchViewHolder, the
 * only type onCreateViewHolder builds.
 */
public class MatchesAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<MatchListItem> matches;
    public String imageBaseUrl;
    /**
     * Today's date as dd-MM-yyyy in the default locale, made once per adapter; a match whose
     * trimmed date text equals it takes the first Upcoming branch.
     */
    public String todayDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());


    /**
     * Keeps the given list itself rather than a copy, so getItemCount follows later changes to it;
     * imageBaseUrl is put in front of every team image path this adapter loads.
     */
    public MatchesAdapter(Context context, ArrayList<MatchListItem> matches, String imageBaseUrl) {
        this.matches = matches;
        this.context = context;
        this.imageBaseUrl = imageBaseUrl;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new MatchViewHolder(LayoutHelper.inflate(parent, R.layout.adapter_all_matches, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        MatchViewHolder matchViewHolder = (MatchViewHolder) holder;

        try {
            // A position outside the list throws here, and the catch leaves the holder untouched.
            MatchListItem matchData = matches.get(pos);
            MatchDetailWrapper detailData = null;
            // Detail JSON is parsed only when non-empty; a null string throws at length() and
            // nothing in the row is rebound. For an empty string detailData stays null, which
            // later skips the whole detail block.
            if (matchData.getDetailJson().length() > 0) {
                Gson gson = new Gson();
                detailData = gson.fromJson(matchData.getDetailJson(), MatchDetailWrapper.class);
            }
            // Appending an empty string turns a null team name into the text null instead of
            // failing.
            matchViewHolder.leftTeamText.setText(matchData.getTeamA() + "");
            matchViewHolder.rightTeamText.setText(matchData.getTeamB() + "");

            // These logos come from the list item; the detail data further down may load
            // replacements into the same image views.
            if (matchData.getTeamAImage() != null) {
                String url = imageBaseUrl + matchData.getTeamAImage();
                Glide.with(context).load(url).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).centerCrop().error(R.mipmap.ic_launcher)).into(matchViewHolder.leftTeamImage);
            }

            if (matchData.getTeamBImage() != null) {
                String url = imageBaseUrl + matchData.getTeamBImage();
                Glide.with(context).load(url).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).centerCrop().error(R.mipmap.ic_launcher)).into(matchViewHolder.rightTeamImage);
            }

            // The favourite markers show only where the detail data below sets them.
            matchViewHolder.favTeamAImage.setVisibility(View.GONE);
            matchViewHolder.favTeamBImage.setVisibility(View.GONE);
            // A result that is not blank after trimming marks the match finished: of the score
            // views only the result text stays visible, and for such rows the detail block in the
            // else branch is not reached.
            if (matchData.getResult() != null && matchData.getResult().trim().length() > 0) {
                matchViewHolder.liveText.setVisibility(View.VISIBLE);
                matchViewHolder.liveText.setText("finished");
                matchViewHolder.liveSignImage.setVisibility(View.GONE);
                matchViewHolder.liveText.setBackgroundColor(Color.parseColor("#169f00"));
                matchViewHolder.liveText.setTextColor(Color.parseColor("#ffffff"));

                matchViewHolder.rateLayout.setVisibility(View.GONE);
                matchViewHolder.oversText.setVisibility(View.GONE);
                matchViewHolder.oversBText.setVisibility(View.GONE);
                matchViewHolder.resultText.setVisibility(View.VISIBLE);
                matchViewHolder.resultText.setText("" + matchData.getResult());
                matchViewHolder.scoreA.setVisibility(View.GONE);
                matchViewHolder.scoreB.setVisibility(View.GONE);

            }

            else {

                // Matches dated today and other matches get the same Upcoming state, hiding
                // scores, overs, rate row, result and live sign. A null match date throws here and
                // the catch skips the rest of the bind.
                if (todayDate.trim().equals(matchData.getMatchDate().trim())) {
                    matchViewHolder.liveText.setText("Upcoming");
                    matchViewHolder.scoreA.setVisibility(View.GONE);
                    matchViewHolder.liveText.setBackgroundColor(Color.parseColor("#ff7200"));
                    matchViewHolder.liveText.setTextColor(Color.parseColor("#ffffff"));
                    matchViewHolder.scoreB.setVisibility(View.GONE);
                    matchViewHolder.liveSignImage.setVisibility(View.GONE);
                    matchViewHolder.rateLayout.setVisibility(View.GONE);
                    matchViewHolder.oversText.setVisibility(View.GONE);
                    matchViewHolder.oversBText.setVisibility(View.GONE);
                    matchViewHolder.resultText.setVisibility(View.GONE);


                } else {
                    matchViewHolder.liveText.setText("Upcoming");
                    matchViewHolder.scoreA.setVisibility(View.GONE);
                    matchViewHolder.liveText.setBackgroundColor(Color.parseColor("#ff7200"));
                    matchViewHolder.liveText.setTextColor(Color.parseColor("#ffffff"));
                    matchViewHolder.liveSignImage.setVisibility(View.GONE);
                    matchViewHolder.scoreB.setVisibility(View.GONE);
                    matchViewHolder.rateLayout.setVisibility(View.GONE);
                    matchViewHolder.oversText.setVisibility(View.GONE);
                    matchViewHolder.oversBText.setVisibility(View.GONE);
                    matchViewHolder.resultText.setVisibility(View.GONE);
                }


                // Needs a parsed detail holding a non-null match detail; otherwise the card stays
                // Upcoming with the list item's names and logos.
                if (detailData != null && matchData.getDetailJson().length() > 0 && detailData.getMatchDetail() != null) {
                    MatchDetail details = detailData.getMatchDetail();
                    Gson gson = new Gson();
                    // For a null or empty inning string Gson returns null: the match then has no rate.
                    InningWrapper inning = gson.fromJson(matchData.getInningJson(), InningWrapper.class);
                    // With no inning, a freshly built InningData is used so the rate and favourite
                    // checks below can call its getters without a null check.
                    InningData inningData = inning != null ? inning.getInningData() : new InningData();
                    // Any live status other than "0", compared ignoring case, counts as live; none does not.
                    boolean live = details.getLiveStatus() != null && !details.getLiveStatus().equalsIgnoreCase("0");
                    // Rated follows the same rule as live: any rate other than "0", compared
                    // ignoring case, counts, and a missing rate does not.
                    boolean rated = inningData.getRate() != null && !inningData.getRate().equalsIgnoreCase("0");
                    // Only this live case makes the scores and rate row visible; a match that is
                    // not live keeps the Upcoming label while the texts below are still filled in
                    // behind hidden views.
                    if (live) {
                        matchViewHolder.liveText.setText("Live");
                        matchViewHolder.liveText.setBackgroundColor(Color.parseColor("#ff0000"));
                        matchViewHolder.liveText.setTextColor(Color.parseColor("#ffffff"));
                        matchViewHolder.liveSignImage.setVisibility(View.VISIBLE);
                        matchViewHolder.rateLayout.setVisibility(View.VISIBLE);
                        matchViewHolder.scoreA.setVisibility(View.VISIBLE);
                        matchViewHolder.scoreB.setVisibility(View.VISIBLE);
                        matchViewHolder.resultText.setVisibility(View.GONE);

                        // Blink the live sign indefinitely.
                        Animation anim = new AlphaAnimation(1.0f, 0.0f);
                        // Each fade from opaque to clear takes 1000 ms and REVERSE mode plays it
                        // back, so one blink, out and back in, lasts 2 seconds.
                        anim.setDuration(1000);
                        anim.setInterpolator(new LinearInterpolator());
                        anim.setRepeatCount(Animation.INFINITE);
                        anim.setRepeatMode(Animation.REVERSE);
                        matchViewHolder.liveSignImage.startAnimation(anim);
                    }

                    // These texts are set whether or not the match is live; they are seen only
                    // when the live block has made their views visible.
                    matchViewHolder.scoreA.setText(details.getScoreA() + "");
                    matchViewHolder.scoreB.setText(details.getScoreB() + "");
                    // Trims the overs text and wraps it, so an overs value of 12.3 shows as Overs
                    // (12.3) and a null one as Overs (null).
                    matchViewHolder.oversText.setText("Overs (" + (details.getOvers() + "").trim() + ")");
                    matchViewHolder.oversBText.setText(details.getOversB() + "");
                    matchViewHolder.rateText.setText(inningData.getRate() + "");
                    matchViewHolder.rate2Text.setText(inningData.getRate2() + "");
                    // The detail's team names and logos replace those the list item set above.
                    matchViewHolder.leftTeamText.setText(details.getTeamA() + "");
                    matchViewHolder.rightTeamText.setText(details.getTeamB() + "");
                    if (details.getTeamAImage() != null) {
                        String url = imageBaseUrl + details.getTeamAImage();
                        Glide.with(context).load(url).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).centerCrop().error(R.mipmap.ic_launcher)).into(matchViewHolder.leftTeamImage);
                    }
                    if (details.getTeamBImage() != null) {
                        String url = imageBaseUrl + details.getTeamBImage();
                        Glide.with(context).load(url).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).centerCrop().error(R.mipmap.ic_launcher)).into(matchViewHolder.rightTeamImage);
                    }

                    // The favourite team is compared with each team name ignoring case, so a
                    // favourite abc marks a team named ABC. A favourite matching neither team, or
                    // a missing one, shows both markers unless the rate check below hides them.
                    if (inningData.getFavouriteTeam() != null && inningData.getFavouriteTeam().equalsIgnoreCase(details.getTeamA())) {
                        matchViewHolder.favTeamAImage.setVisibility(View.VISIBLE);
                        matchViewHolder.favTeamBImage.setVisibility(View.GONE);
                    } else if (inningData.getFavouriteTeam() != null && inningData.getFavouriteTeam().equalsIgnoreCase(details.getTeamB())) {
                        matchViewHolder.favTeamAImage.setVisibility(View.GONE);
                        matchViewHolder.favTeamBImage.setVisibility(View.VISIBLE);
                    } else {
                        matchViewHolder.favTeamAImage.setVisibility(View.VISIBLE);
                        matchViewHolder.favTeamBImage.setVisibility(View.VISIBLE);
                    }
                    // A rate of "0", or none, hides the rate row and both favourite markers.
                    if (!rated) {
                        matchViewHolder.rateLayout.setVisibility(View.GONE);
                        matchViewHolder.favTeamAImage.setVisibility(View.GONE);
                        matchViewHolder.favTeamBImage.setVisibility(View.GONE);
                    }
                    // This runs after the rate check. A Test match hides the rate row; any other
                    // shows it only while live with a rate.
                    if("Test".equals(details.getMatchType()))
                    {
                        matchViewHolder.rateLayout.setVisibility(View.GONE);

                    }
                    else if (live && rated) {
                        matchViewHolder.rateLayout.setVisibility(View.VISIBLE);

                    }

                }
            }
            // Title and time are set last, so an exception anywhere above leaves these two views
            // with whatever text the holder showed before.
            matchViewHolder.titleText.setText(matchData.getTitle() + "");
            matchViewHolder.timeText.setText(matchData.getMatchTime() + "");

        } catch (Exception ignored) {

        }
    }

    @Override
    public int getItemCount() {
        // One row per list item; the adapter adds no rows of its own.
        return matches.size();
    }

    /**
     * Looks up each view once when the holder is made, so a bind only sets text, images and
     * visibility.
     */
    public static class MatchViewHolder extends RecyclerView.ViewHolder {
        public ImageView leftTeamImage;
        public ImageView rightTeamImage;
        public ImageView liveSignImage;
        public ImageView favTeamAImage;
        public ImageView favTeamBImage;
        public TextView timeText;
        public TextView resultText;
        public TextView liveText;
        public TextView scoreA;
        public TextView scoreB;
        public TextView rateText;
        public TextView rate2Text;
        public TextView oversText;
        public TextView oversBText;
        public TextView titleText;
        public TextView leftTeamText;
        public TextView rightTeamText;
        public LinearLayout rateLayout;

        public MatchViewHolder(@NonNull View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.txtTime);
            favTeamAImage = itemView.findViewById(R.id.favTeamA);
            favTeamBImage = itemView.findViewById(R.id.favTeamB);
            resultText = itemView.findViewById(R.id.txtResult);
            rateLayout = itemView.findViewById(R.id.rateLL);
            liveText = itemView.findViewById(R.id.liveTxt);
            titleText = itemView.findViewById(R.id.txtTitle);
            scoreA = itemView.findViewById(R.id.scorea);
            scoreB = itemView.findViewById(R.id.scoreb);
            rateText = itemView.findViewById(R.id.rate);
            rate2Text = itemView.findViewById(R.id.rate2);
            oversText = itemView.findViewById(R.id.overs);
            oversBText = itemView.findViewById(R.id.oversb);
            leftTeamText = itemView.findViewById(R.id.txtLeftSideTeam);
            rightTeamText = itemView.findViewById(R.id.txtRightSideTeam);
            leftTeamImage = itemView.findViewById(R.id.leftSideTeamImg);
            rightTeamImage = itemView.findViewById(R.id.rightSideTeamImg);
            liveSignImage = itemView.findViewById(R.id.live_sign);

        }
    }
}
