package o;

import java.io.Closeable;
import java.io.IOException;

@Deprecated
public final class setPrice {
    public static void closeQuietly(Closeable closeable) {
        // Null does nothing. Only IOException is swallowed, so unchecked exceptions from close
        // still propagate.
        if (closeable == null) return;
        try {
            closeable.close();
            return;
        }
        catch (IOException ignored) {
            // close failures are ignored
        }
    }
}
