/*
 * Turns a quick-filter argument into an UpdateStats item. The session becomes a BrowseCategory
 * keyed by the item's position, and a click lambda forwards the session id and the quick-filters
 * navigation source through FallbackResolver. The selection callback is passed on unchanged.
 */
package app

import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.BrowseCategory

class QuickFilterItemFactory @InjectConstructor constructor(
    private val fallbackResolver: FallbackResolver
) {
    fun createItem(
        position: Int,
        count: Int,
        argument: PutArgument,
        onSelected: (Boolean, String, NavigationSource, Int) -> Unit
    ): UpdateStats {
        val browseCategory = toBrowseCategory(argument.session(), position)
        // The session is read again from the argument when the click runs, not taken from the
        // earlier mapping.
        val onClick: () -> Unit = {
            // Passes the session id to the resolver together with the quick-filters navigation source.
            FallbackResolver.dispatch(
                arrayOf<Any?>(fallbackResolver, argument.session().id(), NavigationSource.QuickFilters),
                730337894,
                -730337893,
                System.identityHashCode(fallbackResolver)
            )
        }
        return UpdateStats(browseCategory, count, position, onClick, onSelected)
    }

    private fun toBrowseCategory(session: Session, position: Int): BrowseCategory {
        val name = session.name()
        val imageUrl = session.imageUrl()
        val slug = session.slug()
        // Position 2 becomes the string "2", and the first and last constructor arguments are
        // always null.
        return BrowseCategory(null, name, position.toString(), slug, imageUrl, null)
    }
}
