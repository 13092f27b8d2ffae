/*
 * Loads an in-memory ByteBuffer as a decode source. load copies the buffer's bytes into an okio
 * Buffer, rewinds the original, and wraps the copy in a SourceLoadResult marked as coming from
 * memory.
 */
package app;

import java.nio.ByteBuffer;

import kotlin.coroutines.Continuation;
import okio.Buffer;
import okio.BufferedSource;

public final class ByteBufferLoader implements Loader {
    private final ByteBuffer byteBuffer;
    private final LoadOptions provider;

    public ByteBufferLoader(ByteBuffer byteBuffer, LoadOptions provider) {
        this.byteBuffer = byteBuffer;
        this.provider = provider;
    }

    @Override
    public Object load(Continuation<? super LoadResult> continuation) {
        try {
            Buffer buffer = new Buffer();
            try {
                // Buffer.write(ByteBuffer) consumes the bytes from the current position up to the
                // limit. The reset to 0 in finally runs even if the copy fails, so the same
                // ByteBuffer can be read again later.
                buffer.write(this.byteBuffer);
            } finally {
                // rewind the source buffer
                this.byteBuffer.position(0);
            }
            // The decode source reads the copied okio Buffer, not the ByteBuffer.
            return new SourceLoadResult(DecodeSources.create((BufferedSource) buffer, this.provider.getContext()), null, LoadSource.MEMORY);
        } catch (Throwable e) {
            // Lets checked exceptions escape a method that declares none. sneakyRethrow never
            // returns; its return type only lets this line compile as a throw.
            throw sneakyRethrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Factory implements Loader.Factory {
        @Override
        public Loader create(Object data, LoadOptions provider, LoaderEnvironment environment) {
            // A non-ByteBuffer argument fails here with ClassCastException.
            return createLoader((ByteBuffer) data, provider, environment);
        }

        public Loader createLoader(ByteBuffer byteBuffer, LoadOptions provider, LoaderEnvironment environment) {
            return new ByteBufferLoader(byteBuffer, provider);
        }
    }
}
