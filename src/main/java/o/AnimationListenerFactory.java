/*
 * Produces ScreenStateListener objects from a ScreenStateViewModel provider. get() calls
 * createListener(), which takes a view model from the provider and hands it to the static
 * create(ScreenStateViewModel) that wraps it in a new listener. The static create(Provider) only
 * builds the factory itself. Both static counters are shared across instances and rewritten by
 * each method except the constructor.
 */
package o;

import javax.inject.Provider;

public final class AnimationListenerFactory implements dagger.internal.Factory {
    private static int counter = 1;
    private static int sequence = 0;
    private final Provider<ScreenStateViewModel> viewModelProvider;

    public AnimationListenerFactory(Provider<ScreenStateViewModel> provider) {
        this.viewModelProvider = provider;
    }

    @Override
    public Object get() {
        int i = (counter + 119) % 128;
        sequence = i;
        boolean z = i % 2 != 0;
        ScreenStateListener createListener = createListener();
        if (!z) {
            return createListener;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return createListener;
    }

    public ScreenStateListener createListener() {
        int i = (sequence + 53) % 128;
        counter = i;
        int i1 = i % 2;
        // The provider is queried once per listener, so each listener gets whatever view model the
        // provider yields at that time.
        ScreenStateListener create = create(this.viewModelProvider.get());
        int i2 = (counter + 75) % 128;
        sequence = i2;
        if (i2 % 2 == 0) {
            return create;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return create;
    }

    public static AnimationListenerFactory create(Provider<ScreenStateViewModel> provider) {
        AnimationListenerFactory animationListenerFactory = new AnimationListenerFactory(provider);
        int i = (counter + 89) % 128;
        sequence = i;
        int i1 = i % 2;
        return animationListenerFactory;
    }

    public static ScreenStateListener create(ScreenStateViewModel screenStateViewModel) {
        ScreenStateListener listener = new ScreenStateListener(screenStateViewModel);
        int i = sequence;
        // Adding XOR (the sum bits without carries) to AND shifted left (the carries) equals i +
        // 73, so a sequence of 0 yields 73 in counter.
        int i2 = ((i ^ 73) + ((i & 73) << 1)) % 128;
        counter = i2;
        if ((i2 % 2 != 0) != false) {
            return listener;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return listener;
    }
}
