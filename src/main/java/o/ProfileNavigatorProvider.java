/*
 * Injection factory that builds a profile navigator from a navigator fragment. The get method
 * calls resolve, which takes the fragment from the provider and passes it to provideNavigator.
 * That method asks the fragment module's companion for the navigator and passes the result through
 * ArrayType.values. The static ints sequence and counter are shared by all instances, are
 * rewritten modulo 128 on every call, and decide each call's branch.
 */
package o;

import com.calmevan.profile.screen.ProfileNavigatorFragment;
import com.calmevan.profile.screen.dagger.ProfileNavigatorFragmentModule;

import javax.inject.Provider;

public final class ProfileNavigatorProvider implements InstanceFactory {
    /**
     * Static, so one value is shared across all instances and methods; the modulo updates keep it
     * within 0 to 127.
     */
    private static int sequence = 1;
    private static int counter;

    private final Provider<ProfileNavigatorFragment> navigatorProvider;

    public ProfileNavigatorProvider(Provider<ProfileNavigatorFragment> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    public ProfileNavigator resolve() {
        // On a first call through get, sequence is 39, so 39 + 17 = 56 is even and the else branch
        // runs.
        counter = (sequence + 17) % 128;
        ProfileNavigator navigator;
        if ((sequence + 17) % 2 != 0) {
            navigator = provideNavigator(navigatorProvider.get());
            Object[] array = null;
            int length = array.length;
        } else {
            navigator = provideNavigator(navigatorProvider.get());
        }
        sequence = (counter + 53) % 128;
        return navigator;
    }

    /**
     * Static factory that returns a new instance wrapping the given provider.
     */
    public static ProfileNavigatorProvider create(Provider<ProfileNavigatorFragment> navigatorProvider) {
        ProfileNavigatorProvider profileNavigatorProvider = new ProfileNavigatorProvider(navigatorProvider);
        counter = (sequence + 63) % 128;
        if ((sequence + 63) % 2 != 0) {
            Object[] array = null;
            int length = array.length;
        }
        return profileNavigatorProvider;
    }

    public static ProfileNavigator provideNavigator(ProfileNavigatorFragment instance) {
        // Continuing that first call, counter becomes (39 + 107) % 128 = 18, then sequence becomes
        // 31, which is odd, so the if block is skipped.
        counter = (sequence + 107) % 128;
        ProfileNavigator navigator = ArrayType.values(ProfileNavigatorFragmentModule.Companion.provideNavigator(instance));
        sequence = (counter + 13) % 128;
        if ((counter + 13) % 2 == 0) {
            int i = 70 / 0;
        }
        return navigator;
    }

    @Override
    public Object get() {
        sequence = (counter + 39) % 128;
        ProfileNavigator navigator = resolve();
        sequence = (counter + 83) % 128;
        if ((counter + 83) % 2 == 0) {
            int i = 83 / 0;
        }
        return navigator;
    }
}
