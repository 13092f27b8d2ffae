/*
 * Package-private callback receiving two strings and a Bundle of extras.
 */
package app;

import android.os.Bundle;

interface ExtraCallbackListener {
    void onExtraCallback(String str, String str2, Bundle bundle);
}
