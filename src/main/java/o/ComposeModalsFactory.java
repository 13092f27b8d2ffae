package o;

/**
 * Creates a ComposeModalsFragment from an activity and a modal container. Both are read from
 * providers on each call.
 */
public final class ComposeModalsFactory implements InstanceFactory {
    // Control-flow counters; the parity of each sum decides which branch throws.
    private static int flowState;
    private static int flowCounter = 1;
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;
    private final javax.inject.Provider<ModalContainer> containerProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowState + 5;
        flowCounter = i1 % 128;
        // With the initial flowState of 0, 0 + 5 = 5 is odd, so a first call returns a fragment.
        // On even sums, one fragment is built, dropped, and the call throws.
        if (i1 % 2 == 0) {
            createFragment();
            ((Object) null).hashCode();
            throw null;
        }
        return createFragment();
    }

    public ComposeModalsFactory(javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider, javax.inject.Provider<ModalContainer> provider2) {
        this.activityProvider = provider;
        this.containerProvider = provider2;
    }

    public ComposeModalsFragment createFragment() {
        int i = 2 % 2;
        int i1 = flowState + 67;
        flowCounter = i1 % 128;
        // Even sums still fetch both providers and build a fragment before throwing, so any
        // provider side effects happen anyway.
        if (i1 % 2 == 0) {
            newFragment(this.activityProvider.get(), this.containerProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        ComposeModalsFragment newFragment = newFragment(this.activityProvider.get(), this.containerProvider.get());
        int i2 = flowCounter + 5;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return newFragment;
    }

    public static ComposeModalsFactory create(javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider, javax.inject.Provider<ModalContainer> provider2) {
        int i = 2 % 2;
        ComposeModalsFactory composeModalsFactory = new ComposeModalsFactory(provider, provider2);
        // This method has no throwing branch; it only advances the counter.
        int i1 = flowState + 71;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        return composeModalsFactory;
    }

    public static ComposeModalsFragment newFragment(androidx.fragment.app.FragmentActivity fragmentActivity, ModalContainer modalContainer) {
        int i = 2 % 2;
        ComposeModalsFragment composeModalsFragment = new ComposeModalsFragment(fragmentActivity, modalContainer);
        int i1 = flowState + 99;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        return composeModalsFragment;
    }
}
