package o;

import com.calmevan.stackedclasses.digital.StacksFragment;
import com.calmevan.stackedclasses.digital.dagger.StacksFragmentModule;

import javax.inject.Provider;
import androidx.lifecycle.LifecycleOwner;
import dagger.internal.Factory;

/**
 * Factory that yields a `LifecycleOwner` for a `StacksFragment`. `get` calls `createSelector`,
 * which resolves the fragment from the single stored provider and passes it to the static
 * `selectorFor`. `selectorFor` asks `StacksFragmentModule.cancel.valueOf` for a value and returns
 * it after `ArrayType.values`. `create` builds the factory from the same provider. The counters
 * are static and shared by every instance.
 */
public final class StacksFragmentSelectorFactory implements Factory {
    // Counters steering branches that deliberately throw.
    private static int sideChannelState = 0;
    private static int counter = 1;
    private final Provider<StacksFragment> fragmentProvider;

    /**
     * The provider is stored unresolved, and the fragment is only fetched when a selector is
     * requested.
     */
    public StacksFragmentSelectorFactory(Provider<StacksFragment> provider) {
        this.fragmentProvider = provider;
    }

    @Override
    public Object get() {
        int i = counter + 125;
        sideChannelState = i % 128;
        LifecycleOwner selector = createSelector();
        int i2 = sideChannelState + 113;
        counter = i2 % 128;
        return selector;
    }

    public LifecycleOwner createSelector() {
        int i = counter;
        // With `counter` at 1, `i2` is 64. That is even, so the else branch calls `selectorFor`
        // and continues.
        int i2 = i + 63;
        sideChannelState = i2 % 128;
        LifecycleOwner selectorFor;
        if (i2 % 2 != 0) {
            selectorFor = selectorFor(this.fragmentProvider.get());
            int length = ((Object[]) null).length;
        } else {
            selectorFor = selectorFor(this.fragmentProvider.get());
        }
        int i3 = sideChannelState + 95;
        counter = i3 % 128;
        return selectorFor;
    }

    public static StacksFragmentSelectorFactory create(Provider<StacksFragment> provider) {
        StacksFragmentSelectorFactory stacksFragmentSelectorFactory = new StacksFragmentSelectorFactory(provider);
        // From the initial `counter` of 1, `i` is 44. That is even, so the factory is returned at
        // once.
        int i = counter + 43;
        sideChannelState = i % 128;
        if (i % 2 == 0) {
            return stacksFragmentSelectorFactory;
        }
        ((Object) null).hashCode();
        return stacksFragmentSelectorFactory;
    }

    public static LifecycleOwner selectorFor(StacksFragment stacksFragment) {
        int i = counter;
        int i2 = i + 49;
        sideChannelState = i2 % 128;
        // The result depends only on the fragment passed in. Each call builds it again through the
        // module rather than returning a stored value.
        LifecycleOwner changeTargetText = ArrayType.values(StacksFragmentModule.cancel.valueOf(stacksFragment));
        int i3 = sideChannelState + 39;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            return changeTargetText;
        }
        int i4 = 85 / 0;
        return changeTargetText;
    }
}
