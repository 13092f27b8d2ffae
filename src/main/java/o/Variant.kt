/*
 * Each subtype passes one destination resource id up as code, and its arguments default to null,
 * so any destination can be built without arguments.
 */
package o

import com.calmevan.navigation.common.NavigationSource

/**
 * Navigation target identified by its destination id, optionally carrying
 * the arguments for that destination.
 */
sealed class Variant(val code: Int) {
    /**
     * Invalid carries -1 rather than a resource id and holds no arguments.
     */
    object Invalid : Variant(-1)
    data class ConverterHolder(val converters: BrowseWorkoutsArgs? = null) :
        Variant(R.id.browseWorkoutsFragment)
    data class ListenerHolder(val listener: CommunityArgs? = null) :
        Variant(R.id.communityFragment)
    data class SourceHolder(val source: NavigationSource? = null) :
        Variant(R.id.featuredFragment)
    object Upgrade : Variant(R.id.dedicatedUpgrade)
    /**
     * flag defaults to false, so TextWithFlag() means profile navigation with no arguments and the
     * flag off.
     */
    data class TextWithFlag(val text: ProfileArgs? = null, val flag: Boolean = false) :
        Variant(R.id.profileNavigatorFragment)
}
