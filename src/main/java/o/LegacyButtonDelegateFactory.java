/*
 * Builds a LegacyButtonDelegate through Dagger's Factory interface: get calls createDelegate,
 * which reads the dependency from messageProvider and wraps the mobile and TV providers in
 * DoubleCheck.lazy before passing all three to provideDelegate. provideDelegate asks
 * UiKitDigitalModule's companion for the delegate and passes it through checkNotNullFromProvides,
 * so a null from the module becomes an exception instead of a null result. The three provider
 * fields must be set before get is called, since nothing here assigns them.
 */
package o;

import com.calmevan.ui.digital.button.LegacyButtonDelegate;
import com.calmevan.ui.digital.button.LegacyButtonDelegateTv;
import com.calmevan.ui.digital.dagger.UiKitDigitalModule;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

public final class LegacyButtonDelegateFactory implements Factory {

    // Counters updated on every call; they only decide the throwing branches.
    private static int sequence = 0;

    private static int cachedSequence = 1;

    private javax.inject.Provider<LegacyButtonDelegateTv> tvButtonDelegateProvider;

    private javax.inject.Provider<LegacyButtonDelegateDependency> messageProvider;

    private javax.inject.Provider<com.calmevan.ui.digital.button.LegacyButtonDelegateMobile> mobileButtonDelegateProvider;

    @Override
    public Object get() {
        int i = sequence;
        int i2 = i % 2;
        int i3 = i + 81;
        cachedSequence = i3 % 128;
        int i4 = i3 % 2;
        LegacyButtonDelegate delegate = createDelegate();
        int i5 = cachedSequence;
        int i6 = i5 + 109;
        sequence = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
        return delegate;
    }

    public LegacyButtonDelegate createDelegate() {
        int i = cachedSequence + 17;
        sequence = i % 128;
        if (i % 2 != 0) {
            provideDelegate(this.messageProvider.get(), DoubleCheck.lazy(this.mobileButtonDelegateProvider), DoubleCheck.lazy(this.tvButtonDelegateProvider));
            ((Object) null).hashCode();
            throw null;
        }
        // The lazy wrappers let the module decide whether to resolve the mobile or TV delegate at
        // all, and each wrapper resolves its provider at most once.
        return provideDelegate(this.messageProvider.get(), DoubleCheck.lazy(this.mobileButtonDelegateProvider), DoubleCheck.lazy(this.tvButtonDelegateProvider));
    }

    public static LegacyButtonDelegate provideDelegate(LegacyButtonDelegateDependency messageObject, dagger.Lazy<com.calmevan.ui.digital.button.LegacyButtonDelegateMobile> mobileButtonDelegateObject, dagger.Lazy<LegacyButtonDelegateTv> tvButtonDelegateObject) {
        int i = sequence;
        int i2 = i % 2;
        int i3 = cachedSequence + 33;
        sequence = i3 % 128;
        if (i3 % 2 != 0) {
            LegacyButtonDelegate delegate = dagger.internal.Preconditions.checkNotNullFromProvides(UiKitDigitalModule.Companion.provideLegacyButtonDelegate(messageObject, mobileButtonDelegateObject, tvButtonDelegateObject));
            ((Object) null).hashCode();
            throw null;
        }
        // Same call as the branch above; only this path returns the checked delegate to
        // createDelegate and get.
        LegacyButtonDelegate delegate2 = dagger.internal.Preconditions.checkNotNullFromProvides(UiKitDigitalModule.Companion.provideLegacyButtonDelegate(messageObject, mobileButtonDelegateObject, tvButtonDelegateObject));
        int i4 = sequence;
        int i5 = i4 + 25;
        cachedSequence = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 54 / 0;
        }
        return delegate2;
    }
}
