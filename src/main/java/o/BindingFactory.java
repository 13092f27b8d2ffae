/*
 * Builds a ComponentBinding from a DialogCompanion and a ComponentProperty as an ObjectProvider.
 * get() goes through the instance provideBinding(), which takes one value from each injected
 * provider and hands them to the static provideBinding(). That method constructs the binding
 * directly, without a module call. create() builds the factory from the two providers, and all
 * methods also update two shared static counters.
 */
package o;

public final class BindingFactory implements ObjectProvider {
    /**
     * Shared counters, stepped by a constant on each call and reduced modulo 128 so they stay in
     * 0..127.
     */
    private static int stateA = 1;
    private static int stateB;
    private final javax.inject.Provider<DialogCompanion> companionProvider;
    private final javax.inject.Provider<ComponentProperty> propertyProvider;

    @Override
    public Object get() {
        int offset = 2 % 2;
        int i = stateA;
        int i2 = i + 21;
        stateB = i2 % 128;
        boolean odd = i2 % 2 != 0;
        ComponentBinding binding = provideBinding();
        int i3 = stateA;
        int i4 = i3 + 3;
        int onProgressInner = i4 % 128;
        stateB = onProgressInner;
        boolean odd2 = i4 % 2 != 0;
        return binding;
    }

    public BindingFactory(javax.inject.Provider<DialogCompanion> companionProvider, javax.inject.Provider<ComponentProperty> propertyProvider) {
        this.companionProvider = companionProvider;
        this.propertyProvider = propertyProvider;
    }

    public ComponentBinding provideBinding() {
        int i = 2 % 2;
        int i2 = stateB + 3;
        stateA = i2 % 128;
        int offset = i2 % 2;
        // Both providers are queried again on every call, the companion first and then the
        // property. Repeated get() calls therefore each construct a new ComponentBinding.
        ComponentBinding binding = provideBinding(this.companionProvider.get(), this.propertyProvider.get());
        int i3 = stateB;
        int i4 = i3 + 71;
        int onProgressInner = i4 % 128;
        stateA = onProgressInner;
        if (i4 % 2 == 0) {
            int offset2 = 51 / 0;
        }
        return binding;
    }

    public static BindingFactory create(javax.inject.Provider<DialogCompanion> companionProvider, javax.inject.Provider<ComponentProperty> propertyProvider) {
        int offset = 2 % 2;
        BindingFactory builder = new BindingFactory(companionProvider, propertyProvider);
        int i = stateB;
        int i2 = i + 73;
        int onProgressInner = i2 % 128;
        stateA = onProgressInner;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return builder;
    }

    public static ComponentBinding provideBinding(DialogCompanion companion, ComponentProperty property) {
        int offset = 2 % 2;
        ComponentBinding componentBinding = new ComponentBinding(companion, property);
        int i = stateA;
        int i2 = i + 41;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return componentBinding;
    }
}
