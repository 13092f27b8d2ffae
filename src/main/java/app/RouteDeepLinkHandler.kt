package app

import android.net.Uri
import com.calmevan.navigation.common.NavigationSource

/**
 * A deep-link handler that names its links by [routes] (WorkoutDetailDeepLinkHandler's base, written from its
 * overrides): among MainActivity's deep-link handlers it takes a link that one of its routes matches and hands it
 * on as a string with the deep link's source.
 */
abstract class RouteDeepLinkHandler : DeepLinkHandler {

    abstract val routes: List<RouteSpec>

    abstract fun handleDeepLink(uri: String, source: NavigationSource)

    override suspend fun canHandle(uri: Uri): Boolean = routes.any { it.matches(uri.toString()) }

    override fun handle(uri: Uri) = handleDeepLink(uri.toString(), NavigationSource.DeepLink)
}
