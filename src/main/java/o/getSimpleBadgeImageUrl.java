/*
 * Requires integer maximumQuantity and remainingQuantity keys, throwing JSONException otherwise;
 * the values are discarded.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public final class getSimpleBadgeImageUrl {
    getSimpleBadgeImageUrl(JSONObject json) throws JSONException {
        json.getInt("maximumQuantity");
        json.getInt("remainingQuantity");
    }
}
