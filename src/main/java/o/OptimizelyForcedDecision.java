/*
 * Acts as an injection factory for DecisionHandle. Each get goes through create(), which asks the
 * three providers for a context, a string and an integer and passes them to the DecisionHandle
 * constructor. The static create does the same for values already in hand, and of builds the
 * factory.
 */
package o;

import android.content.Context;

public final class OptimizelyForcedDecision implements ObjectProvider {
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<String> stringProvider;
    private final javax.inject.Provider<Integer> integerProvider;

    @Override
    public Object get() {
        return create();
    }

    public OptimizelyForcedDecision(javax.inject.Provider<Context> provider, javax.inject.Provider<String> provider2, javax.inject.Provider<Integer> provider3) {
        this.contextProvider = provider;
        this.stringProvider = provider2;
        this.integerProvider = provider3;
    }

    public DecisionHandle create() {
        // The Integer is unboxed with intValue, so a provider that returns null makes this throw a
        // NullPointerException.
        return create(this.contextProvider.get(), this.stringProvider.get(), this.integerProvider.get().intValue());
    }

    public static OptimizelyForcedDecision of(javax.inject.Provider<Context> provider, javax.inject.Provider<String> provider2, javax.inject.Provider<Integer> provider3) {
        return new OptimizelyForcedDecision(provider, provider2, provider3);
    }

    public static DecisionHandle create(Context context, String str, int i) {
        return new DecisionHandle(context, str, i);
    }
}
