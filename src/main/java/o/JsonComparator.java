/*
 * Compares two values for deep structural equality. JSON objects match when they hold the same
 * keys with equal values in any key order, and JSON arrays match element by element in order.
 * Nested objects and arrays are handled by recursion into jsonEquals, and every other value falls
 * back to equals.
 */
package o;

import java.util.Iterator;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonComparator {

    private static final Pattern emptyPatternA = Pattern.compile("");
    private static final Pattern emptyPatternB = Pattern.compile("");

    public static boolean jsonEquals(Object objA, Object objB) {
        // Two nulls count as equal and exactly one null as unequal, so later branches can
        // dereference both arguments.
        if((objA == null) && (objB == null)){
            return true;
        }

        if((objA == null) || (objB == null)){
            return false;
        }

        if((objA instanceof JSONObject) && (objB instanceof JSONObject)) {
            final JSONObject jsonA = ((JSONObject) objA);
            final JSONObject jsonB = ((JSONObject) objB);
            // Equal lengths plus every key of A being present in B with an equal value mean B can
            // hold no extra keys, so iterating only A's keys is enough.
            if(jsonA.length() != jsonB.length()) {
                return false;
            }
            final Iterator<String> keys = jsonA.keys();
            while(keys.hasNext()) {
                final String key = keys.next();
                if (!jsonB.has(key)) {
                    return false;
                }
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNull((Object) key);

                    if (!jsonEquals(jsonA.get(key), jsonB.get(key))) {
                        return false;
                    }
                } catch (JSONException e) {
                    return false;
                }
            }
            return true;
        }

        if((objA instanceof  JSONArray) && (objB instanceof JSONArray)) {
            final JSONArray jsonA = ((JSONArray) objA);
            final JSONArray jsonB = ((JSONArray) objB);
            // Length is checked first so a shorter B cannot be indexed past its end inside the
            // loop.
            if(jsonA.length() != jsonB.length()) {
                return false;
            }
            for(int i = 0; i < jsonA.length(); i++) {
                try {
                    if(!jsonEquals(jsonA.get(i), jsonB.get(i))) {
                        return false;
                    }
                } catch (JSONException e) {
                    return false;
                }
            }
            return true;
        }

        // Leaf values such as strings and numbers compare by their own equals, so Integer 1 and
        // Long 1 are unequal here; mixed pairs, such as an object against an array, also land
        // here.
        return objA.equals(objB);
    }
}
