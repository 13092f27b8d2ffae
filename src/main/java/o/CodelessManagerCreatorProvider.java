/*
 * Supplies a _handleSingleArgumentCreator as a dagger.internal.Factory from a
 * CallistoServiceModule and two providers. get() calls the instance createCreator(), which
 * resolves a startLocation and a hasPathSegment and passes them to the static createCreator. There
 * the module's provideHandleSingleArgumentCreator builds the value and ArrayType.checkNotNull
 * receives it. The class keeps its own static seed and counter, updated modulo 128 on each call.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

import javax.inject.Provider;

public final class CodelessManagerCreatorProvider implements dagger.internal.Factory {
    // Counters that drive the branch checks in every method of this class
    private static int counter;
    private static int seed = 1;
    private final CallistoServiceModule module;
    /**
     * provider feeds the startLocation argument and provider2 the hasPathSegment one; their
     * differing type parameters stop the two from being swapped at construction.
     */
    private final Provider<startLocation> provider;
    private final Provider<hasPathSegment> provider2;

    public CodelessManagerCreatorProvider(CallistoServiceModule callistoServiceModule, Provider<startLocation> locationProvider, Provider<hasPathSegment> segmentProvider) {
        this.module = callistoServiceModule;
        this.provider = locationProvider;
        this.provider2 = segmentProvider;
    }

    @Override
    public Object get() {
        // With seed at its initial 1, i is 8 and counter becomes 8 before createCreator() runs and
        // rewrites both fields again.
        int i = seed + 7;
        counter = i % 128;
        int i2 = i % 2;
        _handleSingleArgumentCreator createCreator = createCreator();
        int i3 = seed + 101;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            return createCreator;
        }
        int i4 = 54 / 0;
        return createCreator;
    }

    public static CodelessManagerCreatorProvider create(CallistoServiceModule callistoServiceModule, Provider<startLocation> locationProvider, Provider<hasPathSegment> segmentProvider) {
        CodelessManagerCreatorProvider codelessManagerCreatorProvider = new CodelessManagerCreatorProvider(callistoServiceModule, locationProvider, segmentProvider);
        int i = seed + 89;
        counter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return codelessManagerCreatorProvider;
    }

    public static _handleSingleArgumentCreator createCreator(CallistoServiceModule callistoServiceModule, startLocation start, hasPathSegment segment) {
        int i = counter + 11;
        seed = i % 128;
        _handleSingleArgumentCreator values = ArrayType.checkNotNull(callistoServiceModule.provideHandleSingleArgumentCreator(start, segment));
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        int i2 = seed + 51;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return values;
    }

    public _handleSingleArgumentCreator createCreator() {
        int i = seed + 101;
        counter = i % 128;
        // Java evaluates arguments left to right, so the startLocation provider is always queried
        // before the hasPathSegment provider.
        _handleSingleArgumentCreator createCreator = createCreator(this.module, this.provider.get(), this.provider2.get());
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return createCreator;
    }
}
