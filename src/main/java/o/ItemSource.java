/*
 * Exposes indexed items, a listener hook and a copy operation.
 */
package o;

import java.util.List;

public interface ItemSource extends findByObject {
    List<?> getItems();

    Object get(int i);

    void setListener(ItemListener listener);

    ItemSource copy();
}
