package o;

import java.util.AbstractList;

/** Base of the message lists of onNewToken: values() runs before every change and fails once the list is frozen. */
abstract class AbstractProtobufList<E> extends AbstractList<E> implements onNewToken<E> {
    private boolean modifiable = true;

    @Override
    public final boolean cancel() {
        return modifiable;
    }

    /** Freezes the list; it cannot be made modifiable again. */
    public final void cancelAll() {
        modifiable = false;
    }

    /** Fails when the list is frozen. */
    protected final void values() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }
}
