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
}
