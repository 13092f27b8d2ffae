/*
 * Declares a List that also exposes its elements, raw elements by index, and a PurchaseHandler
 * view.
 */
package o;

import java.util.List;

public interface PurchaseHandler extends List {
    List<?> elements();

    Object rawElement(int i);

    PurchaseHandler view();
}
