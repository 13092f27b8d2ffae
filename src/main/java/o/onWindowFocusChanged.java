/*
 * Dagger factory that produces a ThrottlingProducer of ManageGoalsFragmentViewModel. get calls the
 * instance INotificationSideChannel, which reads a ManageGoalsFragment from its provider but
 * passes the view-model provider along unchanged. The static overload then asks the module to
 * build the result and passes it through ArrayType.values. The static counter and state fields are
 * rewritten modulo 128 on each call.
 */
package o;

import com.calmevan.goals.dagger.ManageGoalsFragmentModule;
import com.calmevan.goals.selectgoal.ManageGoalsFragment;
import com.calmevan.goals.selectgoal.ManageGoalsFragmentViewModel;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class onWindowFocusChanged implements Factory {
    private static int counter = 0;
    private static int state = 1;
    /**
     * These are not final and are read afresh on every get.
     */
    private ManageGoalsFragmentModule module;
    private Provider<ManageGoalsFragment> fragmentProvider;
    private Provider<ManageGoalsFragmentViewModel> viewModelProvider;

    @Override
    public Object get() {
        int i = state + 43;
        counter = i % 128;
        Object obj = null;
        boolean z = !(i % 2 != 0);
        ThrottlingProducer<ManageGoalsFragmentViewModel> producer = INotificationSideChannel();
        if (z) {
            return producer;
        }
        obj.hashCode();
        return producer;
    }

    public ThrottlingProducer<ManageGoalsFragmentViewModel> INotificationSideChannel() {
        int i = counter + 101;
        state = i % 128;
        int i2 = i % 2;
        // The view-model provider is passed itself rather than a value, so the module decides
        // when, and whether, to obtain a view model.
        ThrottlingProducer<ManageGoalsFragmentViewModel> producer = INotificationSideChannel(this.module, this.fragmentProvider.get(), this.viewModelProvider);
        int i3 = state + 97;
        counter = i3 % 128;
        return producer;
    }

    public static ThrottlingProducer<ManageGoalsFragmentViewModel> INotificationSideChannel(ManageGoalsFragmentModule manageGoalsFragmentModule, ManageGoalsFragment manageGoalsFragment, Provider<ManageGoalsFragmentViewModel> provider) {
        boolean z;
        int i = counter + 77;
        state = i % 128;
        if (i % 2 != 0) {
            z = false;
        } else {
            z = true;
        }
        Object obj = null;
        // The module receives the fragment instance and the provider, and its result is passed
        // through ArrayType.values before it is returned.
        ThrottlingProducer<ManageGoalsFragmentViewModel> producer = ArrayType.values(manageGoalsFragmentModule.values(manageGoalsFragment, provider));
        if (z) {
            obj.hashCode();
        }
        int i2 = state + 75;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            return producer;
        }
        obj.hashCode();
        return producer;
    }
}
