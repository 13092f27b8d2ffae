/*
 * Dagger factory that builds LandingFragmentViewModel from eleven injected dependencies. The
 * constructor or the static create stores the providers, and on every get the eleven providers are
 * queried in declaration order and their results passed positionally to
 * newLandingFragmentViewModel, which calls the view model constructor. A new view model is built
 * on each get call. Every method also advances the shared static state and counter values, which
 * never change what is returned.
 */
package o;

import com.calmevan.onboarding.digital.landing.LandingFragmentViewModel;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class skipUTF8BOM implements Factory {
    /**
     * Held for the factory's lifetime and called on every get; whether repeated calls share a
     * dependency depends on each provider's scope.
     */
    private final Provider<setEncoding> encodingProvider;
    private final Provider<SimpleModule> simpleModuleProvider;
    private final Provider<ParserMinimalBase> parserProvider;
    private final Provider<asArraySerializer> asArraySerializerProvider;
    private final Provider<getAccessTokenString> accessTokenStringProvider;
    private final Provider<buildArraySerializer> buildArraySerializerProvider;
    private final Provider<nativeGetHeight> heightProvider;
    private final Provider<_checkParentPath> parentPathProvider;
    private final Provider<_longIntegerDesc> longIntegerDescProvider;
    private final Provider<_reportInputCoercion> inputCoercionProvider;
    private final Provider<mayMatchProperty> matchPropertyProvider;

    // Call counters; the parity of each update picks one of two equivalent paths.
    private static int state = 1;
    private static int counter;

    /**
     * Stores the providers without calling them, so building the factory fetches no dependencies
     * and a failing provider only surfaces on get.
     */
    public skipUTF8BOM(Provider<setEncoding> provider, Provider<SimpleModule> provider2, Provider<ParserMinimalBase> provider3, Provider<asArraySerializer> provider4, Provider<getAccessTokenString> provider5, Provider<buildArraySerializer> provider6, Provider<nativeGetHeight> provider7, Provider<_checkParentPath> provider8, Provider<_longIntegerDesc> provider9, Provider<_reportInputCoercion> provider10, Provider<mayMatchProperty> provider11) {
        this.encodingProvider = provider;
        this.simpleModuleProvider = provider2;
        this.parserProvider = provider3;
        this.asArraySerializerProvider = provider4;
        this.accessTokenStringProvider = provider5;
        this.buildArraySerializerProvider = provider6;
        this.heightProvider = provider7;
        this.parentPathProvider = provider8;
        this.longIntegerDescProvider = provider9;
        this.inputCoercionProvider = provider10;
        this.matchPropertyProvider = provider11;
    }

    /**
     * With the counters at their starting values (counter 0, state 1), i = 111 sets state to 111;
     * each later update adds a constant and keeps the remainder mod 128, so both values stay
     * within 0..127.
     */
    @Override
    public Object get() {
        int i = counter + 111;
        state = i % 128;
        int i1 = i % 2;
        LandingFragmentViewModel landingfragmentviewmodel = createLandingFragmentViewModel();
        int i2 = state + 15;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return landingfragmentviewmodel;
    }

    /**
     * All eleven providers are read before the constructor runs, so an exception from any provider
     * leaves no partly built view model.
     */
    public LandingFragmentViewModel createLandingFragmentViewModel() {
        int i = counter + 85;
        state = i % 128;
        int i1 = i % 2;
        Provider<setEncoding> provider = this.encodingProvider;
        Provider<SimpleModule> provider2 = this.simpleModuleProvider;
        Provider<ParserMinimalBase> provider3 = this.parserProvider;
        Provider<asArraySerializer> provider4 = this.asArraySerializerProvider;
        Provider<getAccessTokenString> provider5 = this.accessTokenStringProvider;
        Provider<buildArraySerializer> provider6 = this.buildArraySerializerProvider;
        Provider<nativeGetHeight> provider7 = this.heightProvider;
        Provider<_checkParentPath> provider8 = this.parentPathProvider;
        Provider<_longIntegerDesc> provider9 = this.longIntegerDescProvider;
        Provider<_reportInputCoercion> provider10 = this.inputCoercionProvider;
        Provider<mayMatchProperty> provider11 = this.matchPropertyProvider;
        // Java evaluates these statements in the written order, so providers with side effects run
        // from setEncoding through mayMatchProperty.
        setEncoding setencoding = provider.get();
        SimpleModule simplemodule = provider2.get();
        ParserMinimalBase parserminimalbase = provider3.get();
        asArraySerializer asarrayserializer = provider4.get();
        getAccessTokenString getaccesstokenstring = provider5.get();
        buildArraySerializer buildarrayserializer = provider6.get();
        nativeGetHeight nativegetheight = provider7.get();
        _checkParentPath _checkparentpath = provider8.get();
        _longIntegerDesc _longintegerdesc = provider9.get();
        _reportInputCoercion _reportinputcoercion = provider10.get();
        mayMatchProperty maymatchproperty = provider11.get();
        // Argument order must match the view model constructor's parameter list.
        LandingFragmentViewModel landingfragmentviewmodel = newLandingFragmentViewModel(setencoding, simplemodule, parserminimalbase, asarrayserializer, getaccesstokenstring, buildarrayserializer, nativegetheight, _checkparentpath, _longintegerdesc, _reportinputcoercion, maymatchproperty);
        int i2 = counter + 15;
        state = i2 % 128;
        int i3 = i2 % 2;
        return landingfragmentviewmodel;
    }

    /**
     * Builds a new factory around the given providers on each call; no provider is invoked here.
     */
    public static skipUTF8BOM create(Provider<setEncoding> provider, Provider<SimpleModule> provider2, Provider<ParserMinimalBase> provider3, Provider<asArraySerializer> provider4, Provider<getAccessTokenString> provider5, Provider<buildArraySerializer> provider6, Provider<nativeGetHeight> provider7, Provider<_checkParentPath> provider8, Provider<_longIntegerDesc> provider9, Provider<_reportInputCoercion> provider10, Provider<mayMatchProperty> provider11) {
        boolean z;
        skipUTF8BOM skiputf8bom = new skipUTF8BOM(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
        int i = counter + 77;
        state = i % 128;
        if (i % 2 != 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            return skiputf8bom;
        }
        int length = ((Object[]) null).length;
        return skiputf8bom;
    }

    /**
     * Lets callers that already hold the eleven dependencies build the view model directly, with
     * no providers involved; each call constructs a new instance.
     */
    public static LandingFragmentViewModel newLandingFragmentViewModel(setEncoding setencoding, SimpleModule simplemodule, ParserMinimalBase parserminimalbase, asArraySerializer asarrayserializer, getAccessTokenString getaccesstokenstring, buildArraySerializer buildarrayserializer, nativeGetHeight nativegetheight, _checkParentPath _checkparentpath, _longIntegerDesc _longintegerdesc, _reportInputCoercion _reportinputcoercion, mayMatchProperty maymatchproperty) {
        int i;
        LandingFragmentViewModel landingfragmentviewmodel = new LandingFragmentViewModel(setencoding, simplemodule, parserminimalbase, asarrayserializer, getaccesstokenstring, buildarrayserializer, nativegetheight, _checkparentpath, _longintegerdesc, _reportinputcoercion, maymatchproperty);
        int i2 = counter + 71;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            i = 26;
        } else {
            i = 61;
        }
        if (i == 61) {
            int length = ((Object[]) null).length;
        }
        return landingfragmentviewmodel;
    }
}
