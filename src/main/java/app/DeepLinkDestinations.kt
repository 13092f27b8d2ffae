package app

import android.net.Uri
import com.calmevan.navigation.common.NavigationSource

/** What app.DeepLinkNavigator asks of the screen state (ScreenStateViewModel.dispatch). */
sealed class NavigationEvent {
    /** To the destination that [destination] names, with its source. */
    data class ToDestination(val destination: NavigationDestination) : NavigationEvent()

    /** Straight on, with no destination step: the list target (if any) and the source. */
    data class Direct(val listTarget: ListTarget?, val source: NavigationSource) : NavigationEvent()
}

/** Where a navigation event leads. */
sealed class NavigationDestination {
    data class Target(val source: NavigationSource, val listAll: ListTarget? = null) : NavigationDestination()
}

/** A list that a navigation leads to, in place of the destination's first screen (nothing names one here). */
class ListTarget

/**
 * A flag that app.DeepLinkNavigator reads once; the in-class tabs' flags (app.InClassFlags, app.InClassFeatures)
 * that app.InClassTabsProvider reads.
 */
enum class FeatureFlag { DESTINATION_NAVIGATION, IN_CLASS_HERE_NOW_TAB, IN_CLASS_FEED_TAB, IN_CLASS_MAP_TAB }

/** The flag that app.DeepLinkNavigator reads. */
enum class FeatureFlagProvider {
    INSTANCE;

    fun getFlag(): Any = FeatureFlag.DESTINATION_NAVIGATION
}

/** Reads whether a flag is on. */
interface FeatureFlagChecker {
    fun isEnabled(flag: FeatureFlag): Boolean
}

/** Reads a link's navigation source: membership/details comes from the membership's details, any other link has none. */
object DeepLinkParser {
    fun parse(uri: Uri): NavigationSource? =
        if (uri.matchesSegment("details", 1)) NavigationSource.MembershipDetails else null
}
