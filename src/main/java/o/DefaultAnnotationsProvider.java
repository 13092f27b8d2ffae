/*
 * Dagger factory that builds an Assignment from three injected providers. get delegates to the
 * instance createAssignment. That method resolves the messages provider right away and wraps the
 * scope and model providers through Lazies.lazy. It then passes all three to the static overload,
 * which calls the module's provideAssignment and runs the result through
 * ProvisionChecks.checkProvided before returning it.
 */
package o;

import com.calmevan.preferences.digital.dagger.PreferencesFragmentModule;

public final class DefaultAnnotationsProvider implements dagger.internal.Factory {
    private static int flowCounter = 1;
    private static int flowState;
    private javax.inject.Provider<PreferenceModel> modelProvider;
    private javax.inject.Provider<PreferenceMessages> messageProvider;
    private javax.inject.Provider<PreferenceScope> scopeProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = flowState + 95;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        Assignment createAssignment = createAssignment();
        int i4 = flowCounter + 111;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        return createAssignment;
    }

    public Assignment createAssignment() {
        int i = 2 % 2;
        int i2 = flowCounter + 95;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        // Only messages is fetched here; scope and model are handed over as dagger.Lazy wrappers
        // rather than resolved values.
        Assignment createAssignment = createAssignment(this.messageProvider.get(), Lazies.lazy(this.scopeProvider), Lazies.lazy(this.modelProvider));
        int i4 = flowCounter + 27;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        return createAssignment;
    }

    /**
     * Static entry point usable without a factory instance. Callers must pass an already resolved
     * messages value and keep scope and model as dagger.Lazy.
     */
    public static Assignment createAssignment(PreferenceMessages messages, dagger.Lazy<PreferenceScope> lazy, dagger.Lazy<PreferenceModel> lazy2) {
        int i = 2 % 2;
        int i2 = flowCounter + 103;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        Assignment assignment = ProvisionChecks.checkProvided(PreferencesFragmentModule.Provisions.provideAssignment(messages, lazy, lazy2));
        int i4 = flowState + 105;
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return assignment;
    }
}
