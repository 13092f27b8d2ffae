/*
 * Builds a DetailsConfig from the given supplier and a lambda that calls onActionClick, which
 * forwards to the delegate's onActionClicked.
 */
package app

import o.DelegateHolder

class ChallengeDetailsConfigFactory @InjectConstructor constructor(
    delegateHolder: DelegateHolder<DetailsDelegate>
) : DetailsConfigFactory(delegateHolder) {

    override fun onActionClick() {
        delegate.onActionClicked()
    }

    override fun createConfig(configSupplier: ConfigSupplier): DetailsConfig {
        return DetailsConfig(configSupplier, { onActionClick() })
    }
}
