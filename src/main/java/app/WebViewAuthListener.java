/*
 * Runs authentication in a WebViewAuthDialog: start builds and shows a dialog wired to the stored
 * callback, stop closes it, and setCallback updates both the field and any open dialog.
 */
package app;

import android.app.Activity;
import android.util.Log;

public class WebViewAuthListener implements AuthHandler {
    private static String TAG = "WebViewAuthHandler";

    private Callback callback;
    private WebViewAuthDialog dialog;

    @Override
    public boolean start(Activity activity, AsArrayTypeSerializer intent) {
        Log.d(TAG, "start");

        dialog = new WebViewAuthDialog(activity, intent);
        dialog.setCallback(callback);
        dialog.show();
        return true;
    }

    @Override
    public void stop() {
        Log.d(TAG, "stop");

        if (dialog != null) {
            dialog.close();

            // Clearing the field makes a second stop() do nothing and keeps setCallback away from
            // a closed dialog.
            dialog = null;
        }
    }

    @Override
    public void setCallback(Callback callback) {
        this.callback = callback;

        if (dialog != null) {
            dialog.setCallback(callback);
        }
    }
}
