/*
 * Dagger factory that builds raltabexUserWithIdAndEmail from four injected values: a checkOffset
 * for RemainingWorkoutsSheetFragmentViewModel, a setMessageHeaderText, an isHealthy and a
 * setForward10DrawableResId. get calls the instance createEmail. That method resolves every
 * provider and hands the values to the static createEmail, where the object is constructed. create
 * is a static shortcut to the constructor for callers that hold the providers.
 */
package o;

import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragmentViewModel;
import dagger.internal.Factory;

public final class onControlRequestFailed implements Factory {
    // Counters driving the inserted branch checks
    private static int seed;
    private static int state = 1;
    /**
     * Supplies the checkOffset wrapper itself, so the built object receives the checkOffset for
     * the view model, not a view model instance.
     */
    private final javax.inject.Provider<checkOffset<RemainingWorkoutsSheetFragmentViewModel>> offsetProvider;
    private final javax.inject.Provider<setForward10DrawableResId> idProvider;
    /**
     * Holds the isHealthy provider; the constructor names this parameter healthyProvider.
     */
    private final javax.inject.Provider<isHealthy> provider;
    private final javax.inject.Provider<setMessageHeaderText> textProvider;

    /**
     * Parameter order is offset, text, healthy, id, which is not the field declaration order.
     * create and both createEmail methods repeat this same order.
     */
    public onControlRequestFailed(javax.inject.Provider<checkOffset<RemainingWorkoutsSheetFragmentViewModel>> offsetProvider, javax.inject.Provider<setMessageHeaderText> textProvider, javax.inject.Provider<isHealthy> healthyProvider, javax.inject.Provider<setForward10DrawableResId> idProvider) {
        this.offsetProvider = offsetProvider;
        this.textProvider = textProvider;
        this.provider = healthyProvider;
        this.idProvider = idProvider;
    }

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = state + 75;
        seed = i2 % 128;
        if (i2 % 2 != 0) {
            createEmail();
            ((Object) null).hashCode();
            throw null;
        }
        return createEmail();
    }

    public final raltabexUserWithIdAndEmail createEmail() {
        int i = 2 % 2;
        int i2 = state + 1;
        seed = i2 % 128;
        int i3 = i2 % 2;
        // All four providers are resolved on every call, in constructor order. Each result is
        // therefore a separate object built from freshly provided values.
        raltabexUserWithIdAndEmail email = createEmail(this.offsetProvider.get(), this.textProvider.get(), this.provider.get(), this.idProvider.get());
        int i4 = state + 65;
        seed = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return email;
    }

    public static onControlRequestFailed create(javax.inject.Provider<checkOffset<RemainingWorkoutsSheetFragmentViewModel>> offsetProvider, javax.inject.Provider<setMessageHeaderText> textProvider, javax.inject.Provider<isHealthy> healthyProvider, javax.inject.Provider<setForward10DrawableResId> idProvider) {
        int i = 2 % 2;
        onControlRequestFailed failed = new onControlRequestFailed(offsetProvider, textProvider, healthyProvider, idProvider);
        int i2 = seed + 9;
        state = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return failed;
    }

    /**
     * Always returns a new instance. The four values are passed in the order the
     * raltabexUserWithIdAndEmail constructor takes them.
     */
    public static raltabexUserWithIdAndEmail createEmail(checkOffset<RemainingWorkoutsSheetFragmentViewModel> offset, setMessageHeaderText text, isHealthy healthy, setForward10DrawableResId drawableResId) {
        int i = 2 % 2;
        raltabexUserWithIdAndEmail email = new raltabexUserWithIdAndEmail(offset, text, healthy, drawableResId);
        int i2 = seed + 71;
        state = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return email;
    }
}
