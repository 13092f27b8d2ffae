/*
 * Wraps one purchase record given as JSON text plus a signature, parsing the text once into a
 * JSONObject that the accessors read with defaults. Equality and hashing work on the raw text
 * rather than the parsed fields.
 */
package o;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    private final String originalJson;
    private final JSONObject json;
    private final String signature;
    /**
     * Builds a new list on each call. An existing "productIds" key takes priority even when it is
     * not an array, which then yields an empty list with no fallback to "productId".
     */
    private final ArrayList productIds() {
        ArrayList arrayList = new ArrayList();
        if (json.has("productIds")) {
            JSONArray optJSONArray = json.optJSONArray("productIds");
            if (optJSONArray != null) {
                int length = optJSONArray.length();
                for (int i = 0; i < length; i++) {
                    arrayList.add(optJSONArray.optString(i));
                }
            }
        } else if (this.json.has("productId")) {
            arrayList.add(this.json.optString("productId"));
        }
        return arrayList;
    }

    public String token() {
        // Uses "token" when present, otherwise "purchaseToken", and an empty string if neither
        // exists.
        return json.optString("token", json.optString("purchaseToken"));
    }

    public boolean isAcknowledged() {
        // A record without an "acknowledged" key counts as acknowledged.
        return json.optBoolean("acknowledged", true);
    }

    public long purchaseTime() {
        return json.optLong("purchaseTime");
    }

    public String orderId() {
        String optString = json.optString("orderId");
        // Turns a missing or empty orderId into null, so callers test null rather than empty.
        return TextUtils.isEmpty(optString) ? null : optString;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Purchase)) {
            return false;
        }
        Purchase purchase = (Purchase) o;
        // Two purchases match only when both the JSON text and the signature match; hashCode uses
        // the text alone, which stays consistent because equal objects share it.
        return TextUtils.equals(originalJson, purchase.getOriginalJson()) && TextUtils.equals(signature, purchase.getSignature());
    }

    @Override
    public int hashCode() {
        return originalJson.hashCode();
    }

    public List<String> getProductIds() {
        return productIds();
    }

    public String getSignature() {
        return signature;
    }

    @Override
    public String toString() {
        return "Purchase. Json: ".concat(String.valueOf(originalJson));
    }

    public Purchase(String jsonStr, String signature) throws JSONException {
        this.originalJson = jsonStr;
        this.signature = signature;
        // Throws JSONException when the text is not a JSON object, so no instance exists without
        // parsed data.
        this.json = new JSONObject(originalJson);
    }

    public String getOriginalJson() {
        return originalJson;
    }
}
