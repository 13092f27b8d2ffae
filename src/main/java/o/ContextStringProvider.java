/*
 * Dagger factory that supplies a String read from a Context. get and provide fetch a fresh Context
 * from the injected provider on each call and pass it to provideFor. provideFor reads the value
 * through ContextValues and hands it to NullChecks.requireNonNull with a message about
 * non-nullable @Provides methods.
 */
package o;

import android.content.Context;

public final class ContextStringProvider implements dagger.internal.Factory
{
    private final javax.inject.Provider<Context> contextProvider;
    
    @Override
    public Object get() {
        return provide();
    }
    
    public ContextStringProvider(final javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
    
    public static ContextStringProvider create(final javax.inject.Provider<Context> provider) {
        return new ContextStringProvider(provider);
    }
    
    public static String provideFor(final Context context) {
        return NullChecks.requireNonNull(ContextValues.readString(context), "Cannot return null from a non-@Nullable @Provides method");
    }
    
    public String provide() {
        return provideFor(this.contextProvider.get());
    }
}
