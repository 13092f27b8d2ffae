/*
 * Abstract base for a message builder: whole-array parse calls forward to the offset-and-length
 * overloads, with or without an extension registry, and clone() returns a fresh builder from
 * newBuilderInstance() instead of a field copy.
 */
package o;

import com.google.android.gms.internal.measurement.zzkp;

public abstract class ClassDetailsSegments<MessageType extends getTotalBytesWritten<MessageType, BuilderType>, BuilderType extends ClassDetailsSegments<MessageType, BuilderType>> implements hypot {

    @Override
    public final hypot parseFrom(byte[] data) throws zzkp {
        // An empty array forwards offset 0 and length 0; a null array fails on data.length before
        // any parsing.
        return parsePartialFrom(data, 0, data.length);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return newBuilderInstance();
    }

    @Override
    public final hypot parseFrom(byte[] data, removeChildDrawingOrderCallbackIfNecessary extensionRegistry) throws zzkp {
        return parseFrom(data, 0, data.length, extensionRegistry);
    }

    public abstract ClassDetailsSegments newBuilderInstance();

    public ClassDetailsSegments parseFrom(byte[] data, int off, int len, removeChildDrawingOrderCallbackIfNecessary registry) throws zzkp {
        throw null;
    }

    public ClassDetailsSegments parsePartialFrom(byte[] data, int off, int len) throws zzkp {
        throw null;
    }
}
