/*
 * Turns the membership-gating fragment's view-model handle into the exclusive-class sheet
 * callback. get calls create, which takes a handle from producerProvider and passes it to the
 * static unwrap. unwrap asks MembershipGatingFragmentModule.Companion for the callback and checks
 * it with ProvisionChecks.checkNotNull. A new handle is requested from the provider on every get,
 * and the two static counters are shared across instances.
 */
package app;

import com.calmevan.membership.gating.MembershipGatingFragmentViewModel;
import com.calmevan.membership.gating.dagger.MembershipGatingFragmentModule;
import com.calmevan.membership.gating.exclusive.ExclusiveClassSheetFragment;

import javax.inject.Provider;

public final class MembershipGatingValueFactory implements BindingFactory {
    // Counters advanced on every call; their parity selects the branches below.
    private static int flowState = 0;
    private static int flowCounter = 1;
    private final Provider<ViewModelHandle<MembershipGatingFragmentViewModel>> producerProvider;

    public MembershipGatingValueFactory(Provider<ViewModelHandle<MembershipGatingFragmentViewModel>> provider) {
        this.producerProvider = provider;
    }

    @Override
    public Object get() {
        // With flowState at 0 this gives 1, so flowCounter becomes 1, and the odd value takes the
        // else branch, a plain create call.
        int i = ((flowState + 1) - 1) + 1;
        flowCounter = i % 128;
        ExclusiveClassSheetFragment.Callback callback;
        if ((i % 2 == 0 ? 48 : 12) != 12) {
            callback = create();
            Object obj = null;
            obj.hashCode();
        } else {
            callback = create();
        }
        return callback;
    }

    public ExclusiveClassSheetFragment.Callback create() {
        // Both branches make the same unwrap call on a freshly provided handle; flowState 0 gives
        // 33, which is odd, so the else branch is taken.
        int i = ((flowState + 33) - 1) + 1;
        flowCounter = i % 128;
        ExclusiveClassSheetFragment.Callback unwrap;
        if ((i % 2 == 0 ? 29 : 67) != 67) {
            unwrap = unwrap(this.producerProvider.get());
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            unwrap = unwrap(this.producerProvider.get());
        }
        return unwrap;
    }

    public static MembershipGatingValueFactory create(Provider<ViewModelHandle<MembershipGatingFragmentViewModel>> provider) {
        MembershipGatingValueFactory factory = new MembershipGatingValueFactory(provider);
        // flowCounter 1 plus 71 is 72, which is even, so flowState becomes 72 and the factory is
        // returned at once.
        int i = ((flowCounter + 71) - 1) + 1;
        flowState = i % 128;
        if (i % 2 == 0) {
            return factory;
        }
        int i2 = 44 / 0;
        return factory;
    }

    public static ExclusiveClassSheetFragment.Callback unwrap(ViewModelHandle<MembershipGatingFragmentViewModel> handle) {
        int i = ((flowState + 41) - 1) + 1;
        flowCounter = i % 128;
        int i2 = i % 2;
        MembershipGatingFragmentModule.Companion companion = MembershipGatingFragmentModule.Companion;
        // The module companion derives the callback from the handle, and the callback must pass
        // checkNotNull before it is returned.
        ExclusiveClassSheetFragment.Callback callback = ProvisionChecks.checkNotNull(companion.provideExclusiveClassCallback(handle));
        int i3 = ((flowState + 33) - 1) + 1;
        flowCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 24 : 92) != 92) {
            int i4 = 5 / 0;
        }
        return callback;
    }
}
