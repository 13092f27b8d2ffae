/*
 * Builds AuthToken instances for an injection framework. get() delegates to createToken(), which
 * pulls one value from each of the four providers and passes them to the static createToken, and
 * that method calls the AuthToken constructor. The static counters stateA and stateB are shared by
 * every method and every instance, and each call rewrites them. So the parity checks in one method
 * depend on which methods ran before it.
 */
package o;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AuthTokenFactory implements Factory {
    // Call counters; on some parities the methods below throw.
    private static int stateA = 1;
    private static int stateB;
    private final Provider<TypeFilter> typeFilter;
    private final Provider<Context> context;
    private final Provider<KeyDeserializers> deserializers;
    private final Provider<TreeParser> parser;

    @Override
    public Object get() {
        // Example: with stateB at 0, stateA becomes 19, which is odd. The local i is never read.
        stateA = (stateB + 19) % 128;
        int i = stateA % 2;
        AuthToken changed = createToken();
        stateB = (stateA + 39) % 128;
        // The char comparison is only a parity test, and the branch is taken when stateB is odd.
        if ((stateB % 2 != 0 ? '\t' : 'T') != 'T') {
            try {
                ((Object) null).hashCode();
                return changed;
            } catch (Throwable e) {
                throw e;
            }
        }
        return changed;
    }

    public AuthTokenFactory(Provider<TypeFilter> typeFilter, Provider<Context> context, Provider<KeyDeserializers> deserializers, Provider<TreeParser> parser) {
        this.typeFilter = typeFilter;
        this.context = context;
        this.deserializers = deserializers;
        this.parser = parser;
    }

    public AuthToken createToken() {
        stateA = (stateB + 67) % 128;
        int i = stateA % 2;
        // Every call asks each provider for a value again, so nothing is cached between tokens
        // here.
        AuthToken changed = createToken(typeFilter.get(), context.get(), deserializers.get(), parser.get());
        stateB = (stateA + 63) % 128;
        if (stateB % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return changed;
            } catch (Throwable e) {
                throw e;
            }
        }
        return changed;
    }

    /**
     * Only stores the four providers. None of them is invoked until get() or createToken() runs.
     */
    public static AuthTokenFactory create(Provider<TypeFilter> provider, Provider<Context> provider1, Provider<KeyDeserializers> provider2, Provider<TreeParser> provider3) {
        AuthTokenFactory authTokenFactory = new AuthTokenFactory(provider, provider1, provider2, provider3);
        stateA = (stateB + 1) % 128;
        int i = stateA % 2;
        return authTokenFactory;
    }

    /**
     * Builds a token from dependencies that are already resolved, without using any provider.
     */
    public static AuthToken createToken(TypeFilter typeFilter, Context context, KeyDeserializers deserializers, TreeParser parser) {
        AuthToken changed = new AuthToken(typeFilter, context, deserializers, parser);
        stateA = (stateB + 57) % 128;
        if (stateA % 2 == 0) {
            try {
                ((Object) null).hashCode();
                return changed;
            } catch (Throwable e) {
                throw e;
            }
        }
        return changed;
    }
}
