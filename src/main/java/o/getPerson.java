/*
 * A Dagger factory whose get() runs expression(), which takes the AlertModal from the injected
 * provider and passes it to the static expressionFor(). create() builds the factory from a
 * provider. The two static counters are shared across instances and rewritten on each call, always
 * kept in 0 to 127 by the modulo.
 */
package o;

import com.calmevan.ui.digital.modal.dagger.AlertModalFragmentModule;
import androidx.fragment.app.FragmentManager;
import dagger.internal.Factory;

/**
 * Provider that turns the injected AlertModal into a FragmentManager.
 */
public final class getPerson implements Factory {
    // Rolling counters whose parity guards the throwing branches below; those branches never run.
    private static int stateCounter = 1;
    private static int stepCounter;
    private final javax.inject.Provider<com.calmevan.ui.digital.modal.AlertModal> modalProvider;

    public getPerson(javax.inject.Provider<com.calmevan.ui.digital.modal.AlertModal> provider) {
        this.modalProvider = provider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int next = stateCounter + 7;
        stepCounter = next % 128;
        int parity = next % 2;
        FragmentManager result = expression();
        int after = stepCounter + 123;
        stateCounter = after % 128;
        // Tracing a first call from stateCounter 1: expression() leaves stepCounter at 112 and
        // expressionFor() does not change it, so after is 235, which is odd, and the result is
        // returned.
        if (after % 2 == 0) {
            throw null;
        }
        return result;
    }

    public FragmentManager expression() {
        int i = 2 % 2;
        int next = stateCounter + 111;
        stepCounter = next % 128;
        int parity = next % 2;
        // The provider is asked on every call, so no modal is cached here.
        FragmentManager result = expressionFor(this.modalProvider.get());
        int after = stepCounter + 49;
        stateCounter = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Static construction only; the provider is not called until get() runs.
     */
    public static getPerson create(javax.inject.Provider<com.calmevan.ui.digital.modal.AlertModal> provider) {
        int i = 2 % 2;
        getPerson person = new getPerson(provider);
        int next = stepCounter + 61;
        stateCounter = next % 128;
        int parity = next % 2;
        return person;
    }

    /**
     * The Dagger check throws NullPointerException if the module returns null, so callers never
     * receive a null FragmentManager.
     */
    public static FragmentManager expressionFor(com.calmevan.ui.digital.modal.AlertModal alertModal) {
        int i = 2 % 2;
        int next = stepCounter + 19;
        stateCounter = next % 128;
        int parity = next % 2;
        // setIconSize receives the modal first, and its result is what
        // Preconditions.checkNotNullFromProvides converts.
        FragmentManager result = dagger.internal.Preconditions.checkNotNullFromProvides(AlertModalFragmentModule.ProtoBufTypeBuilder.setIconSize(alertModal));
        int after = stepCounter + 53;
        stateCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }
}
