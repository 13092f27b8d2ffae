/*
 * Produces a Descriptor from the app module and an Android Context: get() delegates to
 * getDescriptor(), which fetches a Context from the injected provider and passes it, with the
 * stored AppModule, to the static createDescriptor. That method asks the module for an item action
 * built from the context and converts the action into a Descriptor through ItemActionHelper.
 */
package o;

import android.content.Context;
import com.calmevan.callisto.dagger.AppModule;
import javax.inject.Provider;

public final class ModuleContextFactory implements ObjectFactory {
    private static int counter = 1;
    private static int lastCounter;
    /**
     * Kept for the factory's lifetime and reused on every call, unlike the Context, which is
     * requested anew each time.
     */
    private final AppModule module;
    private final Provider<Context> contextProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = lastCounter + 41;
        counter = i2 % 128;
        int i3 = i2 % 2;
        Descriptor descriptor = getDescriptor();
        int i4 = counter + 7;
        lastCounter = i4 % 128;
        int i5 = i4 % 2;
        return descriptor;
    }

    public ModuleContextFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public Descriptor getDescriptor() {
        int i = 2 % 2;
        int i2 = lastCounter + 77;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // The Context is pulled from its provider here, at call time, not when the factory is
        // built.
        Descriptor descriptor = createDescriptor(this.module, this.contextProvider.get());
        int i4 = lastCounter + 103;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return descriptor;
    }

    /**
     * Only stores the module and provider; no Context is requested until a descriptor is needed.
     */
    public static ModuleContextFactory create(AppModule module, Provider<Context> contextProvider) {
        int i = 2 % 2;
        ModuleContextFactory moduleContextFactory = new ModuleContextFactory(module, contextProvider);
        int i2 = counter + 5;
        lastCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return moduleContextFactory;
        }
        Object obj = null;
        obj.hashCode();
        return moduleContextFactory;
    }

    public static Descriptor createDescriptor(AppModule module, Context context) {
        int i = 2 % 2;
        int i2 = lastCounter + 59;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // Two steps: the module turns the context into an item action, then ItemActionHelper
        // derives the Descriptor from that action.
        Descriptor descriptor = ItemActionHelper.getDescriptor(module.provideItemAction(context));
        if (i3 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i4 = lastCounter + 93;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return descriptor;
    }
}
