/*
 * Exposes a static helper that sets the given tabs view as the container's delegate.
 */
package o

import com.calmevan.inclass.tabs.InClassTabsContainer

class InClassTabsContainerInjector : TargetInjector<InClassTabsContainer> {

    companion object {
        @JvmStatic
        fun injectDelegate(container: InClassTabsContainer, delegate: InClassTabsView) {
            container.delegate = delegate
        }
    }
}
