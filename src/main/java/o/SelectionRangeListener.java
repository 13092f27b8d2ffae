/*
 * A callback that receives a selection range together with the list of selected items.
 */
package o;

import java.util.List;

public interface SelectionRangeListener
{
   void onItemsSelected(SelectionRange range, List<SelectionItem> items);
}
