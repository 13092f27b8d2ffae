/*
 * A factory that builds a new ContextBoundCreator from a Context taken from the held provider each
 * time get or create is called; createFrom does the same for a Context passed in directly.
 */
package o;

import android.content.Context;

public final class ContextCreatorProvider implements dagger.internal.Factory {
    private final javax.inject.Provider<Context> contextProvider;

    @Override
    public Object get() {
        return create();
    }

    public ContextCreatorProvider(javax.inject.Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public ContextBoundCreator create() {
        // Each call fetches the Context again and builds a new creator, so nothing is cached.
        return createFrom(this.contextProvider.get());
    }

    public static ContextCreatorProvider of(javax.inject.Provider<Context> provider) {
        return new ContextCreatorProvider(provider);
    }

    public static ContextBoundCreator createFrom(Context context) {
        return new ContextBoundCreator(context);
    }
}
