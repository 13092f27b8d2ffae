// Stand-in for the legacy Braze (Appboy) UI's com.appboy.ui.activities.AppboyFeedActivity: the
// served Braze SDK (com.braze 25.0.0) has no com.appboy.* classes. The news feed screen that the
// project's feed actions open. The messaging SDK is not rebuilt and there is no feed here: the
// activity closes as soon as it starts.
package com.appboy.ui.activities;

import android.app.Activity;
import android.os.Bundle;

public class AppboyFeedActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
