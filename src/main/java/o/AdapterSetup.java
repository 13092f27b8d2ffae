/*
 * Contract for setting up adapters from a context and checking their readiness.
 */
package o;

import android.content.Context;

import org.json.JSONException;

public interface AdapterSetup {
    void init(Context context, getAdapters adapters) throws JSONException;
    boolean isReady(getAdapters adapters);
}
