/*
 * Single-method callback that receives a JsonWriter together with a boolean value.
 */
package o;

public interface ConnectionListener {
    void onChanged(com.apollographql.apollo3.api.json.JsonWriter writer, boolean value);
}
