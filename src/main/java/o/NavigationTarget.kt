package o

import com.calmevan.navigation.common.NavigationSource

sealed class NavigationTarget {
    abstract val requestCode: Int
    abstract val route: String
    abstract val source: NavigationSource

    data class Screen(
        override val route: String,
        override val requestCode: Int,
        override val source: NavigationSource,
        @JvmField val replaceStack: Boolean
    ) : NavigationTarget()

    /** The home shell's featured tab (FeaturedDeepLinkHandler); a link with no source counts as a deep link. */
    data class Featured(private val linkSource: NavigationSource?) : NavigationTarget() {
        override val requestCode: Int get() = 0
        override val route: String get() = "featured"
        override val source: NavigationSource get() = linkSource ?: NavigationSource.DeepLink
    }
}
