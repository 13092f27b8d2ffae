package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsDigitalModule;

import javax.inject.Provider;

/**
 * Factory for a ClassDetailsAdapter built by ClassDetailsDigitalModule from a ClassDetailsSource.
 */
public final class ClassDetailsAdapterFactory implements dagger.internal.Factory {
    // Opaque counters steering the guard branches below.
    private static int state;
    private static int seed = 1;
    private final Provider<ClassDetailsSource> provider;

    public ClassDetailsAdapterFactory(Provider<ClassDetailsSource> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = seed + 69;
        state = i1 % 128;
        int i2 = i1 % 2;
        ClassDetailsAdapter create = create();
        int i3 = seed + 71;
        state = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return create;
    }

    /**
     * provider.get() runs on every call, so each adapter is built from whatever source the
     * provider hands out at that moment.
     */
    public ClassDetailsAdapter create() {
        int i = 2 % 2;
        int i1 = state + 55;
        seed = i1 % 128;
        int i2 = i1 % 2;
        ClassDetailsAdapter wrap = wrap(this.provider.get());
        int i3 = state + 119;
        seed = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return wrap;
    }

    /**
     * Static counterpart of the constructor; the provider is kept as given.
     */
    public static ClassDetailsAdapterFactory of(Provider<ClassDetailsSource> provider) {
        int i = 2 % 2;
        ClassDetailsAdapterFactory adapterFactory = new ClassDetailsAdapterFactory(provider);
        int i1 = seed + 9;
        state = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return adapterFactory;
    }

    /**
     * Usable without a factory instance. The module's adapter passes through
     * ProvisionChecks.checkResult before it is returned.
     */
    public static ClassDetailsAdapter wrap(ClassDetailsSource source) {
        int i = 2 % 2;
        int i1 = seed + 41;
        state = i1 % 128;
        if (i1 % 2 != 0) {
            ClassDetailsAdapter adapter = ProvisionChecks.checkResult(ClassDetailsDigitalModule.Companion.provideAdapter(source));
            ((Object) null).hashCode();
            throw null;
        }
        ClassDetailsAdapter adapter = ProvisionChecks.checkResult(ClassDetailsDigitalModule.Companion.provideAdapter(source));
        int i2 = seed + 7;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return adapter;
    }
}
