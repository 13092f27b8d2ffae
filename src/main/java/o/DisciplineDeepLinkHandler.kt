/*
 * Answers deep links that start a workout for a chosen discipline. canHandle filters by feature
 * flag, scheme, host and first path segment, and handle turns the discipline query value into a
 * navigation target.
 */
package o

import app.DeepLinkHandler
import app.JustWorkoutLinkNavigator as DisciplineNavigator
import android.net.Uri
import timber.log.Timber

internal class DisciplineDeepLinkHandler @AutoInject constructor(
    private val navigator: DisciplineNavigator,
    private val disciplineResolver: DisciplineResolver,
    private val featureFlags: FeatureFlags,
) : DeepLinkHandler {

    override suspend fun canHandle(uri: Uri): Boolean {
        Timber.d("canHandleDeepLink() called with: uri = [$uri]")

        if (featureFlags.isDeepLinkDisabled()) return false
        // Any other scheme or host is rejected, even if the path would match.
        if (uri.scheme != "acmefit" || uri.host != "acmefit-app.example") return false

        return uri.matchesPathSegment("start-jwo", 0)
    }

    /**
     * handle does not repeat the canHandle checks.
     */
    override fun handle(uri: Uri) {
        val discipline =
            uri.getQueryParameter("discipline")?.let { disciplineResolver.resolve(it) }
        Timber.d("openDeepLink(): discipline = [$discipline]")
        // A missing parameter, or one the resolver cannot map, leaves navigation untouched and
        // raises no error.
        if (discipline != null) {
            navigator.navigateTo(discipline)
        }
    }

    override fun isEnabled(): Boolean = true

    companion object {
        const val PRIORITY = 8
    }
}
