package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.calmevan.oauth.login.Scope;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import okio.Buffer;
import org.junit.Test;

/** An OAuth scope as stored with the token: its name in capitals, "unknown" for any other. */
public class ScopeJsonAdapterTest {
    private final ScopeJsonAdapter adapter = new ScopeJsonAdapter();

    private Scope read(String json) throws Exception {
        return adapter.fromJson(JsonReader.of(new Buffer().writeUtf8(json)));
    }

    private String write(Scope scope) throws Exception {
        Buffer buffer = new Buffer();
        adapter.toJson(JsonWriter.of(buffer), scope);
        return buffer.readUtf8();
    }

    @Test
    public void eachScopeReadsBackAsWritten() throws Exception {
        for (Scope scope : Scope.values()) {
            assertEquals(scope, read(write(scope)));
        }
        assertEquals("\"OFFLINE_ACCESS\"", write(Scope.OFFLINE_ACCESS));
        assertEquals("\"unknown\"", write(Scope.UNKNOWN));
    }

    @Test
    public void anUnknownNameIsUnknownAndNullStaysNull() throws Exception {
        assertEquals(Scope.UNKNOWN, read("\"write:everything\""));
        assertNull(read("null"));
        assertEquals("null", write(null));
    }
}
