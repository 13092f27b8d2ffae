/*
 * Supplies the list of ModuleViewType entries built by
 * CompanionDeviceModule.Companion.provideModuleViewTypes from seven injected dependencies. get()
 * calls the instance createViewTypes(), which reads one value from each provider and passes them
 * to the static overload. That overload makes the module call and passes the result through
 * Preconditions.checkNotNull before returning it. The static create method builds the factory. All
 * methods also update two static counters that every instance shares.
 */
package o;

import android.content.Context;

import com.calmevan.companion.devices.digital.dagger.CompanionDeviceModule;

public final class ModuleViewTypeProvider implements Factory {
    // Counters for the opaque branch checks in the methods below.
    private static int sequence = 1;
    /**
     * Each counter is only ever set to a sum of non-negative values modulo 128, so it stays within
     * 0 to 127; for example, with lastSequence at 100, get() adds 85 and sets sequence to 57.
     */
    private static int lastSequence;
    /**
     * The providers are stored rather than their values, so every createViewTypes call runs get()
     * on all seven again.
     */
    private final javax.inject.Provider<Context> context;
    private final javax.inject.Provider<StartAction> startLambda;
    private final javax.inject.Provider<StyleProperty> styleProperty;
    private final javax.inject.Provider<ObjectIdResolver> objectId;
    private final javax.inject.Provider<FollowAlongFlag> disabled;
    private final javax.inject.Provider<WrappingUtils> utils;
    private final javax.inject.Provider<PrimitiveClassCheck> primitiveClass;

    @Override
    public Object get() {
        int length = 2 % 2;
        int num2 = lastSequence + 85;
        sequence = num2 % 128;
        if (num2 % 2 == 0) {
            createViewTypes();
            throw null;
        }

        java.util.List<ModuleViewType> obj = createViewTypes();
        int num3 = lastSequence + 65;
        sequence = num3 % 128;
        num3 %= 2;
        return obj;
    }

    public ModuleViewTypeProvider(javax.inject.Provider<Context> provider,
            javax.inject.Provider<StartAction> provider2,
            javax.inject.Provider<StyleProperty> provider3,
            javax.inject.Provider<ObjectIdResolver> provider4,
            javax.inject.Provider<FollowAlongFlag> provider5,
            javax.inject.Provider<WrappingUtils> provider6, javax.inject.Provider<PrimitiveClassCheck> provider7) {
        this.context = provider;
        this.startLambda = provider2;
        this.styleProperty = provider3;
        this.objectId = provider4;
        this.disabled = provider5;
        this.utils = provider6;
        this.primitiveClass = provider7;
    }

    public java.util.List<ModuleViewType> createViewTypes() {
        int length = 2 % 2;
        int num2 = sequence + 95;
        lastSequence = num2 % 128;
        num2 %= 2;
        // The arguments follow the field order, context, startLambda, styleProperty, objectId,
        // disabled, utils, primitiveClass, which matches the static overload's parameters.
        java.util.List<ModuleViewType> list = createViewTypes(this.context.get(), this.startLambda.get(),
                this.styleProperty.get(), this.objectId.get(),
                this.disabled.get(), this.utils.get(),
                this.primitiveClass.get());

        int num3 = lastSequence + 15;
        sequence = num3 % 128;
        if (num3 % 2 == 0) {
            int num4 = 57 / 0;
        }
        return list;
    }

    public static ModuleViewTypeProvider create(javax.inject.Provider<Context> provider,
            javax.inject.Provider<StartAction> provider2, javax.inject.Provider<StyleProperty> provider3,
            javax.inject.Provider<ObjectIdResolver> provider4,
            javax.inject.Provider<FollowAlongFlag> provider5,
            javax.inject.Provider<WrappingUtils> provider6, javax.inject.Provider<PrimitiveClassCheck> provider7) {
        int length = 2 % 2;
        ModuleViewTypeProvider moduleViewTypeProvider = new ModuleViewTypeProvider(provider, provider2, provider3, provider4, provider5, provider6,
                provider7);
        int num2 = lastSequence + 29;
        sequence = num2 % 128;
        if (num2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return moduleViewTypeProvider;
    }

    public static java.util.List<ModuleViewType> createViewTypes(Context context, StartAction startAction,
            StyleProperty styleProperty, ObjectIdResolver objectIdResolver,
            FollowAlongFlag followAlongFlag, WrappingUtils wrappingUtils,
            PrimitiveClassCheck primitiveClassCheck) {
        int length = 2 % 2;
        int num2 = lastSequence + 39;
        sequence = num2 % 128;
        num2 %= 2;
        var registration = CompanionDeviceModule.Companion.provideModuleViewTypes(context, startAction,
                styleProperty, objectIdResolver, followAlongFlag, wrappingUtils, primitiveClassCheck);
        // The result is held as a raw List, so its element type is not checked here before it is
        // returned as a list of ModuleViewType.
        java.util.List list = Preconditions.checkNotNull(registration);
        int num3 = lastSequence + 7;
        sequence = num3 % 128;
        if (num3 % 2 == 0) {
            throw null;
        }
        return list;
    }
}
