/*
 * Dagger factory that produces an IntNode by calling provideIntNode on an AppModule it holds
 * directly. get calls createNode, which passes the module to the static buildNode, and buildNode
 * passes the module's result through ArrayType.values. No Provider is involved, so every node
 * comes from the same module instance. The two static counters are shared by all instances, and
 * each method stores a modulo-128 sum in one of them.
 */
package o;

import com.calmevan.callisto.dagger.AppModule;

public final class ModuleNodeProvider implements dagger.internal.Factory {
    // Call counters; some branches deliberately fail on an even or odd count
    private static int index = 1;
    private static int sequence = 0;
    private final AppModule module;

    public ModuleNodeProvider(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public Object get() {
        int i = sequence + 71;
        index = i % 128;
        int i2 = i % 2;
        IntNode createNode = createNode();
        if (i2 == 0) {
            throw null;
        }
        return createNode;
    }

    public IntNode createNode() {
        // With sequence at its initial 0, i is 45, so index becomes 45.
        int i = sequence + 45;
        index = i % 128;
        boolean z = true;
        if (i % 2 == 0) {
            z = false;
        }
        if (!z) {
            IntNode buildNode = buildNode(this.module);
            throw null;
        }
        IntNode buildNode2 = buildNode(this.module);
        int i2 = sequence + 25;
        index = i2 % 128;
        if (i2 % 2 != 0) {
            return buildNode2;
        }
        throw null;
    }

    public static ModuleNodeProvider create(AppModule appModule) {
        ModuleNodeProvider moduleNodeProvider = new ModuleNodeProvider(appModule);
        int i = sequence + 119;
        index = i % 128;
        if (i % 2 != 0) {
            return moduleNodeProvider;
        }
        throw null;
    }

    public static IntNode buildNode(AppModule appModule) {
        int i = index + 69;
        sequence = i % 128;
        boolean z = i % 2 != 0;
        IntNode n = ArrayType.values(appModule.provideIntNode());
        if (!z) {
            return n;
        }
        int i2 = 77 / 0;
        return n;
    }
}
