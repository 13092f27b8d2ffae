/*
 * Builds a FilterRepository through FilterInjectorModule.INSTANCE.provideFilterRepository. create
 * reads a FilterSource from secondProvider at once, but wraps firstProvider and messageProvider in
 * DoubleCheck.lazy. The settings and the message source are therefore requested only when the
 * repository first asks for them, and each Lazy then keeps returning that same value. get returns
 * what create builds, and both go through the static newRepository, which takes already-resolved
 * arguments.
 */
package o;

import com.calmevan.filters.digital.dagger.FilterInjectorModule;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

public final class FilterFactory implements Factory {
    // State counters stepped on every call; they pick the branches below.
    private static int flowState;
    private static int flowCounter = 1;
    /**
     * Wrapped anew in DoubleCheck.lazy on each create, so every repository gets its own Lazy and
     * fetches the settings at most once.
     */
    private javax.inject.Provider<FilterSettings> firstProvider;
    private javax.inject.Provider<FilterMessageSource> messageProvider;
    /**
     * Unlike the other two providers, read eagerly: its source is obtained before the repository
     * is built.
     */
    private javax.inject.Provider<FilterSource> secondProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = flowCounter + 71;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            create();
            throw null;
        }
        FilterRepository repository = create();
        int i3 = flowState + 55;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return repository;
    }

    public FilterRepository create() {
        int i = 2 % 2;
        int i2 = flowCounter + 103;
        flowState = i2 % 128;
        FilterRepository repository;
        if (i2 % 2 != 0) {
            repository = newRepository(this.secondProvider.get(), DoubleCheck.lazy(this.firstProvider), DoubleCheck.lazy(this.messageProvider));
            int i3 = 89 / 0;
        } else {
            repository = newRepository(this.secondProvider.get(), DoubleCheck.lazy(this.firstProvider), DoubleCheck.lazy(this.messageProvider));
        }
        int i4 = flowCounter + 77;
        flowState = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return repository;
    }

    /**
     * Callers choose what is deferred: the source arrives as a concrete value and the settings and
     * message source as Lazy handles.
     */
    public static FilterRepository newRepository(FilterSource source, dagger.Lazy<FilterSettings> lazy, dagger.Lazy<FilterMessageSource> lazy2) {
        int i = 2 % 2;
        int i2 = flowState + 95;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        // INSTANCE is the module's single object. Dagger's Preconditions.checkNotNullFromProvides,
        // applied to this result, throws NullPointerException when the value is null.
        FilterRepository repository = FilterInjectorModule.INSTANCE.provideFilterRepository(source, lazy, lazy2);
        if (i3 == 0) {
            FilterRepository checkedRepository = dagger.internal.Preconditions.checkNotNullFromProvides(repository);
            ((Object) null).hashCode();
            throw null;
        }
        // The repository from FilterInjectorModule goes through Preconditions.checkNotNullFromProvides
        // before it is returned.
        return dagger.internal.Preconditions.checkNotNullFromProvides(repository);
    }
}
