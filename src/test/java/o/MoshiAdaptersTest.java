package o;

import static org.junit.Assert.assertEquals;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import java.util.Arrays;
import java.util.List;
import okio.Buffer;
import org.junit.Test;

public class MoshiAdaptersTest {
    @Test
    public void typedObjectWritesTheLabelThenTheFirstName() throws Exception {
        Buffer buffer = new Buffer();
        JsonWriter writer = JsonWriter.of(buffer);
        MoshiAdapters.beginTypedObject(writer, "type", "photo", "photos").value("a").endObject();
        writer.close();
        assertEquals("{\"type\":\"photo\",\"photos\":\"a\"}", buffer.readUtf8());
    }

    @Test
    public void adapterForTypeIsMoshisAdapter() throws Exception {
        JsonAdapter<List<String>> adapter = MoshiAdapters.adapterForType(new Moshi.Builder().build(),
                Types.newParameterizedType(List.class, String.class), "names", "adapter(...)");
        assertEquals(Arrays.asList("a", "b"), adapter.fromJson("[\"a\",\"b\"]"));
    }
}
