/*
 * Dagger-style factory that wraps the provided UrlSource in a new TypeIdHolder; get calls
 * createTypeId, which calls typeIdFor. seed and counter are each set from the other plus an odd
 * constant. Starting from seed 0 and counter 1, seed therefore stays even and counter odd, which
 * keeps get on its else branch and every check on its non-throwing side.
 */
package o;

import javax.inject.Provider;

public final class TypeIdResolver implements dagger.internal.Factory {
    // Obfuscation counters: an unexpected parity triggers a deliberate null dereference.
    private static int counter = 1;
    private static int seed;
    private final Provider<UrlSource> urlProvider;

    public TypeIdResolver(Provider<UrlSource> urlProvider) {
        this.urlProvider = urlProvider;
    }

    public TypeIdHolder createTypeId() {
        seed = (counter + 63) % 128;
        TypeIdHolder typeIdFor = typeIdFor(this.urlProvider.get());
        seed = (counter + 23) % 128;
        // From counter 1, seed is 1 + 23 = 24 here, so this check does not fire.
        if (seed % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return typeIdFor;
    }

    @Override
    public Object get() {
        seed = (counter + 45) % 128;
        TypeIdHolder createTypeId;
        // From counter 1, seed is 46 here, so the else branch runs.
        if (seed % 2 != 0) {
            createTypeId = createTypeId();
            ((Object) null).hashCode();
        } else {
            createTypeId = createTypeId();
        }
        // Uses seed as createTypeId left it: 24 gives counter 35, odd, so the check below passes.
        counter = (seed + 11) % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
        }
        return createTypeId;
    }

    public static TypeIdResolver create(Provider<UrlSource> urlProvider) {
        TypeIdResolver typeIdResolver = new TypeIdResolver(urlProvider);
        // seed 0 gives counter 77, which keeps counter odd.
        counter = (seed + 77) % 128;
        return typeIdResolver;
    }

    public static TypeIdHolder typeIdFor(UrlSource urlSource) {
        TypeIdHolder typeIdHolder = new TypeIdHolder(urlSource);
        // From counter 1 this sets seed 18, which createTypeId overwrites before its own parity
        // check.
        seed = (counter + 17) % 128;
        return typeIdHolder;
    }
}
