/*
 * Builds an EquipmentCompanion around an EquipmentSource taken from the injected provider. get()
 * hands off to createCompanion(), which asks the provider for a source and passes it to the static
 * companionOf(), where the companion is constructed. create() is the static way to build the
 * factory itself. The static counter and offset fields are shared by all instances and are
 * rewritten by each method.
 */
package app;

import javax.inject.Provider;

public final class CompanionProvider implements ProvisionFactory {
    private static int offset = 1;
    private static int counter;
    /**
     * Queried once per createCompanion() call, so each companion is built from whatever source the
     * provider returns at that moment.
     */
    private final Provider<EquipmentSource> provider;
    public CompanionProvider(Provider<EquipmentSource> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = counter + 21;
        offset = next % 128;
        if (next % 2 == 0) {
            createCompanion();
            throw null;
        }
        return createCompanion();
    }

    public EquipmentCompanion createCompanion() {
        int zero = 2 % 2;
        int next = counter + 49;
        offset = next % 128;
        int parity = next % 2;
        EquipmentCompanion companion = companionOf(this.provider.get());
        int after = offset + 23;
        counter = after % 128;
        int afterParity = after % 2;
        return companion;
    }

    public static CompanionProvider create(Provider<EquipmentSource> provider) {
        int zero = 2 % 2;
        CompanionProvider companionProvider = new CompanionProvider(provider);
        int next = offset + 83;
        counter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return companionProvider;
    }

    public static EquipmentCompanion companionOf(EquipmentSource equipment) {
        int zero = 2 % 2;
        EquipmentCompanion companion = new EquipmentCompanion(equipment);
        int next = offset + 39;
        counter = next % 128;
        if (next % 2 != 0) {
            int failure = 20 / 0;
        }
        return companion;
    }
}
