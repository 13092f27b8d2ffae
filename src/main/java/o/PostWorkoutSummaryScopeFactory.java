package o;

import com.calmevan.postclass.dagger.PostJWOSummaryFragmentModule;
import kotlinx.coroutines.CoroutineScope;

public final class PostWorkoutSummaryScopeFactory implements dagger.internal.Factory {
    private javax.inject.Provider<ScopeHost> headerProvider;

    @Override
    public Object get() {
        return scope();
    }

    public CoroutineScope scope() {
        // Resolves the host on every call, so each scope is built from whatever host the provider
        // returns now.
        return scopeFor(headerProvider.get());
    }

    public static CoroutineScope scopeFor(ScopeHost header) {
        return ProvisionChecks.requireProvided(PostJWOSummaryFragmentModule.Companion.provideCoroutineScope(header));
    }
}
