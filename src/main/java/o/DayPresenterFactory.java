/*
 * Supplies ClassPresenter instances for dependency injection. get delegates to createPresenter,
 * which resolves a ClassDetailsFragment from its provider and passes it to bind, together with the
 * still-unresolved loader provider. bind builds the presenter through
 * ClassDetailsFragmentModule.Providers.provide and PresenterHolder.create. The static create only
 * wraps the two providers in a new factory. Both static counters are shared by every instance, and
 * each update reduces them modulo 128, which keeps them in 0 to 127.
 */
package o;

import com.calmevan.classdetails.digital.ClassDetailsFragment;

public final class DayPresenterFactory implements dagger.internal.Factory {
    // Counters whose parity steers the throwing branches below.
    private static int nextSlot;
    private static int currentSlot = 1;
    private final javax.inject.Provider<ClassDetailsFragment> fragmentProvider;
    /**
     * Handed on to the module unresolved; this factory never calls its get itself.
     */
    private final javax.inject.Provider<NativeJpegTranscoderSoLoader> loaderProvider;

    public DayPresenterFactory(javax.inject.Provider<ClassDetailsFragment> fragmentProvider, javax.inject.Provider<NativeJpegTranscoderSoLoader> loaderProvider) {
        this.fragmentProvider = fragmentProvider;
        this.loaderProvider = loaderProvider;
    }

    public static DayPresenterFactory create(javax.inject.Provider<ClassDetailsFragment> fragmentProvider, javax.inject.Provider<NativeJpegTranscoderSoLoader> loaderProvider) {
        int i = 2 % 2;
        DayPresenterFactory factory = new DayPresenterFactory(fragmentProvider, loaderProvider);
        int i1 = nextSlot + 25;
        currentSlot = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 64 / 0;
        }
        return factory;
    }

    public ClassPresenter<NativeJpegTranscoderSoLoader> createPresenter() {
        int i = 2 % 2;
        int i1 = nextSlot + 105;
        currentSlot = i1 % 128;
        if (i1 % 2 == 0) {
            bind(this.fragmentProvider.get(), this.loaderProvider);
            throw null;
        }
        return bind(this.fragmentProvider.get(), this.loaderProvider);
    }

    /**
     * Static, so a presenter can be built from an existing fragment without a factory; the
     * fragment is used as given, while the loader stays behind its provider.
     */
    public static ClassPresenter<NativeJpegTranscoderSoLoader> bind(ClassDetailsFragment fragment, javax.inject.Provider<NativeJpegTranscoderSoLoader> loaderProvider) {
        int i = 2 % 2;
        int i1 = nextSlot + 83;
        currentSlot = i1 % 128;
        if (i1 % 2 == 0) {
            ClassPresenter presenter = PresenterHolder.create(com.calmevan.classdetails.digital.dagger.ClassDetailsFragmentModule.Providers.provide(fragment, loaderProvider));
            throw null;
        }
        ClassPresenter presenter = PresenterHolder.create(com.calmevan.classdetails.digital.dagger.ClassDetailsFragmentModule.Providers.provide(fragment, loaderProvider));
        int i2 = currentSlot + 35;
        nextSlot = i2 % 128;
        int i3 = i2 % 2;
        return presenter;
    }

    /**
     * Each call resolves the fragment provider again and builds a presenter again; this class
     * caches nothing.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = currentSlot + 61;
        nextSlot = i1 % 128;
        int i2 = i1 % 2;
        ClassPresenter<NativeJpegTranscoderSoLoader> presenter = createPresenter();
        int i3 = nextSlot + 27;
        currentSlot = i3 % 128;
        int i4 = i3 % 2;
        return presenter;
    }
}
