/*
 * Mutable holder for a JSON object and a Cast MediaError; both public fields start as null.
 */
package o;

import org.json.JSONObject;

public final class RouterParams {
    public JSONObject json;
    public com.google.android.gms.cast.MediaError mediaError;
}
