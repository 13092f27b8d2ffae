/*
 * Value pairing a tab index and page index with the navigation source, which defaults to bottom
 * navigation.
 */
package o

import com.calmevan.navigation.common.NavigationSource

data class NavigationRoute(
    val tabIndex: Int,
    val pageIndex: Int,
    val source: NavigationSource = NavigationSource.BottomNavigation,
) {
    override fun toString(): String =
        "CompletableDeferredImpl(BuiltInFictitiousFunctionClassFactory=$tabIndex, accessgetALLcp=$pageIndex, findIgnoreUnknownProperties=$source)"
}
