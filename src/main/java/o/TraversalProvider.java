/*
 * Creates a BeforeTraversal around a WebDialogCompanion taken from an injected provider. get()
 * calls create(), which takes one companion from companionProvider and passes it to the static
 * newInstance, the only place the constructor is called. of() wraps a provider in a new factory.
 * Every method except the constructor advances the static sIndex and sOffset counters, each
 * reduced modulo 128.
 */
package o;

import javax.inject.Provider;

public final class TraversalProvider implements ObjectProvider {
    private static int sIndex;
    private static int sOffset = 1;
    private final Provider<WebDialogCompanion> companionProvider;

    public TraversalProvider(Provider<WebDialogCompanion> provider) {
        this.companionProvider = provider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = sOffset + 117;
        sIndex = i1 % 128;
        BeforeTraversal before;
        if (i1 % 2 != 0) {
            before = create();
            int i2 = 72 / 0;
        } else {
            before = create();
        }
        int i2 = sOffset + 17;
        sIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return before;
    }

    public BeforeTraversal create() {
        int i = 2 % 2;
        int i1 = sOffset + 101;
        sIndex = i1 % 128;
        int i2 = i1 % 2;
        // A companion is requested from the provider on each call rather than being stored.
        BeforeTraversal before = newInstance(this.companionProvider.get());
        int i3 = sIndex + 53;
        sOffset = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return before;
    }

    public static TraversalProvider of(Provider<WebDialogCompanion> provider) {
        int i = 2 % 2;
        TraversalProvider traversalProvider = new TraversalProvider(provider);
        int i1 = sOffset + 111;
        sIndex = i1 % 128;
        int i2 = i1 % 2;
        return traversalProvider;
    }

    public static BeforeTraversal newInstance(WebDialogCompanion webDialogCompanion) {
        int i = 2 % 2;
        BeforeTraversal before = new BeforeTraversal(webDialogCompanion);
        // For example, sOffset 13 plus 115 gives 128, which is stored as 0.
        int i1 = sOffset + 115;
        sIndex = i1 % 128;
        int i2 = i1 % 2;
        return before;
    }
}
