/*
 * Supplies view-model handles for the membership management sheet fragment. get calls
 * createProducer, which takes a fragment from fragmentProvider and passes it, with
 * viewModelProvider, to the static provide. provide asks
 * ManageMembershipSheetFragmentModule.Companion for the handle and checks it with
 * ProvisionChecks.checkNotNull. Both static counters are shared by all instances, and each method
 * rewrites one or both of them within 0 to 127.
 */
package app;

import com.calmevan.membership.gating.dagger.ManageMembershipSheetFragmentModule;
import com.calmevan.membership.gating.manage.ManageMembershipSheetFragment;
import com.calmevan.membership.gating.manage.ManageMembershipSheetFragmentViewModel;

import javax.inject.Provider;

public final class ManageMembershipSheetProducerFactory implements BindingFactory {
    // Counters advanced on every call; their parity selects the branches below.
    private static int flowCounter = 1;
    private static int flowState = 0;
    private final Provider<ManageMembershipSheetFragment> fragmentProvider;
    private final Provider<ManageMembershipSheetFragmentViewModel> viewModelProvider;

    public ManageMembershipSheetProducerFactory(Provider<ManageMembershipSheetFragment> fragmentProvider, Provider<ManageMembershipSheetFragmentViewModel> viewModelProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public Object get() {
        // From flowCounter 1 this gives 64, stored in flowState; after createProducer returns, the
        // second step adds 13 to whatever flowState holds then.
        int i = ((flowCounter + 63) - 1) + 1;
        flowState = i % 128;
        int i2 = i % 2;
        ViewModelHandle<ManageMembershipSheetFragmentViewModel> createProducer = createProducer();
        int i3 = ((flowState + 13) - 1) + 1;
        flowCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 73 : 83) != 83) {
            Object obj = null;
            obj.hashCode();
        }
        return createProducer;
    }

    public ViewModelHandle<ManageMembershipSheetFragmentViewModel> createProducer() {
        // The two steps chain through the counters: flowState 64 gives 64 + 103 = 167, so
        // flowCounter is 39, then 39 + 77 = 116 is stored in flowState.
        int i = ((flowState + 103) - 1) + 1;
        flowCounter = i % 128;
        int i2 = i % 2;
        // The fragment is fetched anew on each call, so each handle is built for the provider's
        // current fragment.
        ViewModelHandle<ManageMembershipSheetFragmentViewModel> provide = provide(this.fragmentProvider.get(), this.viewModelProvider);
        int i3 = ((flowCounter + 77) - 1) + 1;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return provide;
    }

    public static ManageMembershipSheetProducerFactory create(Provider<ManageMembershipSheetFragment> fragmentProvider, Provider<ManageMembershipSheetFragmentViewModel> viewModelProvider) {
        // create only wraps the two providers; from flowCounter 1 it sets flowState to 112.
        ManageMembershipSheetProducerFactory factory = new ManageMembershipSheetProducerFactory(fragmentProvider, viewModelProvider);
        int i = ((flowCounter + 111) - 1) + 1;
        flowState = i % 128;
        int i2 = i % 2;
        return factory;
    }

    public static ViewModelHandle<ManageMembershipSheetFragmentViewModel> provide(ManageMembershipSheetFragment fragment, Provider<ManageMembershipSheetFragmentViewModel> viewModelProvider) {
        ViewModelHandle<ManageMembershipSheetFragmentViewModel> obj;
        // flowState plus 85 picks one of two branches, and both obtain the handle through the same
        // checked Companion call.
        int i = ((flowState + 85) - 1) + 1;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 31 : 'P') != 'P') {
            obj = ProvisionChecks.checkNotNull(ManageMembershipSheetFragmentModule.Companion.provideViewModelHandle(fragment, viewModelProvider));
        } else {
            obj = ProvisionChecks.checkNotNull(ManageMembershipSheetFragmentModule.Companion.provideViewModelHandle(fragment, viewModelProvider));
            int[] iArr = null;
            int length = iArr.length;
        }
        return obj;
    }
}
