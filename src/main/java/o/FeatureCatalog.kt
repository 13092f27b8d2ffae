package o

import com.calmevan.wearos.common.featuretoggles.DigitalToggleGroup
import toggles.FeatureToggle

/** The toggles that screens ask for by feature (FeatureToggles.isEnabled reads them; off by default). */
object FeatureCatalog {
    private val musicAccounts = FeatureToggle("music_accounts", false, DigitalToggleGroup.Default)

    fun musicAccounts(): FeatureToggle = musicAccounts
}
