/*
 * Supplies a bytesToNode object built from an Android Context, as a dagger.internal.Factory. get()
 * returns the result of the instance createNode(), which resolves the Context from the held
 * provider and calls the static createNode. That method asks the AppModule's
 * provideBytesToNode(context) for the value and passes it through ArrayType.checkNotNull. Static
 * seed and counter fields, shared by every instance, are updated modulo 128 on each call.
 */
package o;

import android.content.Context;

import com.calmevan.callisto.dagger.AppModule;

import javax.inject.Provider;

public final class CodelessLoggingEventListenerNodeProvider implements dagger.internal.Factory {
    // Counters that drive the branch checks in every method of this class
    private static int seed = 1;
    private static int counter;
    private final AppModule module;
    private final Provider<Context> provider;

    public CodelessLoggingEventListenerNodeProvider(AppModule appModule, Provider<Context> contextProvider) {
        this.module = appModule;
        this.provider = contextProvider;
    }

    @Override
    public Object get() {
        // From the initial seed of 1, i is 40 and counter becomes 40.
        int i = seed + 39;
        counter = i % 128;
        bytesToNode createNode = createNode();
        if (i % 2 != 0) {
            int i2 = 77 / 0;
        }
        return createNode;
    }

    public static CodelessLoggingEventListenerNodeProvider create(AppModule appModule, Provider<Context> contextProvider) {
        // Stores the module and the Context provider without touching either.
        CodelessLoggingEventListenerNodeProvider codelessLoggingEventListenerNodeProvider = new CodelessLoggingEventListenerNodeProvider(appModule, contextProvider);
        int i = counter + 69;
        seed = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return codelessLoggingEventListenerNodeProvider;
    }

    public static bytesToNode createNode(AppModule appModule, Context context) {
        int i = counter + 111;
        seed = i % 128;
        int i2 = i % 2;
        // The Context given here is forwarded as is, so a caller can use this static path with a
        // Context it already holds instead of a provider.
        bytesToNode nodeDef = ArrayType.checkNotNull(appModule.provideBytesToNode(context));
        if (i2 == 0) {
            ((Object) null).hashCode();
        }
        int i3 = counter + 45;
        seed = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 42 / 0;
        }
        return nodeDef;
    }

    public bytesToNode createNode() {
        int i = counter + 95;
        seed = i % 128;
        bytesToNode createNode = createNode(this.module, this.provider.get());
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        int i2 = counter + 61;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return createNode;
    }
}
