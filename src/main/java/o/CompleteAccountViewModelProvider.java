/*
 * Supplies a lazily resolved CompleteAccountFragmentViewModel for dependency injection. get
 * delegates to getViewModel, which fetches the fragment from its provider and hands it to the
 * static provideViewModel along with the still unresolved view model provider. provideViewModel
 * asks CompleteAccountFragmentModule's companion for the LazyValue and passes it through
 * Checks.checkNotNull before returning it. The two static counters are shared by every instance.
 */
package o;

import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragment;
import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel;
import com.calmevan.onboarding.digital.dagger.CompleteAccountFragmentModule;

public final class CompleteAccountViewModelProvider implements dagger.internal.Factory {
    /**
     * Static counter shared by all instances; every update stores a sum modulo 128, so it stays
     * within 0 to 127.
     */
    private static int flowState;
    private static int flowStep = 1;
    /**
     * Resolved on each getViewModel call, so every returned LazyValue is bound to the fragment
     * current at that moment.
     */
    private final javax.inject.Provider<CompleteAccountFragment> fragmentProvider;
    /**
     * Passed on unresolved, which leaves creating the view model to the LazyValue rather than to
     * this factory.
     */
    private final javax.inject.Provider<CompleteAccountFragmentViewModel> viewModelProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = flowState + 33;
        flowStep = i2 % 128;
        int i3 = i2 % 2;
        LazyValue<CompleteAccountFragmentViewModel> viewModel = getViewModel();
        int i4 = flowStep + 103;
        flowState = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return viewModel;
    }

    public CompleteAccountViewModelProvider(javax.inject.Provider<CompleteAccountFragment> provider, javax.inject.Provider<CompleteAccountFragmentViewModel> provider2) {
        this.fragmentProvider = provider;
        this.viewModelProvider = provider2;
    }

    public LazyValue<CompleteAccountFragmentViewModel> getViewModel() {
        int i = 2 % 2;
        int i2 = flowState + 107;
        flowStep = i2 % 128;
        int i3 = i2 % 2;
        // Only the fragment is fetched here; the view model provider goes in as it is.
        LazyValue<CompleteAccountFragmentViewModel> lazyViewModel = provideViewModel(this.fragmentProvider.get(), this.viewModelProvider);
        i2 = flowState + 65;
        flowStep = i2 % 128;
        i2 %= 2;
        return lazyViewModel;
    }

    /**
     * Static factory that only stores the two providers; nothing is resolved until get is called.
     */
    public static CompleteAccountViewModelProvider create(javax.inject.Provider<CompleteAccountFragment> provider, javax.inject.Provider<CompleteAccountFragmentViewModel> provider2) {
        int i = 2 % 2;
        CompleteAccountViewModelProvider completeAccountViewModelProvider = new CompleteAccountViewModelProvider(provider, provider2);
        i = flowStep + 61;
        flowState = i % 128;
        if (i % 2 != 0) {
            i = 99 / 0;
        }
        return completeAccountViewModelProvider;
    }

    public static LazyValue<CompleteAccountFragmentViewModel> provideViewModel(CompleteAccountFragment fragment, javax.inject.Provider<CompleteAccountFragmentViewModel> provider) {
        int i = 2 % 2;
        int i2 = flowState + 13;
        flowStep = i2 % 128;
        if (i2 % 2 == 0) {
            LazyValue lazyViewModel = Checks.checkNotNull(CompleteAccountFragmentModule.Companion.provideLazyViewModel(fragment, provider));
            ((Object) null).hashCode();
            throw null;
        }
        // The module builds the lazy wrapper from the fragment and the provider, and the result
        // goes through Checks.checkNotNull before it is returned.
        LazyValue lazyViewModel = Checks.checkNotNull(CompleteAccountFragmentModule.Companion.provideLazyViewModel(fragment, provider));
        int i3 = flowState + 119;
        flowStep = i3 % 128;
        int i4 = i3 % 2;
        return lazyViewModel;
    }
}
