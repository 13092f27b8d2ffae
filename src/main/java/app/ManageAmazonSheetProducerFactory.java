/*
 * Supplies view-model handles for the Amazon management sheet fragment. get calls createProducer,
 * which fetches the fragment from its provider and hands it, with the view-model provider, to the
 * static provide. provide obtains the handle from ManageAmazonSheetFragmentModule.Companion and
 * passes it through ProvisionChecks.checkNotNull. The static create method and the constructor
 * only store the two providers. Two static counters are updated by every method and shared across
 * instances.
 */
package app;

import com.calmevan.membership.gating.amazon.ManageAmazonSheetFragment;
import com.calmevan.membership.gating.amazon.ManageAmazonSheetFragmentViewModel;
import com.calmevan.membership.gating.dagger.ManageAmazonSheetFragmentModule;

import javax.inject.Provider;

public final class ManageAmazonSheetProducerFactory implements BindingFactory {
    // Counters advanced on every call; their parity selects the branches below.
    private static int flowCounter = 1;
    private static int flowState = 0;
    private final Provider<ManageAmazonSheetFragment> fragmentProvider;
    private final Provider<ManageAmazonSheetFragmentViewModel> viewModelProvider;

    public ManageAmazonSheetProducerFactory(Provider<ManageAmazonSheetFragment> fragmentProvider, Provider<ManageAmazonSheetFragmentViewModel> viewModelProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public Object get() {
        // With flowState at 0, i is 15, so flowCounter becomes 15, and the odd value sends get to
        // the plain createProducer call at the end.
        int i = ((flowState + 15) - 1) + 1;
        flowCounter = i % 128;
        if (!(i % 2 != 0)) {
            ViewModelHandle<ManageAmazonSheetFragmentViewModel> createProducer = createProducer();
            int i2 = 82 / 0;
            return createProducer;
        }
        return createProducer();
    }

    public ViewModelHandle<ManageAmazonSheetFragmentViewModel> createProducer() {
        int i2 = flowState;
        // From flowState 0 this sets flowCounter to 111; the later step then writes (111 + 59) %
        // 128 = 42 to flowState.
        int i3 = ((i2 + 111) - 1) + 1;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        ViewModelHandle<ManageAmazonSheetFragmentViewModel> provide = provide(this.fragmentProvider.get(), this.viewModelProvider);
        int i5 = ((flowCounter + 59) - 1) + 1;
        flowState = i5 % 128;
        int i6 = i5 % 2;
        return provide;
    }

    public static ManageAmazonSheetProducerFactory create(Provider<ManageAmazonSheetFragment> fragmentProvider, Provider<ManageAmazonSheetFragmentViewModel> viewModelProvider) {
        // Building an instance only wraps the providers; nothing is fetched from them until
        // createProducer runs.
        ManageAmazonSheetProducerFactory factory = new ManageAmazonSheetProducerFactory(fragmentProvider, viewModelProvider);
        // flowCounter 1 plus 101 gives 102, so flowState becomes 102.
        int i = ((flowCounter + 101) - 1) + 1;
        flowState = i % 128;
        int i2 = i % 2;
        return factory;
    }

    public static ViewModelHandle<ManageAmazonSheetFragmentViewModel> provide(ManageAmazonSheetFragment fragment, Provider<ManageAmazonSheetFragmentViewModel> viewModelProvider) {
        int counter = flowCounter;
        int i = ((counter + 111) - 1) + 1;
        flowState = i % 128;
        int i2 = i % 2;
        // Companion.provideViewModelHandle builds the handle from the fragment and the view-model
        // provider, and checkNotNull is applied before the counters advance again.
        ViewModelHandle<ManageAmazonSheetFragmentViewModel> handle = ProvisionChecks.checkNotNull(ManageAmazonSheetFragmentModule.Companion.provideViewModelHandle(fragment, viewModelProvider));
        // Both catch blocks rethrow what they catch unchanged, so the handle or any exception
        // reaches the caller as it is.
        try {
            int i3 = ((flowCounter + 49) - 1) + 1;
            try {
                flowState = i3 % 128;
                int i4 = i3 % 2;
                return handle;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }
}
