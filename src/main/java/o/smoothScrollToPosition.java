/*
 * Two-way JSON adapter contract for values of type T: valueOf reads one value from a JsonReader
 * and cancel writes one to a JsonWriter, both using CustomScalarAdapters and both able to throw
 * IOException.
 */
package o;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;

public interface smoothScrollToPosition<T> {
    T valueOf(JsonReader removemessages, CustomScalarAdapters linearLayoutManager$LayoutState) throws IOException;

    void cancel(JsonWriter obtainmessage, CustomScalarAdapters linearLayoutManager$LayoutState, T t) throws IOException;
}
