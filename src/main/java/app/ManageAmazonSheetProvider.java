/*
 * Supplies the listener that the membership-gating sheet fragment uses. get() calls the instance
 * createSheet(), which reads a view-model factory from viewModelProvider and passes it to the
 * static createSheet. That method asks MembershipGatingFragmentModule.Companion for the listener
 * and passes it through NullChecks.checkProvided. create(...) wraps a provider in a new instance.
 */
package app;

import com.calmevan.membership.gating.MembershipGatingFragmentViewModel;
import com.calmevan.membership.gating.amazon.ManageAmazonSheetFragment;
import com.calmevan.membership.gating.dagger.MembershipGatingFragmentModule;

import javax.inject.Provider;

public final class ManageAmazonSheetProvider implements ObjectFactory {
    // Counters driving the opaque branch conditions.
    private static int sequence = 1;
    private static int checkpoint;
    /**
     * Holds the provider of the view-model factory for the gating fragment, and each createSheet()
     * call asks it for a factory.
     */
    private final Provider<ViewModelFactory<MembershipGatingFragmentViewModel>> viewModelProvider;

    @Override
    public Object get() {
        int i = checkpoint + 111;
        sequence = i % 128;
        ManageAmazonSheetFragment.Listener listener;
        if ((i % 2 == 0 ? 76 : 1) != 1) {
            // Both branches build the listener through the same createSheet() call.
            listener = createSheet();
            int i1 = 58 / 0;
        } else {
            listener = createSheet();
        }
        return listener;
    }

    public ManageAmazonSheetProvider(Provider<ViewModelFactory<MembershipGatingFragmentViewModel>> provider) {
        this.viewModelProvider = provider;
    }

    /**
     * Factory-style constructor: it only wraps the given provider in a new instance and stores
     * nothing else.
     */
    public static ManageAmazonSheetProvider create(Provider<ViewModelFactory<MembershipGatingFragmentViewModel>> provider) {
        ManageAmazonSheetProvider manageAmazonSheetProvider = new ManageAmazonSheetProvider(provider);
        int i = sequence + 7;
        checkpoint = i % 128;
        if ((i % 2 != 0 ? '\u0018' : (char) 31) != 24) {
            return manageAmazonSheetProvider;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return manageAmazonSheetProvider;
    }

    public ManageAmazonSheetFragment.Listener createSheet() {
        int i = sequence + 83;
        checkpoint = i % 128;
        int i1 = i % 2;
        // The view-model factory is resolved on each call and not cached, so repeated calls may
        // pass different factories to the module.
        ManageAmazonSheetFragment.Listener createSheet = createSheet(this.viewModelProvider.get());
        int i2 = checkpoint + 41;
        sequence = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return createSheet;
        }
        int i3 = 11 / 0;
        return createSheet;
    }

    public static ManageAmazonSheetFragment.Listener createSheet(ViewModelFactory<MembershipGatingFragmentViewModel> viewModelFactory) {
        int i = checkpoint + 109;
        sequence = i % 128;
        int i2 = i % 2;
        // The module turns the view-model factory into the sheet's Listener; this class adds
        // nothing to it.
        ManageAmazonSheetFragment.Listener listener = NullChecks.checkProvided(MembershipGatingFragmentModule.Companion.provideManageAmazonSheetListener(viewModelFactory));
        int i3 = sequence + 51;
        checkpoint = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : 1) != 0) {
            return listener;
        }
        ((Object) null).hashCode();
        return listener;
    }
}
