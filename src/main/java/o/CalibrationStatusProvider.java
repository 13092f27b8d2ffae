/*
 * Dagger factory that produces a ViewModelHolder for TagsViewModel. get() delegates to
 * getHolder(), which takes a TagsFragment from its provider and passes it, along with the
 * view-model provider, to provideHolder. provideHolder asks TagsFragmentModule for the holder and
 * passes the result through ProvisionChecks.requireNonNull before returning it. Both provider
 * fields must be set before get() is called.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.TagsFragmentModule;
import com.calmevan.tags.platform.digital.common.modal.TagsFragment;

public final class CalibrationStatusProvider implements dagger.internal.Factory {
    // Counters driving the branch-obfuscation checks below
    private static int branchState = 1;
    private static int branchCounter;
    private javax.inject.Provider<TagsFragment> fragmentProvider;
    private javax.inject.Provider<TagsViewModel> viewModelProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = branchCounter + 73;
        branchState = next % 128;
        ViewModelHolder<TagsViewModel> holder;
        if (next % 2 == 0) {
            holder = getHolder();
            int crash = 65 / 0;
        } else {
            holder = getHolder();
        }
        int nextAfter = branchState + 65;
        branchCounter = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        return holder;
    }

    public ViewModelHolder<TagsViewModel> getHolder() {
        int zero = 2 % 2;
        int next = branchCounter + 53;
        branchState = next % 128;
        if (next % 2 == 0) {
            provideHolder(this.fragmentProvider.get(), this.viewModelProvider);
            throw null;
        }
        // A fragment is fetched from its provider on every call. The view model is passed on as a
        // Provider rather than as an instance.
        ViewModelHolder<TagsViewModel> holder = provideHolder(this.fragmentProvider.get(), this.viewModelProvider);
        int nextAfter = branchState + 109;
        branchCounter = nextAfter % 128;
        if (nextAfter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return holder;
    }

    /**
     * A static entry point that works from an already resolved fragment, so it can be used without
     * a factory instance.
     */
    public static ViewModelHolder<TagsViewModel> provideHolder(TagsFragment tagsFragment, javax.inject.Provider<TagsViewModel> provider) {
        int zero = 2 % 2;
        int next = branchCounter + 19;
        branchState = next % 128;
        int parity = next % 2;
        ViewModelHolder holder = ProvisionChecks.requireNonNull(TagsFragmentModule.INSTANCE.provideViewModelHolder(tagsFragment, provider));
        if (parity == 0) {
            throw null;
        }
        return holder;
    }
}
