/*
 * The feature is available only if its content is supported and the status is active.
 */
package app

internal fun isFeatureAvailable(
    offset: ClassStatus,
    changes: FeatureState,
): Boolean = FeatureRules.isSupported(changes.feature().content())
        && ClassStatusRules.isActive(offset)
