/*
 * Injection factory that builds a filter provider from a profile fragment. The get method calls
 * resolve, which takes the fragment from the provider and hands it to provideFilterProvider.
 * There, the profile fragment module's companion creates the filter provider and ArrayType.values
 * converts it. The static sequence and counter are shared by every instance, are rewritten modulo
 * 128 as calls go, and steer resolve's path.
 */
package o;

import com.calmevan.profile.screen.ProfileFragment;
import com.calmevan.profile.screen.dagger.ProfileFragmentModule;

import javax.inject.Provider;

public final class ProfileProvider implements InstanceFactory {
    private static int sequence = 1;
    private static int counter;

    private final Provider<ProfileFragment> profileProvider;

    public ProfileProvider(Provider<ProfileFragment> profileProvider) {
        this.profileProvider = profileProvider;
    }

    public SimpleFilterProvider resolve() {
        sequence = (counter + 13) % 128;
        // On a first call through get, counter is 8, so 8 + 13 = 21 is odd and the direct return
        // is taken.
        if (!((counter + 13) % 2 == 0)) {
            return provideFilterProvider(profileProvider.get());
        }
        SimpleFilterProvider filterProvider = provideFilterProvider(profileProvider.get());
        Object obj = null;
        obj.hashCode();
        return filterProvider;
    }

    public static SimpleFilterProvider provideFilterProvider(ProfileFragment instance) {
        // Continuing that call, sequence becomes 65 and counter becomes 74.
        sequence = (counter + 57) % 128;
        SimpleFilterProvider filterProvider = ArrayType.values(ProfileFragmentModule.Companion.provideFilterProvider(instance));
        counter = (sequence + 9) % 128;
        return filterProvider;
    }

    /**
     * Static factory that wraps the given provider in a new instance.
     */
    public static ProfileProvider create(Provider<ProfileFragment> profileProvider) {
        ProfileProvider provider = new ProfileProvider(profileProvider);
        sequence = (counter + 61) % 128;
        return provider;
    }

    @Override
    public Object get() {
        counter = (sequence + 7) % 128;
        SimpleFilterProvider filterProvider = resolve();
        counter = (sequence + 109) % 128;
        if ((sequence + 109) % 2 != 0) {
            int i = 2 / 0;
        }
        return filterProvider;
    }
}
