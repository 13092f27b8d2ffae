/*
 * Defines a callback that receives a Context and an Intent.
 */
package o;

import android.content.Context;
import android.content.Intent;

public interface IntentReceiver {
    void onReceive(Context context, Intent intent);
}
