/*
 * Injects a LegacyButtonDelegate into an already constructed LegacyButton by assigning a field.
 * create() wraps a delegate provider in a new injector. injectMembers() resolves the provider once
 * per call and passes the result to the static injectDelegate(), which writes the button's
 * delegate field directly.
 */
package com.calmevan.ui.digital.button;

import javax.inject.Provider;

import o.MembersInjector;

public final class LegacyButton_MembersInjector implements MembersInjector<LegacyButton> {
    private static int flowIndex;
    private static int flowToggle = 1;
    /**
     * Resolved on every injectMembers() call, so whether buttons share a delegate depends on the
     * provider's scope.
     */
    private final Provider<LegacyButtonDelegate> delegateProvider;

    public LegacyButton_MembersInjector(Provider<LegacyButtonDelegate> provider) {
        this.delegateProvider = provider;
    }

    public static MembersInjector<LegacyButton> create(Provider<LegacyButtonDelegate> provider) {
        int i = 2 % 2;
        LegacyButton_MembersInjector injector = new LegacyButton_MembersInjector(provider);
        int i1 = flowToggle + 57;
        flowIndex = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return injector;
    }

    @Override // o.MembersInjector
    public void injectMembers(LegacyButton legacyButton) {
        int i = 2 % 2;
        int i1 = flowIndex + 61;
        flowToggle = i1 % 128;
        if (i1 % 2 == 0) {
            injectDelegate(legacyButton, this.delegateProvider.get());
            throw null;
        }
        injectDelegate(legacyButton, this.delegateProvider.get());
        int i2 = flowToggle + 77;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 55 / 0;
        }
    }

    public static void injectDelegate(LegacyButton legacyButton, LegacyButtonDelegate legacyButtonDelegate) {
        int i = 2 % 2;
        int i1 = flowIndex + 115;
        flowToggle = i1 % 128;
        int i2 = i1 % 2;
        // Writes the field directly, so LegacyButton.delegate must be accessible from this
        // package; any delegate already set is overwritten.
        legacyButton.delegate = legacyButtonDelegate;
        if (i2 == 0) {
            throw null;
        }
    }
}
