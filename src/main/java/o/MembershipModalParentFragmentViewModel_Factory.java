/*
 * Builds MembershipModalParentFragmentViewModel objects, each from a ZoomSettings taken from the
 * stored provider. get delegates to the instance newInstance, which reads the provider and calls
 * the static newInstance. create wraps a provider in a new factory. Because the provider is kept
 * rather than a value, every get call gets its ZoomSettings afresh.
 */
package o;

import com.calmevan.membership.dedicatedupgrade.modalparent.MembershipModalParentFragmentViewModel;

import javax.inject.Provider;

public final class MembershipModalParentFragmentViewModel_Factory implements InjectionFactory {
    private static int sequenceA = 1;
    private static int sequenceB;
    /**
     * The only dependency; it is read once per view model built.
     */
    private final Provider<ZoomSettings> zoomProvider;

    /**
     * Stores the provider as given; nothing is fetched until get or newInstance runs.
     */
    public MembershipModalParentFragmentViewModel_Factory(Provider<ZoomSettings> provider) {
        this.zoomProvider = provider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequenceA + 93;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        // The view model comes back through get typed as Object, so InjectionFactory callers must
        // cast it.
        MembershipModalParentFragmentViewModel newInstance = newInstance();
        i2 = sequenceB + 111;
        sequenceA = i2 % 128;
        int i4 = i2 % 2;
        return newInstance;
    }

    public MembershipModalParentFragmentViewModel newInstance() {
        int i = 2 % 2;
        int i2 = sequenceA + 77;
        sequenceB = i2 % 128;
        if (i2 % 2 != 0) {
            newInstance(this.zoomProvider.get());
            throw null;
        }
        // On this path the provider's get runs exactly once and its result goes straight into the
        // constructor.
        return newInstance(this.zoomProvider.get());
    }

    public static MembershipModalParentFragmentViewModel_Factory create(Provider<ZoomSettings> provider) {
        int i = 2 % 2;
        MembershipModalParentFragmentViewModel_Factory membershipModalParentFragmentViewModel_Factory = new MembershipModalParentFragmentViewModel_Factory(provider);
        int i2 = sequenceA + 11;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        return membershipModalParentFragmentViewModel_Factory;
    }

    /**
     * Usable without a factory when a ZoomSettings is already at hand; it only calls the view
     * model's constructor.
     */
    public static MembershipModalParentFragmentViewModel newInstance(ZoomSettings zoomSettings) {
        int i = 2 % 2;
        MembershipModalParentFragmentViewModel membershipModalParentFragmentViewModel = new MembershipModalParentFragmentViewModel(zoomSettings);
        int i2 = sequenceB + 15;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        return membershipModalParentFragmentViewModel;
    }
}
