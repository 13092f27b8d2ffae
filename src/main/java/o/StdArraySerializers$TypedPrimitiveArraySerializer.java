package o;

import com.squareup.moshi.JsonReader;
import java.io.Closeable;
import java.io.IOException;

/**
 * Moshi's {@link JsonReader} under the third set of shrunk names that the generated adapters of
 * {@link MissingKotlinParameterException} call. Every call goes straight to the wrapped reader.
 */
public final class StdArraySerializers$TypedPrimitiveArraySerializer implements Closeable {
    /** The kinds of JSON token, in the order of {@link JsonReader.Token}. */
    public enum INotificationSideChannel {
        BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
    }

    /** Names prepared for {@link #cancelAll(cancel)}: {@link JsonReader.Options}. */
    public static final class cancel {
        final JsonReader.Options options;

        cancel(JsonReader.Options options) {
            this.options = options;
        }

        public static cancel INotificationSideChannel(String... names) {
            return new cancel(JsonReader.Options.of(names));
        }
    }

    final JsonReader reader;

    private StdArraySerializers$TypedPrimitiveArraySerializer(JsonReader reader) {
        this.reader = reader;
    }

    public static StdArraySerializers$TypedPrimitiveArraySerializer of(JsonReader reader) {
        return new StdArraySerializers$TypedPrimitiveArraySerializer(reader);
    }

    /** peek */
    public INotificationSideChannel writeTypedObject() throws IOException {
        return INotificationSideChannel.valueOf(reader.peek().name());
    }

    /** beginObject */
    public void cancelAll() throws IOException {
        reader.beginObject();
    }

    /** endObject */
    public void values() throws IOException {
        reader.endObject();
    }

    /** hasNext */
    public boolean INotificationSideChannel$Stub() throws IOException {
        return reader.hasNext();
    }

    /** selectName */
    public int cancelAll(cancel options) throws IOException {
        return reader.selectName(options.options);
    }

    /** selectString */
    public int INotificationSideChannel(cancel options) throws IOException {
        return reader.selectString(options.options);
    }

    /** skipName */
    public void read() throws IOException {
        reader.skipName();
    }

    /** skipValue */
    public void RemoteActionCompatParcelizer() throws IOException {
        reader.skipValue();
    }

    /** nextNull */
    public <T> T getInterfaceDescriptor() throws IOException {
        return reader.nextNull();
    }

    /** nextString */
    public String INotificationSideChannel$Stub$Proxy() throws IOException {
        return reader.nextString();
    }

    /** nextInt */
    public int _access$000() throws IOException {
        return reader.nextInt();
    }

    /** nextLong */
    public long INotificationSideChannel$_Parcel() throws IOException {
        return reader.nextLong();
    }

    /** nextDouble */
    public double onTransact() throws IOException {
        return reader.nextDouble();
    }

    /** nextBoolean */
    public boolean asBinder() throws IOException {
        return reader.nextBoolean();
    }

    /** getPath */
    public String INotificationSideChannel$Default() {
        return reader.getPath();
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}
