package o

import com.calmevan.navigation.common.NavigationSource

/**
 * The navigator that o.DeeplinkNavigator opens a shared link through (written from its call, as it stands nowhere):
 * the link opens through the app's own link handling, as the coach's actions modal opens its deep links
 * (ExternalIntentLauncher.openUrl: MainActivity's link filters first, else any app that takes it). MainActivity's
 * deep-link handlers give every link the deep link's source, so the route names the opener's source for the log only.
 */
class InAppLinkNavigator @InjectConstructor constructor(private val launcher: ExternalIntentLauncher) {

    fun open(deeplink: String, route: String) {
        timber.log.Timber.d("open %s from %s", deeplink, route)
        launcher.openUrl(deeplink)
    }
}

/** The routes that InAppLinkNavigator is told: a navigation source's name. */
object NavigationRoutes {
    fun fromSource(source: NavigationSource): String = source.sourceName()
}
