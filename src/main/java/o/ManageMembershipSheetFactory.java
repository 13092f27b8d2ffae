/*
 * Dagger factory that supplies a ManageMembershipSheetFragment.Delegate. get calls getSheet, which
 * reads a ThrottlingProducer of the gating view model from its provider. The static sheetFrom asks
 * MembershipGatingFragmentModule to build the delegate from that producer and passes the result
 * through ArrayType.checkProvided. Every get reads the provider and asks the module again.
 */
package o;

import com.calmevan.membership.gating.MembershipGatingFragmentViewModel;
import com.calmevan.membership.gating.dagger.MembershipGatingFragmentModule;
import com.calmevan.membership.gating.manage.ManageMembershipSheetFragment;

import javax.inject.Provider;

public final class ManageMembershipSheetFactory implements dagger.internal.Factory {
    // Counters that only feed the branch checks in this class.
    private static int flowState = 1;
    private static int flowStep;
    /**
     * The single dependency: a provider of the view model producer, read once per get.
     */
    private final Provider<ThrottlingProducer<MembershipGatingFragmentViewModel>> provider;

    @Override // o.ValueSupplier
    public Object get() {
        int i = flowState + 103;
        flowStep = i % 128;
        int i1 = i % 2;
        ManageMembershipSheetFragment.Delegate sheet = getSheet();
        int i2 = flowState + 51;
        flowStep = i2 % 128;
        int i3 = i2 % 2;
        return sheet;
    }

    public ManageMembershipSheetFactory(Provider<ThrottlingProducer<MembershipGatingFragmentViewModel>> provider) {
        this.provider = provider;
    }

    public ManageMembershipSheetFragment.Delegate getSheet() {
        int i = flowState + 105;
        flowStep = i % 128;
        ManageMembershipSheetFragment.Delegate sheetFrom;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            sheetFrom = sheetFrom(this.provider.get());
        } else {
            sheetFrom = sheetFrom(this.provider.get());
            int length = ((Object[]) null).length;
        }
        return sheetFrom;
    }

    /**
     * Wraps the provider without reading it, so the producer is first requested on the first get.
     */
    public static ManageMembershipSheetFactory create(Provider<ThrottlingProducer<MembershipGatingFragmentViewModel>> provider) {
        ManageMembershipSheetFactory manageMembershipSheetFactory = new ManageMembershipSheetFactory(provider);
        int i = flowStep + 37;
        flowState = i % 128;
        int i1 = i % 2;
        return manageMembershipSheetFactory;
    }

    /**
     * Can be called directly when a producer is already at hand, skipping the provider.
     */
    public static ManageMembershipSheetFragment.Delegate sheetFrom(ThrottlingProducer<MembershipGatingFragmentViewModel> throttlingProducer) {
        int i = flowStep + 93;
        flowState = i % 128;
        int i1 = i % 2;
        // The module's result is checked through ArrayType.checkProvided, and callers get the
        // checked value, not the module's raw output.
        ManageMembershipSheetFragment.Delegate sheet = ArrayType.checkProvided(MembershipGatingFragmentModule.INSTANCE.provideSheetDelegate(throttlingProducer));
        int i2 = flowState + 101;
        flowStep = i2 % 128;
        int i3 = i2 % 2 != 0 ? 38 : 36;
        if (i3 != 38) {
            return sheet;
        }
        ((Object) null).hashCode();
        return sheet;
    }
}
