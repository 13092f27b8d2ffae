package o;

import com.squareup.moshi.JsonReader;
import java.io.Closeable;
import java.io.IOException;

/**
 * Moshi's {@link JsonReader} under the shrunk names that the generated adapters call. Every call
 * goes straight to the wrapped reader, so a wrapper and its reader always stand at one position.
 */
public final class CloseableReferenceCloseableRefType implements Closeable {

    /** The kinds of JSON token, in the order of {@link JsonReader.Token}. */
    public enum BuiltInFictitiousFunctionClassFactory {
        BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
    }

    /** Names prepared for {@link #accessgetALLcp(ProtoBufTypeBuilder)}: {@link JsonReader.Options}. */
    public static final class ProtoBufTypeBuilder {
        final JsonReader.Options options;

        ProtoBufTypeBuilder(JsonReader.Options options) {
            this.options = options;
        }

        public static ProtoBufTypeBuilder BuiltInFictitiousFunctionClassFactory(String... names) {
            return new ProtoBufTypeBuilder(JsonReader.Options.of(names));
        }
    }

    final JsonReader reader;

    private CloseableReferenceCloseableRefType(JsonReader reader) {
        this.reader = reader;
    }

    public static CloseableReferenceCloseableRefType of(JsonReader reader) {
        return new CloseableReferenceCloseableRefType(reader);
    }

    /** beginObject */
    public void accessgetALLcp() throws IOException {
        reader.beginObject();
    }

    /** endObject */
    public void findIgnoreUnknownProperties() throws IOException {
        reader.endObject();
    }

    /** hasNext */
    public boolean getPurchaseDetailsMap() throws IOException {
        return reader.hasNext();
    }

    /** peek */
    public BuiltInFictitiousFunctionClassFactory ViewportPluginDefaultImpls() throws IOException {
        return BuiltInFictitiousFunctionClassFactory.values()[reader.peek().ordinal()];
    }

    /** selectName */
    public int accessgetALLcp(ProtoBufTypeBuilder options) throws IOException {
        return reader.selectName(options.options);
    }

    /** selectString */
    public int findIgnoreUnknownProperties(ProtoBufTypeBuilder options) throws IOException {
        return reader.selectString(options.options);
    }

    /** skipName */
    public void ClassifierNamePolicySHORT() throws IOException {
        reader.skipName();
    }

    /** nextString */
    public String updateHead() throws IOException {
        return reader.nextString();
    }

    /** nextBoolean */
    public boolean OverwritingInputMerger() throws IOException {
        return reader.nextBoolean();
    }

    /** nextNull */
    public <T> T accessconstructMessage() throws IOException {
        return reader.nextNull();
    }

    /** nextDouble */
    public double buildTransitiondefault() throws IOException {
        return reader.nextDouble();
    }

    /** nextLong */
    public long registerStringToReplace() throws IOException {
        return reader.nextLong();
    }

    /** nextInt */
    public int scheduleImpl() throws IOException {
        return reader.nextInt();
    }

    /** skipValue */
    public void printStackTrace() throws IOException {
        reader.skipValue();
    }

    /** peekJson: a reader that reads ahead without moving this one. */
    public CloseableReferenceCloseableRefType LocationPuck3DCreator() {
        return new CloseableReferenceCloseableRefType(reader.peekJson());
    }

    /** setFailOnUnknown */
    public void setIconSize(boolean failOnUnknown) {
        reader.setFailOnUnknown(failOnUnknown);
    }

    /** getPath */
    public String ChannelKtcollect1() {
        return reader.getPath();
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}
