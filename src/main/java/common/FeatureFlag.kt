package common

import com.calmevan.wearos.common.featuretoggles.DigitalToggleGroup
import o.BooleanToggle

/**
 * Toggles that the shared UI components read by name. The id is that name (the tree holds no
 * other); off unless a local override or the remote source turns it on.
 */
object FeatureFlag {
    val KineticUIChanges = BooleanToggle("kinetic_ui_changes", false, DigitalToggleGroup.Default)
}
