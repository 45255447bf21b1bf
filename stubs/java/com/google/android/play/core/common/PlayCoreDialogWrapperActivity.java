/* Stand-in for the Play Store in-app review service (Play Core's review API, which the app inlined
   under its packages com.google.android.play.core.review, .tasks and .internal): a device whose
   Play Store answers every review request with a no-op review, so nothing is shown and the flow
   completes at once. */
package com.google.android.play.core.common;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

/** Shows the review dialog of the confirmation intent; this device's reviews are no-ops, so it only reports back. */
public class PlayCoreDialogWrapperActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Launches no confirmation intent, unlike Play Core; it only reports result 0 and
        // finishes.
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        if (receiver != null) receiver.send(0, new Bundle());
        finish();
    }
}
