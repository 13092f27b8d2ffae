/*
 * Declares the abstract operations a subclass supplies over opaque entry objects: creating,
 * stepping to the next, reading, updating, removing, sizing and writing them out.
 */
package o;

import java.io.IOException;

abstract class StorageManager {

	abstract Object createEntry(Object key, Object value);

	abstract Object getNext(Object entry);

	abstract int indexOf(Object key);

	abstract Object getValue(Object entry);

	abstract void removeEntry(Object entry);

	abstract void setValue(Object entry, Object value);

	abstract void setValue(Object entry, int index, long time);

	abstract int sizeOf(Object entry);

	abstract void writeTo(Object o, MessageWriter read) throws IOException;
}
