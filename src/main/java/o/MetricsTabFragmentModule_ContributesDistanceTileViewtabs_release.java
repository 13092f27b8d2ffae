package o;

import com.squareup.moshi.JsonWriter;
import java.io.Closeable;
import java.io.IOException;

/**
 * Moshi's {@link JsonWriter} under the shrunk names that the generated adapters call. Every call
 * goes straight to the wrapped writer and returns this wrapper for chaining.
 */
public final class MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release implements Closeable {
    final JsonWriter writer;

    private MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release(JsonWriter writer) {
        this.writer = writer;
    }

    public static MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release of(JsonWriter writer) {
        return new MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release(writer);
    }

    /** beginObject */
    public MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release accessgetALLcp() throws IOException {
        writer.beginObject();
        return this;
    }

    /** endObject */
    public MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release setIconSize() throws IOException {
        writer.endObject();
        return this;
    }

    /** name */
    public MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release findIgnoreUnknownProperties(String name) throws IOException {
        writer.name(name);
        return this;
    }

    /** nullValue */
    public MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release findIgnoreUnknownProperties() throws IOException {
        writer.nullValue();
        return this;
    }

    /** value(long) */
    public MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release findIgnoreUnknownProperties(long value) throws IOException {
        writer.value(value);
        return this;
    }

    /** value(String) */
    public MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release ProtoBufTypeBuilder(String value) throws IOException {
        writer.value(value);
        return this;
    }

    /** value(Boolean), null written as null */
    public MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release ProtoBufTypeBuilder(Boolean value) throws IOException {
        writer.value(value);
        return this;
    }

    /** value(double) */
    public MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release ProtoBufTypeBuilder(double value) throws IOException {
        writer.value(value);
        return this;
    }

    /** value(long) */
    public MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release ProtoBufTypeBuilder(long value) throws IOException {
        writer.value(value);
        return this;
    }

    /** value(boolean) */
    public MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release accessgetALLcp(boolean value) throws IOException {
        writer.value(value);
        return this;
    }

    /** value(Number), null written as null */
    public MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release BuiltInFictitiousFunctionClassFactory(Number value) throws IOException {
        writer.value(value);
        return this;
    }

    @Override
    public void close() throws IOException {
        writer.close();
    }
}
