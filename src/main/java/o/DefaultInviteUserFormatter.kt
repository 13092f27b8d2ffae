/*
 * Supplies invite text resources plus a variant number fixed at construction from a feature flag:
 * 3 when enabled, 4 otherwise.
 */
package o

class DefaultInviteUserFormatter : InviteUserFormatter {
    private val frameLayout: InviteTextResources

    private val variant: Int

    @AutoInject
    constructor(frameLayout: InviteTextResources, analyticLayer: FeatureFlags) {
        this.frameLayout = frameLayout
        // The flag is read only once here, so later flag changes do not alter what got returns.
        variant = if (FeatureChecks.isFeatureEnabled(analyticLayer)) {
            3
        } else {
            4
        }
    }

    override fun got(): Int {
        return variant
    }

    override fun acknowledged(): InviteTextResources {
        return frameLayout
    }
}
