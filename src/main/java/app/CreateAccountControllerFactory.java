/*
 * Builds CreateAccountController instances for dependency injection. get() delegates to
 * newStrength(), which reads one value from each of five providers and passes them to the static
 * create overload that calls the controller constructor. The other static create builds a factory
 * from providers. Two static ints, counter and counterB, are shared by every instance; each get,
 * newStrength and create method sets one of them from the other plus a fixed step, modulo 128,
 * with no synchronization.
 */
package app;

import o.ThrottlingProducer;
import com.calmevan.onboarding.digital.createaccount.CreateAccountFragmentViewModel;

import javax.inject.Provider;

public final class CreateAccountControllerFactory implements InjectionFactory {
    /**
     * counter starts at 1 and counterB at 0, and each update stores a non-negative sum modulo 128,
     * so both stay within 0..127.
     */
    private static int counter = 1;
    private static int counterB;
    /**
     * The providers are stored rather than resolved, so each newStrength call fetches its values
     * at the moment it runs.
     */
    private final Provider<ThrottlingProducer<CreateAccountFragmentViewModel>> producer;
    private final Provider<FieldSource> field;
    private final Provider<SettingsSource> all;
    private final Provider<ExternalSource> external;
    private final Provider<NamedSource> named;

    /**
     * The five providers are kept as given, with no null checks; the catch only rethrows.
     */
    public CreateAccountControllerFactory(Provider<ThrottlingProducer<CreateAccountFragmentViewModel>> producer, Provider<FieldSource> field, Provider<SettingsSource> all, Provider<ExternalSource> external, Provider<NamedSource> named) {
        try {
            this.producer = producer;
            this.field = field;
            this.all = all;
            this.external = external;
            this.named = named;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        int i = counter + 51;
        counterB = i % 128;
        int parity = i % 2;
        // Worked example from counter 1: i is 52, so counterB becomes 52. newStrength and create
        // then change both counters before next is computed here from counterB.
        CreateAccountController newStrength = newStrength();
        int next = counterB + 45;
        counter = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((Object) null).hashCode();
                return newStrength;
            } catch (Throwable th) {
                throw th;
            }
        }
        return newStrength;
    }

    public CreateAccountController newStrength() {
        int i = counter + 111;
        counterB = i % 128;
        int parity = i % 2;
        // Each provider's get() is called once per build, in the order producer, field, all,
        // external, named, which matches the parameter order of the static create.
        CreateAccountController newStrength = create(this.producer.get(), this.field.get(), this.all.get(), this.external.get(), this.named.get());
        int next = counterB + 77;
        counter = next % 128;
        if ((next % 2 == 0 ? 6 : 73) != 6) {
            return newStrength;
        }
        try {
            int quotient = 77 / 0;
            return newStrength;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * A new factory is created on every call; no provider is resolved here, and only counterB is
     * changed, from counter plus 55.
     */
    public static CreateAccountControllerFactory create(Provider<ThrottlingProducer<CreateAccountFragmentViewModel>> producer, Provider<FieldSource> field, Provider<SettingsSource> all, Provider<ExternalSource> external, Provider<NamedSource> named) {
        CreateAccountControllerFactory factory = new CreateAccountControllerFactory(producer, field, all, external, named);
        int i = counter + 55;
        counterB = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return factory;
        }
        try {
            ((Object) null).hashCode();
            return factory;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static CreateAccountController create(ThrottlingProducer<CreateAccountFragmentViewModel> producer, FieldSource field, SettingsSource all, ExternalSource external, NamedSource named) {
        // The arguments reach the constructor unchanged and in the same order.
        CreateAccountController strength = new CreateAccountController(producer, field, all, external, named);
        int i = counterB + 21;
        counter = i % 128;
        int parity = i % 2;
        return strength;
    }
}
