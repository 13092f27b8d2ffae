package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import okio.Buffer;
import org.junit.Test;

/** What a remote (device-code) login is for, as its JSON string. */
public class RemoteLoginActionAdapterTest {
    private final RemoteLoginActionAdapter adapter = new RemoteLoginActionAdapter();

    private RemoteLoginAction read(String json) throws Exception {
        return adapter.fromJson(JsonReader.of(new Buffer().writeUtf8(json)));
    }

    private String write(RemoteLoginAction action) throws Exception {
        Buffer buffer = new Buffer();
        adapter.toJson(JsonWriter.of(buffer), action);
        return buffer.readUtf8();
    }

    @Test
    public void eachActionReadsAndWritesItsOwnName() throws Exception {
        assertEquals(RemoteLoginAction.DEVICE_ACTIVATION, read("\"device_activation\""));
        assertEquals(RemoteLoginAction.ADD_ACCOUNT, read("\"add_account\""));
        assertEquals(RemoteLoginAction.LOGIN, read("\"login\""));
        assertEquals("\"device_activation\"", write(RemoteLoginAction.DEVICE_ACTIVATION));
        assertEquals("\"add_account\"", write(RemoteLoginAction.ADD_ACCOUNT));
        assertEquals("\"login\"", write(RemoteLoginAction.LOGIN));
    }

    @Test
    public void nullStaysNullAndAnUnknownNameIsRefused() throws Exception {
        assertNull(read("null"));
        assertEquals("null", write(null));
        JsonDataException error = assertThrows(JsonDataException.class, () -> read("\"logout\""));
        assertEquals("Expected one of [device_activation, add_account, login] but was logout at path $", error.getMessage());
    }
}
