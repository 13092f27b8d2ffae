/*
 * close() always throws NullPointerException, because it executes throw null; finalize() only
 * locks itself.
 */
package o;

import java.io.Closeable;

class AntAdapterProvider implements Closeable {
    @Override
    public void close() {
        throw null;
    }

    @Override
    public void finalize() {
        synchronized (this) {
        }
    }
}
