/*
 * Base for queues whose state lives in the inherited atomic integer; offer is final and always
 * throws UnsupportedOperationException.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractWipQueue<T> extends AtomicInteger implements ValueQueue<T> {
    private static final long serialVersionUID = -1001730202384742097L;

    @Override
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
