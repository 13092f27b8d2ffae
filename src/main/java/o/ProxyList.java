/*
 * Interface extending requireDialog with copy, raw-element, item-list and adapter-setting
 * operations.
 */
package o;

import java.util.List;

public interface ProxyList extends requireDialog
{
    ProxyList copy();
    
    Object getRaw(final int index);
    
    List<?> getItems();
    
    void setAdapter(final SimpleCursorAdapter adapter);
}
