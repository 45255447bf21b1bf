/*
 * Returns a WebView built in code and loaded with the HTML string from its arguments.
 */
package app.match.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/**
 * One status page of the match screen: shows the HTML content passed under "webViewData".
 */
public class WebViewFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getContext());
        // The argument must be stored as a String and getArguments() must not be null; with a null
        // base URL the page loads as about:blank.
        webView.loadDataWithBaseURL(null, (String) getArguments().getSerializable("webViewData"), "text/html", "utf-8", null);
        return webView;
    }
}
