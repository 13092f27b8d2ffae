/*
 * Dagger factory for a ProvidedValue of AccessibilityEventCompatApi19Impl. provide takes a fresh
 * ProgressReportFragment from its provider and passes it to provideFor together with the
 * accessibility provider. provideFor asks the ProgressReportFragmentModule companion to build the
 * value and returns it through ProvidesChecks.requireProvided. get just delegates to provide.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.ProgressReportFragmentModule;
import com.calmevan.trainingprograms.digital.progressreport.ProgressReportFragment;

public final class ProgressReportFragmentProvider implements ObjectFactory
{
    private final javax.inject.Provider<AccessibilityEventCompatApi19Impl> accessibilityProvider;
    private final javax.inject.Provider<ProgressReportFragment> progressReportFragmentProvider;
    
    @Override
    public Object get() {
        return provide();
    }
    
    public ProgressReportFragmentProvider(final javax.inject.Provider<ProgressReportFragment> progressReportFragmentProvider, final javax.inject.Provider<AccessibilityEventCompatApi19Impl> accessibilityProvider) {
        this.progressReportFragmentProvider = progressReportFragmentProvider;
        this.accessibilityProvider = accessibilityProvider;
    }
    
    public static ProgressReportFragmentProvider create(final javax.inject.Provider<ProgressReportFragment> provider, final javax.inject.Provider<AccessibilityEventCompatApi19Impl> provider2) {
        return new ProgressReportFragmentProvider(provider, provider2);
    }
    
    /**
     * Static, so it needs no factory instance. The module receives the fragment and the provider
     * object unchanged.
     */
    public static ProvidedValue<AccessibilityEventCompatApi19Impl> provideFor(final ProgressReportFragment progressReportFragment, final javax.inject.Provider<AccessibilityEventCompatApi19Impl> provider) {
        return ProvidesChecks.requireProvided(ProgressReportFragmentModule.Companion.provideValue(progressReportFragment, provider));
    }
    
    public ProvidedValue<AccessibilityEventCompatApi19Impl> provide() {
        // Only the fragment provider is resolved here. The accessibility provider is passed on as
        // the provider itself, not its value, so the module decides when or whether to call it.
        return provideFor(this.progressReportFragmentProvider.get(), this.accessibilityProvider);
    }
}
