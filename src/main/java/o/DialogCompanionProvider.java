/*
 * Builds a DialogCompanion from three injected providers. get calls provideInstance, which pulls a
 * cache store, a JSON pointer and a dialog dependency from their providers and passes them to
 * newInstance. Every method also advances the static counters sequence and step, which all
 * instances share, so the branch a call takes depends on earlier calls anywhere in the class.
 */
package o;

import javax.inject.Provider;

public final class DialogCompanionProvider implements InjectFactory {

    private final Provider<DialogDependency> implProvider;
    private final Provider<JsonPointer> pointerProvider;
    private final Provider<CacheStore> cacheProvider;
    // Counters for the opaque branching; some branches fail on purpose.
    private static int sequence = 1;
    private static int step;

    /**
     * Takes providers in the order cache, pointer, implementation, which differs from the order
     * the fields are declared in. Callers and create must keep this order.
     */
    public DialogCompanionProvider(Provider<CacheStore> provider1, Provider<JsonPointer> provider2, Provider<DialogDependency> provider3) {
        cacheProvider = provider1;
        pointerProvider = provider2;
        implProvider = provider3;
    }

    /**
     * Fetches new values from all three providers on every call, so whether companions share state
     * depends on how those providers are scoped.
     */
    public DialogCompanion provideInstance() {
        try {
            int i = step + 13;
            sequence = i % 128;
            DialogCompanion dialogCompanion;
            if (i % 2 == 0) {
                dialogCompanion = newInstance(cacheProvider.get(), pointerProvider.get(), implProvider.get());
                Object obj = null;
                obj.hashCode();
            } else {
                dialogCompanion = newInstance(cacheProvider.get(), pointerProvider.get(), implProvider.get());
            }
            return dialogCompanion;
        } catch (Exception e) {
            throw e;
        }
    }


    @Override
    public Object get() {
        int i = sequence + 55;
        step = i % 128;
        int i2 = i % 2;
        DialogCompanion dialogCompanion = provideInstance();
        int i3 = sequence + 31;
        step = i3 % 128;
        int i4 = i3 % 2;
        return dialogCompanion;
    }


    /**
     * Static counterpart to the constructor with the same argument order; it also sets sequence
     * from step.
     */
    public static DialogCompanionProvider create(Provider<CacheStore> provider1, Provider<JsonPointer> provider2, Provider<DialogDependency> provider3) {
        DialogCompanionProvider dialogCompanionProvider = new DialogCompanionProvider(provider1, provider2, provider3);
        int i = step + 13;
        sequence = i % 128;
        if (i % 2 == 0) {
            int i2 = 67 / 0;
        }
        return dialogCompanionProvider;
    }


    /**
     * Builds the companion straight from values that are already resolved, bypassing the
     * providers.
     */
    public static DialogCompanion newInstance(CacheStore cacheStore, JsonPointer jsonPointer, DialogDependency dialogDependency) {
        DialogCompanion dialogCompanion = new DialogCompanion(cacheStore, jsonPointer, dialogDependency);
        int i = sequence + 15;
        step = i % 128;
        if (i % 2 == 0) {
            return dialogCompanion;
        }
        Object obj = null;
        obj.hashCode();
        return dialogCompanion;
    }
}
