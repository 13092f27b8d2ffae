/*
 * Builds a view-model handle for the exclusive-class sheet fragment through a dependency-injection
 * factory. get delegates to createProducer, which pulls the fragment from its provider and passes
 * it, with the module and the view-model provider, to the static produce. produce asks the module
 * for the handle and runs it through ProvisionChecks.checkNotNull. Two static counters are shared
 * by all instances and rewritten on each call, and the modulo 128 step keeps each in 0 to 127.
 */
package app;

import com.calmevan.membership.gating.dagger.ExclusiveClassSheetFragmentModule;
import com.calmevan.membership.gating.exclusive.ExclusiveClassSheetFragment;
import com.calmevan.membership.gating.exclusive.ExclusiveClassSheetFragmentViewModel;

import javax.inject.Provider;

/**
 * The fields are non-final and the constructor assigns them. module and fragmentProvider must be
 * non-null when createProducer runs.
 */
public final class ExclusiveClassSheetProducerFactory implements BindingFactory {
    // Counters advanced on every call; their parity selects the branches below.
    private static int flowCounter = 1;
    private static int flowState;
    private Provider<ExclusiveClassSheetFragment> fragmentProvider;
    private ExclusiveClassSheetFragmentModule module;
    private Provider<ExclusiveClassSheetFragmentViewModel> viewModelProvider;

    public ExclusiveClassSheetProducerFactory(ExclusiveClassSheetFragmentModule module, Provider<ExclusiveClassSheetFragment> fragmentProvider, Provider<ExclusiveClassSheetFragmentViewModel> viewModelProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public Object get() {
        // The minus one and plus one cancel, so this is flowCounter plus 67; with flowCounter at 1
        // it gives 68, and flowState becomes 68.
        int i = ((flowCounter + 67) - 1) + 1;
        flowState = i % 128;
        int i2 = i % 2;
        ViewModelHandle<ExclusiveClassSheetFragmentViewModel> createProducer = createProducer();
        int i3 = ((flowState + 35) - 1) + 1;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return createProducer;
    }

    public ViewModelHandle<ExclusiveClassSheetFragmentViewModel> createProducer() {
        int i = ((flowCounter + 5) - 1) + 1;
        flowState = i % 128;
        int i2 = i % 2;
        // fragmentProvider.get() is evaluated on each call, so each handle is built for whatever
        // fragment the provider supplies at that moment.
        ViewModelHandle<ExclusiveClassSheetFragmentViewModel> obj = produce(this.module, this.fragmentProvider.get(), this.viewModelProvider);
        int i3 = ((flowCounter + 105) - 1) + 1;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return obj;
    }

    public static ViewModelHandle<ExclusiveClassSheetFragmentViewModel> produce(ExclusiveClassSheetFragmentModule module, ExclusiveClassSheetFragment exclusiveClassFragment, Provider<ExclusiveClassSheetFragmentViewModel> viewModelProvider) {
        ViewModelHandle<ExclusiveClassSheetFragmentViewModel> obj;
        Object obj2;
        // produce is static and reads the shared flowState, so its branch depends on earlier calls
        // by any instance; for example, flowState 68 gives 68 + 97 = 165, which is odd, so the
        // else path is taken.
        int state = flowState;
        int i = ((state + 97) - 1) + 1;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            ViewModelHandle<ExclusiveClassSheetFragmentViewModel> handle = module.provideViewModelHandle(exclusiveClassFragment, viewModelProvider);
            obj = ProvisionChecks.checkNotNull(handle);
            obj2 = null;
            obj2.hashCode();
        } else {
            // The module's handle passes through checkNotNull before it is returned, so callers
            // get it only after that check.
            obj = ProvisionChecks.checkNotNull(module.provideViewModelHandle(exclusiveClassFragment, viewModelProvider));
        }
        return obj;
    }
}
