/*
 * Iterates the keys of an AntMessage's value map from AntMessage.getValues, taking the key
 * iterator once at construction; each key is cast to String, and remove always throws
 * UnsupportedOperationException.
 */
package o;

import java.util.Iterator;

final class IAntServiceAidl implements Iterator {
    final AntMessage message;
    final Iterator iterator;

    IAntServiceAidl(AntMessage message) {
        this.message = message;
        this.iterator = AntMessage.getValues(message).keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }

    @Override
    public final Object next() {
        return nextString();
    }

    public final String nextString() {
        return (String) this.iterator.next();
    }
}
