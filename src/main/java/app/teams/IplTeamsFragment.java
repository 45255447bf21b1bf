/*
 * Shows ten team logos and turns a tap on any of them into a two-step flow. First an interstitial
 * is requested through AdManager, and only when its SimpleCallback reports completion does
 * Team_Preview start with a short team code in the "Team" extra. The logo views are looked up once
 * per onCreateView, and each gets its own anonymous listener that differs from the others only in
 * that code. On every resume, three native ad slots in the host activity are filled when
 * AdManager.adEnabled is 1.
 */
package app.teams;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.welmevia.cricketapp.livecricketscore.WelmeVia_IndiaPL.Team_Preview;
import com.welmevia.cricketapp.livecricketscore.R;

import ads.AdManager;
import app.ads.SimpleCallback;

public class IplTeamsFragment extends Fragment {


    /**
     * Fragments need a public no-argument constructor because the framework re-creates them by
     * reflection after a configuration change or process restore. Any arguments would therefore
     * have to travel in a Bundle.
     */
    public IplTeamsFragment() {
    }

    /**
     * These public fields are filled in onCreateView and hold the views of the most recently
     * inflated layout. They are null before that.
     */
    public ImageView  sunrisersLogo, chennaiLogo, delhiLogo, gujaratLogo, kolkataLogo, lucknowLogo, mumbaiLogo, punjabLogo, rajasthanLogo, bangaloreLogo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only forwards to the superclass; no state of this fragment is restored here.
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_ipl__team_, container, false);


        // Every id must exist in fragment_ipl__team_. findViewById returns null for a missing one,
        // and the matching setOnClickListener call below would then throw NullPointerException.
        sunrisersLogo = rootView.findViewById( R.id.team_sh );
        chennaiLogo = rootView.findViewById( R.id.team_csk );
        delhiLogo = rootView.findViewById( R.id.team_dc );
        gujaratLogo = rootView.findViewById( R.id.team_gt );
        kolkataLogo = rootView.findViewById( R.id.team_kkr );
        lucknowLogo = rootView.findViewById( R.id.team_lsg );
        mumbaiLogo = rootView.findViewById( R.id.team_mi );
        punjabLogo = rootView.findViewById( R.id.team_pk );
        rajasthanLogo = rootView.findViewById( R.id.team_rr );
        bangaloreLogo = rootView.findViewById( R.id.team_rcb );

        mumbaiLogo.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opening the team screen is deferred into onComplete, so it happens only if the
                // ad flow invokes this callback. If the callback never fires, the tap opens
                // nothing.
                final SimpleCallback callback = new SimpleCallback() {
                    @Override
                    public void onComplete() {
                        // getActivity() is read when onComplete runs, not at tap time, so the
                        // intent uses whatever activity the fragment is attached to at that
                        // moment.
                        Intent intent = new Intent( getActivity(), Team_Preview.class );
                        // Team codes are sent exactly as written and use different casing across
                        // listeners: "Mi" here, and "RR", "GT" and "LSG" further down. Anything
                        // that matches on this extra has to use the same spelling.
                        intent.putExtra("Team", "Mi");
                        startActivity(intent);
                    }
                };
                // All ten taps pass the same icon, innerClickCountSwAd and an empty last argument. A
                // change to this call has to be repeated in every listener to keep them alike.
                AdManager.getInstance(getActivity()).showInterstitial(R.mipmap.ic_launcher, getActivity(), callback, AdManager.innerClickCountSwAd, "");

            }
        } );
        // Same flow as the Mumbai listener, sending "Csk".
        chennaiLogo.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final SimpleCallback callback = new SimpleCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent( getActivity(), Team_Preview.class );
                        intent.putExtra("Team", "Csk");
                        startActivity(intent);
                    }
                };
                AdManager.getInstance(getActivity()).showInterstitial(R.mipmap.ic_launcher, getActivity(), callback, AdManager.innerClickCountSwAd, "");


                }


        } );

        kolkataLogo.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final SimpleCallback callback = new SimpleCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent( getActivity(), Team_Preview.class );
                        intent.putExtra("Team", "Kkr");
                        startActivity(intent);
                    }
                };
                AdManager.getInstance(getActivity()).showInterstitial(R.mipmap.ic_launcher, getActivity(), callback, AdManager.innerClickCountSwAd, "");
            }
        } );

        sunrisersLogo.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final SimpleCallback callback = new SimpleCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent( getActivity(), Team_Preview.class );
                        // The view id here is team_sh, while the code sent is "Srh", so codes
                        // cannot be derived from view ids.
                        intent.putExtra("Team", "Srh");
                        startActivity(intent);
                    }
                };
                AdManager.getInstance(getActivity()).showInterstitial(R.mipmap.ic_launcher, getActivity(), callback, AdManager.innerClickCountSwAd, "");
            }
        } );

        bangaloreLogo.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final SimpleCallback callback = new SimpleCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent( getActivity(), Team_Preview.class );
                        intent.putExtra("Team", "Rcb");
                        startActivity(intent);
                    }
                };
                AdManager.getInstance(getActivity()).showInterstitial(R.mipmap.ic_launcher, getActivity(), callback, AdManager.innerClickCountSwAd, "");
            }
        } );

        delhiLogo.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final SimpleCallback callback = new SimpleCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent( getActivity(), Team_Preview.class );
                        intent.putExtra("Team", "Dc");
                        startActivity(intent);
                    }
                };
                AdManager.getInstance(getActivity()).showInterstitial(R.mipmap.ic_launcher, getActivity(), callback, AdManager.innerClickCountSwAd, "");
            }
        } );

        punjabLogo.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SimpleCallback callback = new SimpleCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent( getActivity(), Team_Preview.class );
                        intent.putExtra("Team", "Kxip");
                        // The Punjab logo sends "Kxip", which also does not follow its view id
                        // team_pk.
                        startActivity(intent);
                    }
                };
                AdManager.getInstance(getActivity()).showInterstitial(R.mipmap.ic_launcher, getActivity(), callback, AdManager.innerClickCountSwAd, "");
            }
        } );

        rajasthanLogo.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SimpleCallback callback = new SimpleCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent( getActivity(), Team_Preview.class );
                        // Sent fully upper-case, unlike the mixed-case codes used for most other
                        // teams.
                        intent.putExtra("Team", "RR");
                        startActivity(intent);
                    }
                };
                AdManager.getInstance(getActivity()).showInterstitial(R.mipmap.ic_launcher, getActivity(), callback, AdManager.innerClickCountSwAd, "");
            }
        } );

        gujaratLogo.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final SimpleCallback callback = new SimpleCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent( getActivity(), Team_Preview.class );
                        intent.putExtra("Team", "GT");
                        startActivity(intent);
                    }
                };
                AdManager.getInstance(getActivity()).showInterstitial(R.mipmap.ic_launcher, getActivity(), callback, AdManager.innerClickCountSwAd, "");

            }
        } );

        lucknowLogo.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final SimpleCallback callback = new SimpleCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent( getActivity(), Team_Preview.class );
                        intent.putExtra("Team", "LSG");
                        startActivity(intent);
                    }
                };
                AdManager.getInstance(getActivity()).showInterstitial(R.mipmap.ic_launcher, getActivity(), callback, AdManager.innerClickCountSwAd, "");



            }
        } );

        // Returned unattached; the fragment manager places it into container.
        return rootView;
    }

    /**
     * Runs on every resume, so all three native requests are issued again whenever the fragment
     * comes back to the foreground.
     */
    @Override
    public void onResume() {
        // The three native slots load only when adEnabled is exactly 1. The first uses index 2 of
        // both admob arrays, and the second and third both use index 3. admobNativeIds and
        // admob2NativeIds therefore need at least four entries, and facebookNativeIds and
        // topOnIds at least two, or the lookup throws ArrayIndexOutOfBoundsException.
        super.onResume();
        //Native Ads
        if (AdManager.adEnabled == 1) {
            // Containers are found with getActivity().findViewById, not on rootView, so each
            // native_container id must be reachable through that lookup. Whatever it returns,
            // including null, goes straight to showNativeAd.
            AdManager.getInstance(getActivity()).showNativeAd(getActivity().findViewById(R.id.native_container),
                    new String[]{"#000935", "#e3e3e3", "#000000", AdManager.appAdsButtonColor, AdManager.appAdsButtonTextColor},
                    "3", AdManager.admobNativeIds[2], AdManager.admob2NativeIds[2], AdManager.facebookNativeIds[1], AdManager.topOnIds[1]);

            // The second and third slots pass identical arguments apart from the container id.
            // Both use the value "2", where the first slot uses "3".
            AdManager.getInstance(getActivity()).showNativeAd(getActivity().findViewById(R.id.native_container2),
                    new String[]{"#000935", "#e3e3e3", "#000000", AdManager.appAdsButtonColor, AdManager.appAdsButtonTextColor},
                    "2", AdManager.admobNativeIds[3], AdManager.admob2NativeIds[3], AdManager.facebookNativeIds[1], AdManager.topOnIds[1]);


            // native_container3 gets the same ad ids as native_container2, so the two slots
            // request from the same units.
            AdManager.getInstance(getActivity()).showNativeAd(getActivity().findViewById(R.id.native_container3),
                    new String[]{"#000935", "#e3e3e3", "#000000", AdManager.appAdsButtonColor, AdManager.appAdsButtonTextColor},
                    "2", AdManager.admobNativeIds[3], AdManager.admob2NativeIds[3], AdManager.facebookNativeIds[1], AdManager.topOnIds[1]);
        }

    }
}
