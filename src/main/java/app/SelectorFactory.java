/*
 * Supplies ClassLanguageSelector instances. get() calls createSelector(), which takes a
 * ClassLanguageFragment from the injected Provider and hands it to selectorFor(). selectorFor()
 * obtains a value from ClassLanguageFragmentModule.Providers.provideSelector and passes it through
 * ArrayType.values to get the selector. Every method except the constructor also rewrites the
 * static counter or toggle modulo 128.
 */
package app;

import com.calmevan.preferences.digital.classlanguage.ClassLanguageFragment;
import com.calmevan.preferences.digital.dagger.ClassLanguageFragmentModule;

import javax.inject.Provider;

public final class SelectorFactory implements InstanceFactory {
    private static int counter = 0;
    private static int toggle = 1;
    private final Provider<ClassLanguageFragment> provider;

    public SelectorFactory(Provider<ClassLanguageFragment> provider) {
        this.provider = provider;
    }

    public ClassLanguageSelector createSelector() {
        ClassLanguageSelector selectorFor;
        int i = toggle + 47;
        counter = i % 128;
        if ((i % 2 != 0 ? '8' : '=') == '=') {
            selectorFor = selectorFor(this.provider.get());
        } else {
            selectorFor = selectorFor(this.provider.get());
            int i3 = 82 / 0;
        }
        int i2 = toggle + 17;
        counter = i2 % 128;
        if (!(i2 % 2 != 0)) {
            return selectorFor;
        }
        ((Object) null).hashCode();
        return selectorFor;
    }

    public static SelectorFactory create(Provider<ClassLanguageFragment> provider) {
        SelectorFactory factory = new SelectorFactory(provider);
        // Only create() writes toggle. From the initial state toggle becomes 35, and get() and its
        // callees then add 113, 47, 65 and 17 to that value.
        int i = counter + 35;
        toggle = i % 128;
        boolean z = i % 2 == 0;
        if (z) {
            int length = ((Object[]) null).length;
        }
        return factory;
    }

    public static ClassLanguageSelector selectorFor(ClassLanguageFragment classLanguageFragment) {
        int i = toggle + 65;
        counter = i % 128;
        ClassLanguageSelector selector = ArrayType.values(ClassLanguageFragmentModule.Providers.provideSelector(classLanguageFragment));
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return selector;
    }

    @Override
    public final Object get() {
        // With toggle at 35, i is 148, so counter becomes 20. createSelector() sees 82, which is
        // even, so it takes its first branch. selectorFor() sees 100, and counter ends at 52.
        int i = toggle + 113;
        counter = i % 128;
        Object createSelector = createSelector();
        if (i % 2 != 0) {
            int i2 = 99 / 0;
        }
        return createSelector;
    }
}
