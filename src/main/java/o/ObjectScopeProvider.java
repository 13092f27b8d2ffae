/*
 * Supplies ObjectScope instances that wrap an ObjectFactory taken from an injected Provider. get()
 * delegates to getScope(), which pulls a factory from the provider and passes it to the static
 * createScope. create() is a static construction helper. Two static counters shared by all
 * instances are rewritten on each call, and the modulo 128 keeps each in the range 0..127.
 */
package o;

import javax.inject.Provider;

public final class ObjectScopeProvider implements ObjectProvider {
    // Counters that drive the branch checks below.
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;
    /**
     * Queried anew on every getScope call, so each scope gets whatever factory the provider yields
     * at that moment.
     */
    private final Provider<ObjectFactory> provider;

    public ObjectScopeProvider(final Provider<ObjectFactory> provider) {

        this.provider = provider;
    }

    public ObjectScope getScope() {
        int b = 2 % 2;
        int i = ObjectScopeProvider.primaryCounter;
        int j = i + 51;
        ObjectScopeProvider.secondaryCounter = j % 128;
        int k = j % 2;
        final ObjectScope objectScope = ObjectScopeProvider.createScope(this.provider.get());

        int l = ObjectScopeProvider.primaryCounter + 21;
        ObjectScopeProvider.secondaryCounter = l % 128;
        int m = l % 2;
        return objectScope;
    }

    public static ObjectScopeProvider create(final Provider<ObjectFactory> provider) {
        int b = 2 % 2;
        final ObjectScopeProvider limits = new ObjectScopeProvider(provider);
        // Example: with secondaryCounter at 1, j is 106 and primaryCounter becomes 106.
        int i = ObjectScopeProvider.secondaryCounter;
        int j = i + 105;
        ObjectScopeProvider.primaryCounter = j % 128;
        if (j % 2 != 0) {
            int l = 91 / 0;
        }
        return limits;
    }

    public static ObjectScope createScope(final ObjectFactory empty) {
        int b = 2 % 2;
        // Built with new, so each call returns a distinct ObjectScope.
        final ObjectScope limbo = new ObjectScope(empty);
        int i = ObjectScopeProvider.primaryCounter;
        int j = i + 125;
        ObjectScopeProvider.secondaryCounter = j % 128;
        int k = j % 2;
        return limbo;
    }

    @Override
    public Object get() {
        int b = 2 % 2;
        int l = ObjectScopeProvider.primaryCounter;
        int i = l + 79;
        ObjectScopeProvider.secondaryCounter = i % 128;
        if (i % 2 == 0) {
            this.getScope();
            throw null;
        }
        return this.getScope();
    }
}
