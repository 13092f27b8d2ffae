/*
 * Builds Assembly objects from thirteen injected providers. create wraps the providers in a new
 * factory. get delegates to getAssembly, which pulls one value from each provider and hands them
 * to the static newInstance, which calls the Assembly constructor with the same argument order.
 * Every method except the constructor writes the shared static stateIndex as stateCounter plus a
 * constant, modulo 128. Nothing here reassigns stateCounter, so it stays 1 and each of those sums
 * has one fixed value.
 */
package app;

import o.FilterInjectorModule_ContributeFilterToggleWithSwitchfilters_release;
import o.JobSupportChildCompletion;
import o.KTypeParameter;
import o.ServiceListener;
import o.WebSettingsBoundaryInterface;

public final class AssemblyFactory implements ValueFactory {
    // Rolling counters; the parity of each sum picks the branch that throws.
    private static int stateCounter = 1;
    /**
     * Written by each non-constructor method and read by none in this class; it holds the last sum
     * modulo 128, for example 100 right after get computes 1 + 99.
     */
    private static int stateIndex;
    /**
     * Each provider field is set once by the constructor and queried once per getAssembly call, so
     * a provider that returns new objects gives each Assembly its own dependency.
     */
    private final javax.inject.Provider<LastDependency> lastProvider;
    private final javax.inject.Provider<FilterInjectorModule_ContributeFilterToggleWithSwitchfilters_release> switchfiltersProvider;
    private final javax.inject.Provider<EntryDependency> entryProvider;
    private final javax.inject.Provider<AttributeDependency> attributeProvider;
    private final javax.inject.Provider<OpenedDependency> openedProvider;
    private final javax.inject.Provider<FactoryDependency> factoryProvider;
    private final javax.inject.Provider<MonthDependency> monthProvider;
    private final javax.inject.Provider<KTypeParameter> parameterProvider;
    private final javax.inject.Provider<ServiceListener> listenerProvider;
    private final javax.inject.Provider<IdDependency> idProvider;
    private final javax.inject.Provider<JobSupportChildCompletion> completionProvider;
    private final javax.inject.Provider<EnhancedDependency> enhancedProvider;
    private final javax.inject.Provider<WebSettingsBoundaryInterface> wsbiProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int before = stateCounter + 99;
        stateIndex = before % 128;
        int beforeParity = before % 2;
        Assembly assembly = getAssembly();
        int after = stateCounter + 51;
        stateIndex = after % 128;
        int afterParity = after % 2;
        return assembly;
    }

    /**
     * Only stores the providers without calling them, so no dependency is built until getAssembly
     * runs; the parameter order matches create and newInstance.
     */
    public AssemblyFactory(javax.inject.Provider<LastDependency> lastProvider, javax.inject.Provider<FilterInjectorModule_ContributeFilterToggleWithSwitchfilters_release> switchfiltersProvider, javax.inject.Provider<EntryDependency> entryProvider, javax.inject.Provider<AttributeDependency> attributeProvider, javax.inject.Provider<OpenedDependency> openedProvider, javax.inject.Provider<FactoryDependency> factoryProvider, javax.inject.Provider<MonthDependency> monthProvider, javax.inject.Provider<KTypeParameter> parameterProvider, javax.inject.Provider<ServiceListener> listenerProvider, javax.inject.Provider<IdDependency> idProvider, javax.inject.Provider<JobSupportChildCompletion> completionProvider, javax.inject.Provider<EnhancedDependency> enhancedProvider, javax.inject.Provider<WebSettingsBoundaryInterface> wsbiProvider) {
        this.lastProvider = lastProvider;
        this.switchfiltersProvider = switchfiltersProvider;
        this.entryProvider = entryProvider;
        this.attributeProvider = attributeProvider;
        this.openedProvider = openedProvider;
        this.factoryProvider = factoryProvider;
        this.monthProvider = monthProvider;
        this.parameterProvider = parameterProvider;
        this.listenerProvider = listenerProvider;
        this.idProvider = idProvider;
        this.completionProvider = completionProvider;
        this.enhancedProvider = enhancedProvider;
        this.wsbiProvider = wsbiProvider;
    }

    public Assembly getAssembly() {
        int zero = 2 % 2;
        int before = stateCounter + 79;
        stateIndex = before % 128;
        int beforeParity = before % 2;
        // Java evaluates arguments left to right, so providers are queried from lastProvider
        // through wsbiProvider in turn; if one get() throws, the later providers are not queried
        // and no Assembly is built.
        Assembly assembly = newInstance(this.lastProvider.get(), this.switchfiltersProvider.get(), this.entryProvider.get(), this.attributeProvider.get(), this.openedProvider.get(), this.factoryProvider.get(), this.monthProvider.get(), this.parameterProvider.get(), this.listenerProvider.get(), this.idProvider.get(), this.completionProvider.get(), this.enhancedProvider.get(), this.wsbiProvider.get());
        int after = stateCounter + 39;
        stateIndex = after % 128;
        // after is 1 + 39 = 40 here, which is even, so this branch is not taken and the assembly
        // is returned.
        if (after % 2 != 0) {
            throw null;
        }
        return assembly;
    }

    /**
     * Static entry point with the same parameters as the constructor; it queries none of the
     * providers, so creating a factory builds no dependencies.
     */
    public static AssemblyFactory create(javax.inject.Provider<LastDependency> lastProvider, javax.inject.Provider<FilterInjectorModule_ContributeFilterToggleWithSwitchfilters_release> switchfiltersProvider, javax.inject.Provider<EntryDependency> entryProvider, javax.inject.Provider<AttributeDependency> attributeProvider, javax.inject.Provider<OpenedDependency> openedProvider, javax.inject.Provider<FactoryDependency> factoryProvider, javax.inject.Provider<MonthDependency> monthProvider, javax.inject.Provider<KTypeParameter> parameterProvider, javax.inject.Provider<ServiceListener> listenerProvider, javax.inject.Provider<IdDependency> idProvider, javax.inject.Provider<JobSupportChildCompletion> completionProvider, javax.inject.Provider<EnhancedDependency> enhancedProvider, javax.inject.Provider<WebSettingsBoundaryInterface> wsbiProvider) {
        int zero = 2 % 2;
        AssemblyFactory factory = new AssemblyFactory(lastProvider, switchfiltersProvider, entryProvider, attributeProvider, openedProvider, factoryProvider, monthProvider, parameterProvider, listenerProvider, idProvider, completionProvider, enhancedProvider, wsbiProvider);
        int after = stateCounter + 43;
        stateIndex = after % 128;
        int afterParity = after % 2;
        return factory;
    }

    /**
     * Usable without a factory instance: takes already-built dependencies and passes all thirteen
     * straight to the Assembly constructor in the same order.
     */
    public static Assembly newInstance(LastDependency last, FilterInjectorModule_ContributeFilterToggleWithSwitchfilters_release switchfilters, EntryDependency entry, AttributeDependency attribute, OpenedDependency opened, FactoryDependency factory, MonthDependency month, KTypeParameter parameter, ServiceListener listener, IdDependency id, JobSupportChildCompletion completion, EnhancedDependency enhanced, WebSettingsBoundaryInterface wsbi) {
        int zero = 2 % 2;
        Assembly assembly = new Assembly(last, switchfilters, entry, attribute, opened, factory, month, parameter, listener, id, completion, enhanced, wsbi);
        int after = stateCounter + 77;
        stateIndex = after % 128;
        // after is 1 + 77 = 78, which is even, so this branch is skipped.
        if (after % 2 != 0) {
            int fault = 24 / 0;
        }
        return assembly;
    }
}
