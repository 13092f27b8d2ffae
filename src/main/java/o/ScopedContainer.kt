package o

import androidx.fragment.app.Fragment

/**
 * A screen's view logic that binds itself to the screen's views (CollectionDetailFragment's delegate).
 * The screen asks it further as a [CollectionHost] (load again on a configuration change) and as a
 * [CollectionItem] (its first load once the screen is ready, and each resume), where it is one.
 */
abstract class ScopedContainer {
    abstract fun bindViews(views: ViewsBoundAdapter, fragment: Fragment)
}
