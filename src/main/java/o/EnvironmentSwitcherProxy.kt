/*
 * Hands a lazily supplied EnvironmentSwitcher to LazyHolderBase and reports a fixed tag from
 * label().
 */
package o

import dagger.Lazy

class EnvironmentSwitcherProxy @InjectConstructor constructor(
    lazy: Lazy<EnvironmentSwitcher>,
) : LazyHolderBase<EnvironmentSwitcher>(lazy) {

    private val tag = "EnvironmentSwitcherInitializer"

    override fun label(): String = tag
}
