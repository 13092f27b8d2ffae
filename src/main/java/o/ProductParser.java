/*
 * Parses a JSON string into a list of ProductEntry values, each with a product ID, a product type
 * and an optional offer token. The constructor reads the "products" array from the root object and
 * builds one entry for each element that is a JSON object. A missing array gives an empty list.
 * Entries compare and hash by all three fields, and an empty offer token is stored as null.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProductParser {
    private final String json;
    private final JSONObject root;
    private final List<ProductEntry> products;

    ProductParser(String json) throws JSONException {
        super();
        this.json = json;
        // Malformed JSON makes this throw JSONException, which the constructor passes on to its
        // caller.
        this.root = new JSONObject(this.json);
        JSONArray array = this.root.optJSONArray("products");
        List list = new ArrayList();
        if(array != null) {
            int i;
            for(i = 0; i < array.length(); ++i) {
                JSONObject object = array.optJSONObject(i);
                // Elements that are not objects are skipped, so an array holding one object and
                // one number yields one entry.
                if(object != null) {
                    list.add(new ProductEntry(object));
                }
            }
        }

        this.products = list;
    }

    public static class ProductEntry {
        private final String productId;
        private final String productType;
        private final String offerToken;

        ProductEntry(JSONObject object) {
            super();
            // optString returns an empty string for a missing key, so ids and types are never
            // null.
            this.productId = object.optString("productId");
            this.productType = object.optString("productType");
            String token = object.optString("offerToken");
            // Both a missing and an empty offerToken are stored as null.
            if(token.isEmpty()) {
                token = null;
            }

            this.offerToken = token;
        }

        public boolean equals(Object other) {
            if(this == other) {
                return true;
            }

            if(!(other instanceof ProductEntry)) {
                return false;
            }

            ProductEntry entry = (ProductEntry)other;
            // Tokens match when both are null or when they are equal strings; ids and types can
            // use equals directly because they are never null.
            return this.productId.equals(entry.getProductId()) && this.productType.equals(entry.getProductType()) && (this.offerToken == entry.getOfferToken() || this.offerToken != null && this.offerToken.equals(entry.getOfferToken())) ? true : false;
        }

        public int hashCode() {
            return Arrays.hashCode(new Object[]{this.productId, this.productType, this.offerToken});
        }

        public String toString() {
            return String.format("{id: %s, type: %s, offer token: %s}", this.productId, this.productType, this.offerToken);
        }

        public String getProductType() {
            return this.productType;
        }

        public String getOfferToken() {
            return this.offerToken;
        }

        public String getProductId() {
            return this.productId;
        }
    }
}
