package app

import androidx.fragment.app.Fragment
import javax.inject.Inject

// The in-class tabs' types that app.InClassTabsProvider reads and implements, written from its calls.

/** The in-class tabs: title, button drawable and view id in o/InClassTabResources.kt. */
typealias TabType = o.InClassTab

/** The tabs a tabs container shows, in order, and a fresh fragment for each, in the same order. */
interface TabsProvider {
    fun tabTypes(): List<TabType>

    fun fragments(): List<Fragment>
}

/** The flags that turn the here-now and feed tabs on. */
object InClassFlags {
    fun hereNow(): FeatureFlag = FeatureFlag.IN_CLASS_HERE_NOW_TAB

    fun feed(): FeatureFlag = FeatureFlag.IN_CLASS_FEED_TAB
}

/** Whether the map tab is on, read again on each call (through the app's flags). */
class InClassFeatures @Inject constructor(private val flags: FeatureFlagChecker) {
    fun isMapEnabled(): Boolean = flags.isEnabled(FeatureFlag.IN_CLASS_MAP_TAB)
}
