/*
 * Factory that wraps an AlertModal from a provider in a new AlertModalWrapper. of creates the
 * factory, and get calls createPresenter, which fetches the modal and passes it to wrap. Every
 * method except the constructor steps the shared stateA/stateB counters modulo 128, so which
 * branch runs depends on earlier calls.
 */
package o;

import com.calmevan.ui.digital.modal.AlertModal;

public final class VerticalAlignProvider implements dagger.internal.Factory {
    /**
     * Queried on each createPresenter call, so each get yields a wrapper around whatever modal the
     * provider returns at that moment.
     */
    private final javax.inject.Provider<AlertModal> modalProvider;
    private static int stateA = 1;
    private static int stateB;

    public static VerticalAlignProvider of(javax.inject.Provider<AlertModal> provider) {
        int i = 2 % 2;
        VerticalAlignProvider alignProvider = new VerticalAlignProvider(provider);
        int counter = stateA + 31;
        stateB = counter % 128;
        if (counter % 2 != 0) {
            int trap = 76 / 0;
        }
        return alignProvider;
    }

    public static AlertModalWrapper wrap(AlertModal alertModal) {
        int i = 2 % 2;
        AlertModalWrapper wrapper = new AlertModalWrapper(alertModal);
        int counter = stateB + 39;
        stateA = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return wrapper;
    }

    public VerticalAlignProvider(javax.inject.Provider<AlertModal> provider) {
        this.modalProvider = provider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int counter = stateA + 21;
        stateB = counter % 128;
        int parity = counter % 2;
        // After of from the initial state, get computes 22, wrap 61 (odd, so it returns),
        // createPresenter leaves stateB at 38, and get's 151 is odd, so the wrapper is returned.
        AlertModalWrapper wrapper = createPresenter();
        int next = stateB + 113;
        stateA = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return wrapper;
    }

    public AlertModalWrapper createPresenter() {
        int i = 2 % 2;
        int counter = stateB + 73;
        stateA = counter % 128;
        int parity = counter % 2;
        AlertModalWrapper wrapper = wrap(this.modalProvider.get());
        int next = stateA + 105;
        stateB = next % 128;
        int nextParity = next % 2;
        return wrapper;
    }
}
