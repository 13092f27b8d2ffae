/*
 * Validates the policy-and-terms confirmation step: true is accepted, and false yields a fresh
 * Invalid result.
 */
package app

class ConfirmPolicyAndTosFilter @Injected constructor() : Filter<Boolean> {

    override val transition: Transition = OnboardingStep.CONFIRM_POLICY_AND_TOS

    override fun resolve(value: Boolean, key: FilterContext<Transition>): SpaceResult = if (value) SpaceResult.Valid else SpaceResult.Invalid.create()
}
