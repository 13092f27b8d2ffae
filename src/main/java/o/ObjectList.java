/*
 * List that adds raw-element access, an unmodifiable view and the underlying elements.
 */
package o;

import java.util.List;

public interface ObjectList extends List {

    ObjectList unmodifiableView();

    void addRaw(RawElement element);

    List underlyingElements();

    Object getRaw(int index);
}
