/*
 * Supplies a ProfileScreenNavigator for the InstanceFactory interface. create wraps a Provider of
 * ProfileNavigatorFragment. get calls createNavigator, which fetches the fragment and passes it to
 * the static overload. There ProfileNavigatorFragmentModule.Companion.provideNavigator builds the
 * navigator, and ProvisionChecks.checkProvided hands it back. Each get fetches a fragment again,
 * since no navigator is kept.
 */
package o;

import com.calmevan.profile.screen.ProfileNavigatorFragment;
import com.calmevan.profile.screen.dagger.ProfileNavigatorFragmentModule;
import javax.inject.Provider;

public final class NavigatorProvider implements InstanceFactory {
    /**
     * Static counters shared across instances and methods; calls update them with values reduced
     * modulo 128.
     */
    private static int sequence = 1;
    private static int nextSequence;
    /**
     * The fragment source, queried inside createNavigator rather than at construction.
     */
    private final Provider<ProfileNavigatorFragment> fragmentProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequence + 11;
        nextSequence = i2 % 128;
        int i3 = i2 % 2;
        ProfileScreenNavigator createNavigator = createNavigator();
        int i4 = nextSequence + 61;
        sequence = i4 % 128;
        int i5 = i4 % 2;
        return createNavigator;
    }

    public NavigatorProvider(Provider<ProfileNavigatorFragment> provider) {
        this.fragmentProvider = provider;
    }

    public ProfileScreenNavigator createNavigator() {
        int i = 2 % 2;
        int i2 = sequence + 115;
        nextSequence = i2 % 128;
        if (i2 % 2 != 0) {
            createNavigator(this.fragmentProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        return createNavigator(this.fragmentProvider.get());
    }

    public static NavigatorProvider create(Provider<ProfileNavigatorFragment> provider) {
        int i = 2 % 2;
        NavigatorProvider navigatorProvider = new NavigatorProvider(provider);
        int i2 = sequence + 1;
        nextSequence = i2 % 128;
        int i3 = i2 % 2;
        return navigatorProvider;
    }

    /**
     * Static entry for a caller that already holds the fragment; it skips the provider but builds
     * the navigator the same way get does.
     */
    public static ProfileScreenNavigator createNavigator(ProfileNavigatorFragment profileNavigatorFragment) {
        int i = 2 % 2;
        int i2 = sequence + 43;
        nextSequence = i2 % 128;
        ProfileScreenNavigator navigator;
        if (i2 % 2 != 0) {
            navigator = ProvisionChecks.checkProvided(ProfileNavigatorFragmentModule.Companion.provideNavigator(profileNavigatorFragment));
            int i3 = 46 / 0;
        } else {
            navigator = ProvisionChecks.checkProvided(ProfileNavigatorFragmentModule.Companion.provideNavigator(profileNavigatorFragment));
        }
        int i4 = nextSequence + 111;
        sequence = i4 % 128;
        int i5 = i4 % 2;
        return navigator;
    }
}
