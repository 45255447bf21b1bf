/*
 * Shows twelve stadium images, puts an interstitial ad in front of each one's details screen, and
 * loads native ads whenever the screen resumes. onCreateView binds each image and gives it a
 * listener. A tap asks the shared AdManager instance for an interstitial, and only that call's
 * SimpleCallback.onComplete starts Vennu_Details with a "TeamVennu" extra naming the tapped
 * image's id. onResume reads AdManager's static fields (adEnabled, the id arrays and button
 * colors) and fills three native ad containers, so those fields must be set before this screen
 * resumes.
 */
package app.teams;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welmevia.cricketapp.livecricketscore.WelmeVia_IndiaPL.Vennu_Details;
import com.welmevia.cricketapp.livecricketscore.R;

import ads.AdManager;
import app.ads.SimpleCallback;

/**
 * Lifecycle order matters here: onCreate sets nothing, onCreateView binds the image fields and
 * attaches listeners, and onResume requests native ads each time the fragment returns to the
 * foreground.
 */
public class VennuFragment extends androidx.fragment.app.Fragment {

    /**
     * One field per view id stad1 to stad12. These are public and stay null until onCreateView
     * inflates the layout.
     */
    public ImageView stadium1Image;
    public ImageView stadium2Image;
    public ImageView stadium3Image;
    public ImageView stadium4Image;
    public ImageView stadium5Image;
    public ImageView stadium6Image;
    public ImageView stadium7Image;
    public ImageView stadium8Image;
    public ImageView stadium9Image;
    public ImageView stadium10Image;
    public ImageView stadium11Image;
    public ImageView stadium12Image;

    /**
     * Adds nothing to the base class; the saved state is handed to super and otherwise unread.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing container still lets the layout's root parameters resolve
        // against it.
        View view = inflater.inflate(R.layout.fragment_vennu__ipl, container, false);

            // Binding order does not matter, but every id from stad1 to stad12 must exist in
            // fragment_vennu__ipl as an ImageView. A missing id yields null and the
            // setOnClickListener calls below throw, and a different view type fails the lookup.
            stadium7Image=view.findViewById(R.id.stad7);
            stadium2Image = view.findViewById(R.id.stad2);
            stadium3Image = view.findViewById(R.id.stad3);
            stadium4Image = view.findViewById(R.id.stad4);
            stadium5Image = view.findViewById(R.id.stad5);
            stadium6Image = view.findViewById(R.id.stad6);
            stadium8Image=view.findViewById(R.id.stad8);
            stadium9Image = view.findViewById(R.id.stad9);
            stadium10Image= view.findViewById(R.id.stad10);
            stadium1Image = view.findViewById(R.id.stad1);
            stadium11Image = view.findViewById(R.id.stad11);
            stadium12Image = view.findViewById(R.id.stad12);

            // Each stadium shows an interstitial first, then opens its details screen.
            stadium7Image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // getActivity() is read when the tap happens, not when the listener is made.
                    // It supplies both the AdManager instance and the host passed to
                    // showInterstitial, so the tap must happen while the fragment is attached.
                    AdManager.getInstance(getActivity()).showInterstitial(R.mipmap.ic_launcher, getActivity(), new SimpleCallback() {
                        @Override
                        public void onComplete() {
                            // The Intent is built only inside onComplete. If the ad code never
                            // calls onComplete, the tap shows no details screen.
                            Intent intent = new Intent(getActivity(), Vennu_Details.class);
                            // The value is the same text as the view id's name, so stad7 sends
                            // "stad7". The key and value are plain strings with no shared
                            // constant, so a typo in either changes what the details screen
                            // receives without any compile error.
                            intent.putExtra("TeamVennu", "stad7");
                            startActivity(intent);
                        }
                    }, AdManager.innerClickCountSwAd, "");

                }

            });


        // The remaining eleven listeners repeat the stad7 pattern exactly. They differ only in the
        // image they are attached to and the string put under "TeamVennu", so a change to the ad
        // call or the Intent must be made in all twelve.
        stadium2Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdManager.getInstance(getActivity()).showInterstitial(R.mipmap.ic_launcher, getActivity(), new SimpleCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent(getActivity(), Vennu_Details.class);
                        intent.putExtra("TeamVennu", "stad2");
                        startActivity(intent);
                    }
                }, AdManager.innerClickCountSwAd, "");

            }

        });

        // Each listener is an anonymous inner class holding a reference to this fragment, which is
        // how getActivity() and startActivity resolve inside the nested callback.
        stadium3Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdManager.getInstance(getActivity()).showInterstitial(R.mipmap.ic_launcher, getActivity(), new SimpleCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent(getActivity(), Vennu_Details.class);
                        intent.putExtra("TeamVennu", "stad3");
                        startActivity(intent);
                    }
                }, AdManager.innerClickCountSwAd, "");

            }

        });


        stadium4Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdManager.getInstance(getActivity()).showInterstitial(R.mipmap.ic_launcher, getActivity(), new SimpleCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent(getActivity(), Vennu_Details.class);
                        intent.putExtra("TeamVennu", "stad4");
                        startActivity(intent);
                    }
                }, AdManager.innerClickCountSwAd, "");

            }

        });


        stadium5Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdManager.getInstance(getActivity()).showInterstitial(R.mipmap.ic_launcher, getActivity(), new SimpleCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent(getActivity(), Vennu_Details.class);
                        intent.putExtra("TeamVennu", "stad5");
                        startActivity(intent);
                    }
                }, AdManager.innerClickCountSwAd, "");

            }

        });

        // startActivity is the fragment's own method, called from within the callback, so it also
        // depends on the fragment still being attached when the ad finishes.
        stadium6Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdManager.getInstance(getActivity()).showInterstitial(R.mipmap.ic_launcher, getActivity(), new SimpleCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent(getActivity(), Vennu_Details.class);
                        intent.putExtra("TeamVennu", "stad6");
                        startActivity(intent);
                    }
                }, AdManager.innerClickCountSwAd, "");

            }

        });

        stadium8Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdManager.getInstance(getActivity()).showInterstitial(R.mipmap.ic_launcher, getActivity(), new SimpleCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent(getActivity(), Vennu_Details.class);
                        intent.putExtra("TeamVennu", "stad8");
                        startActivity(intent);
                    }
                }, AdManager.innerClickCountSwAd, "");

            }

        });

        stadium9Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdManager.getInstance(getActivity()).showInterstitial(R.mipmap.ic_launcher, getActivity(), new SimpleCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent(getActivity(), Vennu_Details.class);
                        intent.putExtra("TeamVennu", "stad9");
                        startActivity(intent);
                    }
                }, AdManager.innerClickCountSwAd, "");

            }

        });

        stadium10Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdManager.getInstance(getActivity()).showInterstitial(R.mipmap.ic_launcher, getActivity(), new SimpleCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent(getActivity(), Vennu_Details.class);
                        intent.putExtra("TeamVennu", "stad10");
                        startActivity(intent);
                    }
                }, AdManager.innerClickCountSwAd, "");

            }

        });

        // stad1 is wired after stad10 here. The listeners do not depend on one another, so their
        // order has no effect on behaviour.
        stadium1Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdManager.getInstance(getActivity()).showInterstitial(R.mipmap.ic_launcher, getActivity(), new SimpleCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent(getActivity(), Vennu_Details.class);
                        intent.putExtra("TeamVennu", "stad1");
                        startActivity(intent);
                    }
                }, AdManager.innerClickCountSwAd, "");

            }

        });

        stadium11Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdManager.getInstance(getActivity()).showInterstitial(R.mipmap.ic_launcher, getActivity(), new SimpleCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent(getActivity(), Vennu_Details.class);
                        intent.putExtra("TeamVennu", "stad11");
                        startActivity(intent);
                    }
                }, AdManager.innerClickCountSwAd, "");

            }

        });

        // The last listener, for stad12, completes the set of twelve; every field bound above now
        // has a handler.
        stadium12Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdManager.getInstance(getActivity()).showInterstitial(R.mipmap.ic_launcher, getActivity(), new SimpleCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent(getActivity(), Vennu_Details.class);
                        intent.putExtra("TeamVennu", "stad12");
                        startActivity(intent);
                    }
                }, AdManager.innerClickCountSwAd, "");

            }

        });


        // The returned view becomes the fragment's root. The twelve public fields keep pointing at
        // its children until the next onCreateView call rebinds them.
        return view;


    }


    /**
     * This runs on every resume, not only the first. Coming back from Vennu_Details therefore
     * triggers all three native ad requests again.
     */
    @Override
    public void onResume() {

        // The base class's onResume runs first, before any ad work.
        super.onResume();

        // Native ads load only when adEnabled is exactly 1. Any other value leaves all three
        // containers untouched.
        if (AdManager.adEnabled == 1){

            // Containers are looked up through getActivity() rather than through the inflated view, so they
            // must exist in that hierarchy. A null lookup is passed on unchanged. The
            // indexing needs admobNativeIds and admob2NativeIds to hold at least four entries
            // (index 3), and facebookNativeIds and topOnIds at least two (index 1).
            AdManager.getInstance(getActivity()).showNativeAd(getActivity().findViewById(R.id.native_container2), new String[]{"#000935", "#e3e3e3", "#000000", AdManager.appAdsButtonColor, AdManager.appAdsButtonTextColor}, "3", AdManager.admobNativeIds[2], AdManager.admob2NativeIds[2], AdManager.facebookNativeIds[1], AdManager.topOnIds[1]);
            // Unlike the first call, this one passes "2" and index 3 of both AdMob arrays. All
            // three calls share the same Facebook and TopOn entries at index 1. The five-entry
            // color array is three fixed color strings followed by the two AdManager button
            // colors.
            AdManager.getInstance(getActivity()).showNativeAd(getActivity().findViewById(R.id.native_container), new String[]{"#000935", "#e3e3e3", "#000000", AdManager.appAdsButtonColor, AdManager.appAdsButtonTextColor}, "2", AdManager.admobNativeIds[3], AdManager.admob2NativeIds[3], AdManager.facebookNativeIds[1], AdManager.topOnIds[1]);
            // The arguments are the same as in the call above, with only the container differing,
            // so native_container and native_container3 receive identically configured requests.
            AdManager.getInstance(getActivity()).showNativeAd(getActivity().findViewById(R.id.native_container3), new String[]{"#000935", "#e3e3e3", "#000000", AdManager.appAdsButtonColor, AdManager.appAdsButtonTextColor}, "2", AdManager.admobNativeIds[3], AdManager.admob2NativeIds[3], AdManager.facebookNativeIds[1], AdManager.topOnIds[1]);


        } }



}
