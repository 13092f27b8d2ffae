/*
 * Members injector that stores a Dagger Lazy handle of ViewModelFactoryProvider in the fragment's
 * defaultViewModelFactory field. The handle is written as passed, so the factory provider is not
 * resolved here, only when the fragment later asks the Lazy for it.
 */
package o;

import com.calmevan.dagger.support.DaggerViewModelFragment;

public final class AnimationBackend implements MembersInjector<DaggerViewModelFragment> {
    private static int savedSequence;
    private static int sequence = 1;

    public static void inject(DaggerViewModelFragment instance, dagger.Lazy<ViewModelFactoryProvider> daggerLazy) {
        int i = 2 % 2;
        int next = ((sequence + 43) % 128);
        savedSequence = next;
        boolean z = next % 2 != 0;
        instance.defaultViewModelFactory = daggerLazy;
        if (z) {
            int i2 = 64 / 0;
        }
        int next2 = ((sequence + 43) % 128);
        savedSequence = next2;
        int i3 = next2 % 2;
    }
}
