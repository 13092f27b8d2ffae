/*
 * Builds a CreateAccountFragmentViewModel from seventeen injected dependencies in the Dagger
 * Factory style. The constructor, or the static create method that wraps it, stores one Provider
 * per dependency. get delegates to the instance create, which asks every provider for a value and
 * hands all seventeen to the static newModel. newModel calls the view model constructor directly.
 * The two static counters are shared by every instance of the class and are advanced on each of
 * these calls.
 */
package o;

import com.calmevan.onboarding.digital.createaccount.CreateAccountFragmentViewModel;
import com.calmevan.onboarding.digital.createaccount.RegistrationRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CreateAccountViewModelFactory implements Factory {
    // Call counters; their parity selects branches that divide by zero.
    private static int readState = 1;
    private static int writeState = 0;
    /**
     * The providers are kept rather than resolved, so dependencies are obtained each time a view
     * model is built, not when the factory is made.
     */
    private final Provider<ParserMinimalBase> base;
    private final Provider<asArraySerializer> serializer;
    private final Provider<hasMatch> match;
    private final Provider<InputAccessor$Std> std;
    private final Provider<containsNoNullOrEmpty> empty;
    private final Provider<hasLocationPermission> permission;
    private final Provider<oneOf> of;
    private final Provider<sdkInitialized> initialized;
    private final Provider<RegistrationRepository> repository;
    private final Provider<nativeGetHeight> height;
    private final Provider<setEncoding> encoding;
    private final Provider<SimpleModule> module;
    private final Provider<nextIntValue> value;
    private final Provider<_checkParentPath> path;
    private final Provider<_longIntegerDesc> desc;
    private final Provider<_reportInputCoercion> coercion;
    private final Provider<mayMatchProperty> property;

    /**
     * Each argument feeds the field at the same position, and create reads the fields back in that
     * order, so the sixteen typed slots and the repository slot must not be swapped.
     */
    public CreateAccountViewModelFactory(Provider<ParserMinimalBase> provider, Provider<asArraySerializer> provider2, Provider<hasMatch> provider3, Provider<InputAccessor$Std> provider4, Provider<containsNoNullOrEmpty> provider5, Provider<hasLocationPermission> provider6, Provider<oneOf> provider7, Provider<sdkInitialized> provider8, Provider<RegistrationRepository> provider9, Provider<nativeGetHeight> provider10, Provider<setEncoding> provider11, Provider<SimpleModule> provider12, Provider<nextIntValue> provider13, Provider<_checkParentPath> provider14, Provider<_longIntegerDesc> provider15, Provider<_reportInputCoercion> provider16, Provider<mayMatchProperty> provider17) {
        try {
            this.base = provider;
            this.serializer = provider2;
            this.match = provider3;
            this.std = provider4;
            this.empty = provider5;
            this.permission = provider6;
            this.of = provider7;
            this.initialized = provider8;
            this.repository = provider9;
            this.height = provider10;
            this.encoding = provider11;
            this.module = provider12;
            this.value = provider13;
            this.path = provider14;
            this.desc = provider15;
            this.coercion = provider16;
            this.property = provider17;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        CreateAccountFragmentViewModel create;
        boolean z = false;
        // With the initial writeState of 0, i is 41, which is odd, so z stays false and the second
        // branch runs.
        int i = writeState + 41;
        readState = i % 128;
        if (i % 2 == 0) {
            z = true;
        }
        if (z) {
            create = create();
            int i2 = 9 / 0;
        } else {
            create = create();
        }
        int i3 = writeState + 105;
        readState = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 73 / 0;
        }
        return create;
    }

    /**
     * Calls get once on each provider, in field order, for every view model built. If a provider
     * hands out a new object per call, each view model receives its own dependencies.
     */
    public CreateAccountFragmentViewModel create() {
        int i = writeState + 23;
        readState = i % 128;
        int i2 = i % 2;
        // The argument order here must match newModel's parameter list exactly. Several slots
        // could take the same type, so a swap could compile and still pass the wrong object.
        CreateAccountFragmentViewModel create = newModel(this.base.get(), this.serializer.get(), this.match.get(), this.std.get(), this.empty.get(), this.permission.get(), this.of.get(), this.initialized.get(), this.repository.get(), this.height.get(), this.encoding.get(), this.module.get(), this.value.get(), this.path.get(), this.desc.get(), this.coercion.get(), this.property.get());
        int i3 = readState + 115;
        writeState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 54 / 0;
        }
        return create;
    }

    /**
     * Static counterpart of the constructor. It passes all seventeen providers through unchanged
     * and then advances writeState from readState.
     */
    public static CreateAccountViewModelFactory create(Provider<ParserMinimalBase> provider, Provider<asArraySerializer> provider2, Provider<hasMatch> provider3, Provider<InputAccessor$Std> provider4, Provider<containsNoNullOrEmpty> provider5, Provider<hasLocationPermission> provider6, Provider<oneOf> provider7, Provider<sdkInitialized> provider8, Provider<RegistrationRepository> provider9, Provider<nativeGetHeight> provider10, Provider<setEncoding> provider11, Provider<SimpleModule> provider12, Provider<nextIntValue> provider13, Provider<_checkParentPath> provider14, Provider<_longIntegerDesc> provider15, Provider<_reportInputCoercion> provider16, Provider<mayMatchProperty> provider17) {
        CreateAccountViewModelFactory createAccountViewModelFactory = new CreateAccountViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17);
        int i = readState + 75;
        writeState = i % 128;
        int i2 = i % 2;
        return createAccountViewModelFactory;
    }

    /**
     * Builds the view model from already resolved dependencies without any provider. It can
     * therefore be called with objects obtained elsewhere. Its parameter order mirrors the view
     * model constructor.
     */
    public static CreateAccountFragmentViewModel newModel(ParserMinimalBase parserMinimalBase, asArraySerializer asarrayserializer, hasMatch hasmatch, InputAccessor$Std std, containsNoNullOrEmpty containsnonullorempty, hasLocationPermission haslocationpermission, oneOf oneof, sdkInitialized sdkinitialized, RegistrationRepository registrationRepository, nativeGetHeight nativegetheight, setEncoding setencoding, SimpleModule simpleModule, nextIntValue nextintvalue, _checkParentPath _checkparentpath, _longIntegerDesc _longintegerdesc, _reportInputCoercion _reportinputcoercion, mayMatchProperty maymatchproperty) {
        boolean z = true;
        CreateAccountFragmentViewModel createAccountFragmentViewModel = new CreateAccountFragmentViewModel(parserMinimalBase, asarrayserializer, hasmatch, std, containsnonullorempty, haslocationpermission, oneof, sdkinitialized, registrationRepository, nativegetheight, setencoding, simpleModule, nextintvalue, _checkparentpath, _longintegerdesc, _reportinputcoercion, maymatchproperty);
        int i = writeState + 23;
        readState = i % 128;
        if (i % 2 != 0) {
            z = false;
        }
        if (z) {
            int i2 = 77 / 0;
        }
        return createAccountFragmentViewModel;
    }
}
