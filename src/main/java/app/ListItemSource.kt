/*
 * Adds to a DataSource an observable StateFlow holding its current list items.
 */
package app

import o.DataSource
import kotlinx.coroutines.flow.StateFlow

public interface ListItemSource : DataSource {
    public val items: StateFlow<List<ListItem>>
}
