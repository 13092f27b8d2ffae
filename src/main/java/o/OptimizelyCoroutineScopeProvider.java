/*
 * Produces a CoroutineScope through the Optimizely module. get() calls provideScope(), which takes
 * a ScopeDependency from its provider and hands the module and the dependency to the static
 * provideScope. That method calls OptimizelyModule.dispatch with both objects, two fixed ints and
 * the module's identity hash fetched through reflection. It then casts the result to
 * CoroutineScope and passes it through NullChecks.checkProvided. Any throwable on that path is
 * rethrown unchanged.
 */
package o;

import com.calmevan.toggles.digital.OptimizelyModule;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OptimizelyCoroutineScopeProvider implements InstanceSource {
    // Counters behind the opaque control-flow checks.
    private static int flowState = 0;
    private static int flowStep = 1;
    private final OptimizelyModule module;
    /**
     * Read once per provideScope() call, so each scope is built with the dependency the provider
     * returns at that time.
     */
    private final Provider<ScopeDependency> typeProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowState + 115;
        flowStep = i1 % 128;
        if (i1 % 2 == 0) {
            provideScope();
            ((Object) null).hashCode();
            throw null;
        }
        CoroutineScope provideScope = provideScope();
        int i2 = flowStep + 81;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return provideScope;
    }

    public OptimizelyCoroutineScopeProvider(OptimizelyModule optimizelyModule, Provider<ScopeDependency> provider) {
        this.module = optimizelyModule;
        this.typeProvider = provider;
    }

    public CoroutineScope provideScope() {
        int i = 2 % 2;
        int i1 = flowStep + 93;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            provideScope(this.module, this.typeProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        CoroutineScope provideScope = provideScope(this.module, this.typeProvider.get());
        int i2 = flowState + 95;
        flowStep = i2 % 128;
        int i3 = i2 % 2;
        return provideScope;
    }

    /**
     * Static factory taking the same arguments as the constructor.
     */
    public static OptimizelyCoroutineScopeProvider create(OptimizelyModule optimizelyModule, Provider<ScopeDependency> provider) {
        int i = 2 % 2;
        OptimizelyCoroutineScopeProvider optimizelyCoroutineScopeProvider = new OptimizelyCoroutineScopeProvider(optimizelyModule, provider);
        int i1 = flowStep + 39;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 71 / 0;
        }
        return optimizelyCoroutineScopeProvider;
    }

    public static CoroutineScope provideScope(OptimizelyModule optimizelyModule, ScopeDependency scopeDependency) {
        try {
            int i = 2 % 2;
            int i1 = flowStep + 123;
            flowState = i1 % 128;
            // The module builds the scope through its dispatch method, keyed by the module's identity hash.
            if (i1 % 2 != 0) {
                CoroutineScope provideScope = NullChecks.checkProvided((CoroutineScope) OptimizelyModule.dispatch(new Object[]{optimizelyModule, scopeDependency}, 1568635858, -1568635858,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, optimizelyModule)).intValue()));
                ((Object) null).hashCode();
                throw null;
            }
            // The reflective call returns System.identityHashCode(module) boxed as an Integer,
            // which is unboxed as dispatch's final argument; the cast to CoroutineScope throws
            // ClassCastException if dispatch returns another type.
            CoroutineScope provideScope = NullChecks.checkProvided((CoroutineScope) OptimizelyModule.dispatch(new Object[]{optimizelyModule, scopeDependency}, 1568635858, -1568635858,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, optimizelyModule)).intValue()));
            int i2 = flowState + 103;
            flowStep = i2 % 128;
            int i3 = i2 % 2;
            return provideScope;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Casting to the type parameter T makes the compiler treat the throw as unchecked; the
        // declared RuntimeException is never returned and exists only so callers can write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
