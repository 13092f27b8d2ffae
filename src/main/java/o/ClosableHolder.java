package o;

import java.io.Closeable;

public class ClosableHolder implements Closeable {

    private boolean closed;
    private Releaser releaser;
    private Runnable onClose;
    private Object lock;

    /**
     * when closed, hands this holder to the releaser and drops the references
     */
    @Override
    public void close() {
        synchronized (lock) {
                if (closed) {
                    return;
                }
                closed = true;
                releaser.release(this);
                releaser = null;
                onClose = null;
        }
    }
}
