/*
 * Supplies an auth client on demand. get() returns createNode(), which resolves the single
 * injected AuthSource provider on every call and hands the source to the static nodeFor. nodeFor
 * asks the imported module's INSTANCE for the client and passes it through
 * ProvisionChecks.checkNotNull. create() is a static factory wrapping the constructor, and nothing
 * is cached between calls.
 */
package shared;

import com.calmevan.authentication.digital.common.di.CallistoAuthenticationModule;

import javax.inject.Provider;

public final class NodeProvider implements ValueFactory {
    private static int stateA = 1;
    private static int stateB = 0;
    /**
     * Kept unresolved; it is read only inside createNode().
     */
    private final Provider<AuthSource> disableProvider;

    @Override
    public Object get() {
        try {
            int i = stateA;
            int i2 = i + 121;
            int i3 = i2 % 128;
            stateB = i3;
            boolean z = true;
            if (i2 % 2 != 0) {
                z = false;
            }
            // Both branches call createNode(), so the returned client does not depend on the
            // condition.
            AuthClient createNode = z ? createNode() : createNode();
            if (!z) {
                int i8 = 50 / 0;
            }
            int i4 = stateB;
            int i5 = i4 + 5;
            int i6 = i5 % 128;
            stateA = i6;
            int i7 = i5 % 2;
            if (i7 != 0) {
                return createNode;
            }
            ((Object) null).hashCode();
            return createNode;
        } catch (Throwable th) {
            throw th;
        }
    }

    public NodeProvider(Provider<AuthSource> provider) {
        this.disableProvider = provider;
    }

    public AuthClient createNode() {
        int i = stateA;
        int i2 = i + 29;
        int i3 = i2 % 128;
        stateB = i3;
        int i4 = i2 % 2;
        AuthClient nodeFor = nodeFor(this.disableProvider.get());
        int i5 = stateB;
        int i6 = i5 + 17;
        stateA = i6 % 128;
        boolean z = false;
        if (i6 % 2 == 0) {
            z = true;
        }
        if (!z) {
            return nodeFor;
        }
        int i7 = 50 / 0;
        return nodeFor;
    }

    public static NodeProvider create(Provider<AuthSource> provider) {
        NodeProvider nodeProvider = new NodeProvider(provider);
        int i = stateA + 101;
        stateB = i % 128;
        int i2 = i % 2;
        return nodeProvider;
    }

    /**
     * Works from an already resolved source, so callers holding one need no provider instance.
     */
    public static AuthClient nodeFor(AuthSource source) {
        int i = stateB;
        int i2 = i + 121;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        AuthClient values = ProvisionChecks.checkNotNull(CallistoAuthenticationModule.INSTANCE.provideAuthClient(source));
        int i4 = stateB;
        int i5 = i4 + 111;
        stateA = i5 % 128;
        int i6 = i5 % 2;
        return values;
    }
}
