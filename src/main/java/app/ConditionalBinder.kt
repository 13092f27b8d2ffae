package app

/**
 * Runs the owner's enabled or disabled step depending on the feature check.
 */
class ConditionalBinder @Injected constructor(
    private val owner: ToggleTarget,
    private val checker: FeatureChecker
) : LifecycleBinder() {

    override fun onBind(
        request: BindingHost,
        getter: ScopeOwner
    ) {
        // The base binding runs before either owner step.
        super.onBind(
            request = request,
            getter = getter
        )

        // Exactly one of the two steps runs on each bind. The cast throws if the provider returns
        // something other than a Feature.
        if (checker.isEnabled(FeatureProvider.provide() as Feature)) {
            owner.onEnabled()
        } else {
            owner.onDisabled()
        }
    }
}
