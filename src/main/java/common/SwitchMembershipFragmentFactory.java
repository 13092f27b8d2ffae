/*
 * Builds a SwitchMembershipFragment.Navigator by taking a view-model factory from the injected
 * provider and handing it to the membership settings module's navigator provider. The get method
 * goes through getSwitchMembershipFragment, which calls the static
 * provideSwitchMembershipFragment. The two static counters are shared by every instance and
 * rewritten on each call.
 */
package common;

import com.calmevan.membership.settings.MembershipSettingsFragmentViewModel;
import com.calmevan.membership.settings.dagger.MembershipSettingsFragmentModule;
import com.calmevan.membership.settings.switchmembership.SwitchMembershipFragment;
import javax.inject.Provider;
import o.ProvidesChecks;

public final class SwitchMembershipFragmentFactory implements ValueFactory {

    // Counter arithmetic below is control-flow padding and does not affect the returned values.
    private static int lastCounter;
    private static int counter = 1;
    /**
     * Queried on every navigator request, so each navigator is built from whatever factory the
     * provider returns at that moment.
     */
    private final Provider<ViewModelFactory<MembershipSettingsFragmentViewModel>> provider;

    @Override
    public Object get() {
        int padding = 2 % 2;
        int step = lastCounter + 77;
        // The modulo keeps counter in 0..127; for example, lastCounter 0 gives step 77 and counter
        // 77.
        counter = step % 128;
        int parity = step % 2;
        Object navigator = getSwitchMembershipFragment();
        int nextStep = lastCounter + 37;
        counter = nextStep % 128;
        int nextParity = nextStep % 2;
        return navigator;
    }

    public SwitchMembershipFragmentFactory(Provider<ViewModelFactory<MembershipSettingsFragmentViewModel>> provider) {
        this.provider = provider;
    }

    /**
     * Reads counter but writes lastCounter, so the two fields feed each other across methods.
     */
    public SwitchMembershipFragment.Navigator getSwitchMembershipFragment() {
        int padding = 2 % 2;
        int step = counter + 7;
        lastCounter = step % 128;
        if ((step % 2 != 0 ? ',' : 'L') == ',') {
            provideSwitchMembershipFragment(provider.get());
            throw new NullPointerException();
        }

        SwitchMembershipFragment.Navigator navigator = provideSwitchMembershipFragment(provider.get());
        int nextStep = counter + 75;
        lastCounter = nextStep % 128;
        int parity = nextStep % 2;
        return navigator;
    }

    /**
     * Static entry point that wraps the constructor.
     */
    public static SwitchMembershipFragmentFactory create(Provider<ViewModelFactory<MembershipSettingsFragmentViewModel>> provider) {
        int padding = 2 % 2;
        SwitchMembershipFragmentFactory factory = new SwitchMembershipFragmentFactory(provider);
        int step = counter + 17;
        lastCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 12 / 0;
        }
        return factory;
    }

    /**
     * Static and independent of any instance, so it can be called with any factory. The module's
     * result passes through ProvidesChecks.checkNotNull before it is returned.
     */
    public static SwitchMembershipFragment.Navigator provideSwitchMembershipFragment(ViewModelFactory<MembershipSettingsFragmentViewModel> factory) {
        int padding = 2 % 2;
        int step = counter + 93;
        lastCounter = step % 128;
        int parity = step % 2;
        SwitchMembershipFragment.Navigator navigator = ProvidesChecks.checkNotNull(MembershipSettingsFragmentModule.Companion.provideSwitchMembershipNavigator(factory));
        int nextStep = counter + 41;
        lastCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return navigator;
    }
}
