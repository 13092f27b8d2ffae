/*
 * Supplies empty default handlers for tab events, string commands, readiness, messages and URI
 * results, so a subclass overrides only the ones it needs; onCommandWithResult returns null unless
 * overridden.
 */
package o;

import android.net.Uri;
import android.os.Bundle;

public class CustomTabsCallback {
    public void onEvent(int i, Bundle bundle) {
    }

    public void onCommand(String str, Bundle bundle) {
    }

    public Bundle onCommandWithResult(String str, Bundle bundle) {
        return null;
    }

    public void onReady(Bundle bundle) {
    }

    public void onMessage(String str, Bundle bundle) {
    }

    public void onUriResult(int i, Uri uri, boolean success, Bundle bundle) {
    }
}
