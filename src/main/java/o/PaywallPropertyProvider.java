/*
 * Dagger factory that wraps the simplified tier-selection paywall fragment's Arguments into a
 * PaywallProperty. get() goes through createProperty(), which reads the arguments from the stored
 * Provider. It passes them to the static createProperty overload, which constructs the object. The
 * static of() method builds the factory itself from a provider without resolving it.
 */
package o;

import com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallFragment;

import javax.inject.Provider;

public final class PaywallPropertyProvider implements dagger.internal.Factory {
    // Parity counters; some paths below throw depending on their value.
    private static int guard = 1;
    private static int mask;
    private final Provider<SimplifiedTierSelectionPaywallFragment.Arguments> tierProvider;

    @Override
    public Object get() {
        int i = mask + 57;
        guard = i % 128;
        PaywallProperty property = createProperty();
        int i2 = guard + 13;
        mask = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return property;
    }

    public PaywallPropertyProvider(Provider<SimplifiedTierSelectionPaywallFragment.Arguments> provider) {
        this.tierProvider = provider;
    }

    /**
     * Resolves the arguments at call time rather than at construction, so each get() sees whatever
     * the provider currently supplies.
     */
    public PaywallProperty createProperty() {
        int i = mask + 111;
        guard = i % 128;
        PaywallProperty property = createProperty(this.tierProvider.get());
        int i2 = mask + 37;
        guard = i2 % 128;
        return property;
    }

    /**
     * Wraps the constructor. The provider is only stored here, never invoked.
     */
    public static PaywallPropertyProvider of(Provider<SimplifiedTierSelectionPaywallFragment.Arguments> provider) {
        PaywallPropertyProvider paywallPropertyProvider = new PaywallPropertyProvider(provider);
        int i = mask + 43;
        guard = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return paywallPropertyProvider;
    }

    /**
     * Builds one new PaywallProperty per call from the given arguments, with nothing cached.
     */
    public static PaywallProperty createProperty(SimplifiedTierSelectionPaywallFragment.Arguments arguments) {
        PaywallProperty property = new PaywallProperty(arguments);
        int i = guard + 87;
        mask = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return property;
    }
}
