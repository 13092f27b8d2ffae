/*
 * Dagger factory that produces a computeLoginResult from three injected dependencies. get calls
 * cancel, which takes one value from each provider and passes them to the static cancelAll.
 * cancelAll has FreestyleWorkoutFragmentModule.cancel combine them and passes that result through
 * ArrayType.values. valueOf wraps the three providers in a new factory, and the static counter and
 * state fields are rewritten modulo 128 along the way.
 */
package o;

import com.calmevan.inclass.core.dagger.FreestyleWorkoutFragmentModule;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class onWebDialogComplete implements Factory {
    private static int counter = 0;
    private static int state = 1;
    /**
     * Each of these providers is read once per get, so providers that create new objects yield
     * fresh ones on every call.
     */
    private final Provider<getAppGroupPrivacy> privacyProvider;
    private final Provider<access$showSpinner> spinnerProvider;
    private final Provider<logHeartbeatEvent$lambda_0> lambdaProvider;

    public onWebDialogComplete(Provider<getAppGroupPrivacy> privacyProvider, Provider<access$showSpinner> spinnerProvider, Provider<logHeartbeatEvent$lambda_0> lambdaProvider) {
        this.privacyProvider = privacyProvider;
        this.spinnerProvider = spinnerProvider;
        this.lambdaProvider = lambdaProvider;
    }

    @Override
    public Object get() {
        int i = state + 35;
        counter = i % 128;
        computeLoginResult result = cancel();
        int i2 = state + 31;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 83 / 0;
        }
        return result;
    }

    public computeLoginResult cancel() {
        int i = counter + 73;
        state = i % 128;
        int i2 = i % 2;
        // Arguments are evaluated left to right, so the privacy, spinner and lambda providers are
        // queried in that order, which matters if creating them has side effects.
        computeLoginResult result = cancelAll(this.privacyProvider.get(), this.spinnerProvider.get(), this.lambdaProvider.get());
        int i3 = counter + 95;
        state = i3 % 128;
        return result;
    }

    public static onWebDialogComplete valueOf(Provider<getAppGroupPrivacy> privacyProvider, Provider<access$showSpinner> spinnerProvider, Provider<logHeartbeatEvent$lambda_0> lambdaProvider) {
        onWebDialogComplete complete = new onWebDialogComplete(privacyProvider, spinnerProvider, lambdaProvider);
        // Worked example: counter 0 plus 49 gives 49, so state becomes 49.
        int i = counter + 49;
        state = i % 128;
        if (!(i % 2 == 0)) {
            return complete;
        }
        Object obj = null;
        obj.hashCode();
        return complete;
    }

    public static computeLoginResult cancelAll(getAppGroupPrivacy privacy, access$showSpinner spinner, logHeartbeatEvent$lambda_0 lambda) {
        int i = state + 63;
        counter = i % 128;
        // Both arms make the identical call; the parity test does not change the result.
        computeLoginResult result = !(i % 2 != 0) ? ArrayType.values(FreestyleWorkoutFragmentModule.cancel.values(privacy, spinner, lambda)) : ArrayType.values(FreestyleWorkoutFragmentModule.cancel.values(privacy, spinner, lambda));
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return result;
    }
}
