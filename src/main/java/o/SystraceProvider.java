/*
 * Assembles a Tracer. get calls tracer, which fetches a Message now while wrapping the
 * ProfileImporter and ImportCompanion providers as dagger Lazy values, then hands all three to
 * create. create obtains the Tracer from the ClassDetailsDigitalModule companion and returns it
 * after passing it through ItemActions.wrap. The static counters are shared by all instances and
 * stored modulo 128.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsDigitalModule;

import dagger.Lazy;
import javax.inject.Provider;

public final class SystraceProvider implements ObjectProvider {
    // Counters driving the opaque branch checks below.
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    private Provider<ProfileImporter> importerProvider;
    private Provider<ImportCompanion> companionProvider;
    private Provider<Message> messageProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = primaryCounter + 13;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
        Tracer tracer = tracer();
        int i3 = secondaryCounter + 31;
        primaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return tracer;
    }

    public Tracer tracer() {
        int i = 2 % 2;
        int i1 = secondaryCounter + 13;
        primaryCounter = i1 % 128;
        if (i1 % 2 == 0) {
            create(this.messageProvider.get(), ProviderLazies.asLazy(this.importerProvider),
                    ProviderLazies.asLazy(this.companionProvider));
            throw null;
        }
        // Only the Message is resolved here; the importer and companion reach the module as Lazy
        // wrappers from ProviderLazies.asLazy instead of resolved instances.
        return create(this.messageProvider.get(), ProviderLazies.asLazy(this.importerProvider),
                ProviderLazies.asLazy(this.companionProvider));
    }

    public static Tracer create(Message message, Lazy<ProfileImporter> lazy, Lazy<ImportCompanion> lazy2) {
        int i = 2 % 2;
        int i1 = primaryCounter + 79;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
        Tracer tracer = ClassDetailsDigitalModule.Companion.provideTracer(message, lazy, lazy2);
        if (i2 != 0) {
            Tracer tracer1 = ItemActions.wrap(tracer);
            ((Object) null).hashCode();
            throw null;
        }
        // Callers get the result of ItemActions.wrap, not the module's Tracer directly.
        return ItemActions.wrap(tracer);
    }
}
