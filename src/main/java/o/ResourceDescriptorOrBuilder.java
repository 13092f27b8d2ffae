/*
 * Iterable whose iterator comes from IteratorFactory.newIterator on every call.
 */
package o;

import java.util.Iterator;

final class ResourceDescriptorOrBuilder implements Iterable {
    ResourceDescriptorOrBuilder() {
    }

    @Override
    public final Iterator iterator() {
        return IteratorFactory.newIterator();
    }
}
