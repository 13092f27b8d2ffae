/*
 * Contract for a closable store that links values to references and keeps a long timestamp per
 * value. Callers should close it when they are done with it.
 */
package o;

import java.io.Closeable;

public interface ReferenceStore extends Closeable {
    int size();

    Reference add(Value p0, Listener p1);

    void removeAll(java.lang.Iterable<Reference> p0);

    long getTimestamp(Value p0);

    void setTimestamp(Value p0, long p1);

    boolean contains(Value p0);

    java.lang.Iterable<Value> values();

    java.lang.Iterable<Reference> getReferences(Value p0);

    void setReferences(java.lang.Iterable<Reference> p0);
}
