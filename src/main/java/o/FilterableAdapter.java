/*
 * Adapter contract: item lookup by position, whole item list, filtered adapter, holder binding.
 */
package o;

import java.util.List;

public interface FilterableAdapter extends ItemAdapter {
    Object getItem(int position);

    List<?> getItems();

    FilterableAdapter getFiltered();

    void bindViewHolder(final ItemHolder holder);
}
