/*
 * Assembles ComposedModule objects from three injected providers: a value source, a UnityException
 * and a CameraAnimatorType. get() defers to the instance create(), which reads one value from each
 * provider in the order value source, exception, type. It passes them to the static createModule()
 * for construction. of() builds the factory. The static counters stateA and stateB are shared by
 * all instances, and every method rewrites one of them from the other, so calls on one factory
 * affect later calls on another.
 */
package o;

import javax.inject.Provider;

public final class ModuleFactory implements InstanceFactory {
    // Call counters; odd or even values make some calls fail on purpose
    private static int stateA;
    private static int stateB = 1;
    private final Provider<ValueSource<SourceValue>> elapsedProvider;
    private final Provider<UnityException> exceptionProvider;
    private final Provider<CameraAnimatorType> typeProvider;

    @Override
    public final Object get() {
        int guard = 2 % 2;
        int next = stateA + 5;
        stateB = next % 128;
        if (next % 2 == 0) {
            create();
            ((Object) null).hashCode();
            throw null;
        }
        ComposedModule module = create();
        int next2 = stateA + 117;
        stateB = next2 % 128;
        if (next2 % 2 == 0) {
            int zeroDiv = 89 / 0;
        }
        return module;
    }

    /**
     * The providers are stored as given; a null provider is only noticed when create() calls get()
     * on it.
     */
    public ModuleFactory(Provider<ValueSource<SourceValue>> elapsedProvider, Provider<UnityException> exceptionProvider, Provider<CameraAnimatorType> typeProvider) {
        this.elapsedProvider = elapsedProvider;
        this.exceptionProvider = exceptionProvider;
        this.typeProvider = typeProvider;
    }

    public final ComposedModule create() {
        int guard = 2 % 2;
        int next = stateA + 27;
        stateB = next % 128;
        ComposedModule module;
        if (next % 2 == 0) {
            module = createModule(this.elapsedProvider.get(), this.exceptionProvider.get(), this.typeProvider.get());
            int zeroDiv = 44 / 0;
        } else {
            module = createModule(this.elapsedProvider.get(), this.exceptionProvider.get(), this.typeProvider.get());
        }
        return module;
    }

    public static ModuleFactory of(Provider<ValueSource<SourceValue>> elapsedProvider, Provider<UnityException> exceptionProvider, Provider<CameraAnimatorType> typeProvider) {
        int guard = 2 % 2;
        ModuleFactory factory = new ModuleFactory(elapsedProvider, exceptionProvider, typeProvider);
        int next = stateB + 65;
        stateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return factory;
    }

    /**
     * Arguments reach the ComposedModule constructor in the order received: value source,
     * exception, type.
     */
    public static ComposedModule createModule(ValueSource<SourceValue> profileEditConflictPresenter, UnityException profileEditConflictView, CameraAnimatorType profileEditConflictPresenterStateHolder) {
        int guard = 2 % 2;
        ComposedModule module = new ComposedModule(profileEditConflictPresenter, profileEditConflictView, profileEditConflictPresenterStateHolder);
        int next = stateA + 7;
        stateB = next % 128;
        int parity = next % 2;
        return module;
    }
}
