/*
 * List type adding a read-only view, indexed raw-element access and an accessor for an element
 * list.
 */
package o;

import java.util.List;

public interface RawElementList extends List {
    RawElementList readOnlyView();

    Object getRawElement(int index);

    List getElements();
}
