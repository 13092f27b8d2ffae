/*
 * Dagger factory for ClassLanguageBinding. Each get() fetches the fragment from its provider and
 * passes it to the module companion's provide method. The result then goes through
 * ProvidesChecks.checkProvided before it is returned.
 */
package o;

public final class HeaderFactory implements dagger.internal.Factory {

    private final javax.inject.Provider<com.calmevan.preferences.digital.classlanguage.ClassLanguageFragment> fragmentProvider;

    public HeaderFactory(javax.inject.Provider<com.calmevan.preferences.digital.classlanguage.ClassLanguageFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        return createHeader();
    }

    public ClassLanguageBinding createHeader() {
        ClassLanguageBinding binding;
        // The fragment is requested from the provider on every call, and the binding is not cached
        // here.
        binding = headerFor(fragmentProvider.get());
        return binding;
    }

    public static HeaderFactory create(javax.inject.Provider<com.calmevan.preferences.digital.classlanguage.ClassLanguageFragment> fragmentProvider) {
        HeaderFactory headerFactory;
        headerFactory = new HeaderFactory(fragmentProvider);
        return headerFactory;
    }

    /**
     * Static path that builds the binding from a fragment already in hand, without a factory
     * instance.
     */
    public static ClassLanguageBinding headerFor(com.calmevan.preferences.digital.classlanguage.ClassLanguageFragment fragment) {
        ClassLanguageBinding binding;
        binding = ProvidesChecks.checkProvided(com.calmevan.preferences.digital.dagger.ClassLanguageFragmentModule.Companion.provideClassLanguageBinding(fragment));
        return binding;
    }
}
