/*
 * Builds withSpacesInObjectEntries instances for dependency injection. create keeps two providers,
 * and get calls createEntries. createEntries resolves both providers on each call and passes the
 * results to the static create, which only invokes the two-argument constructor. A caller holding
 * the resources and producer can therefore use the static create directly.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class EntriesFactory implements Factory {
    private static int lastCounter;
    private static int counter = 1;
    /**
     * Queried once per createEntries call, so a non-scoped provider gives each instance fresh
     * resources.
     */
    private final Provider<readExternal> resourcesProvider;
    private final Provider<ThrottlingProducer<withSeparators>> producerProvider;

    @Override
    public Object get() {
        int i = (counter + 123) % 128;
        lastCounter = i;
        withSpacesInObjectEntries createEntries = (i % 2 != 0 ? 1 : 0) != 0 ? createEntries() : createEntries();
        if ((i % 2 != 0 ? (char) 0 : '\t') != 0) {
            return createEntries;
        }
        Object obj = null;
        obj.hashCode();
        return createEntries;
    }

    /**
     * Only stores the providers; nothing is resolved until get or createEntries runs.
     */
    public EntriesFactory(Provider<readExternal> provider, Provider<ThrottlingProducer<withSeparators>> provider2) {
        this.resourcesProvider = provider;
        this.producerProvider = provider2;
    }

    public withSpacesInObjectEntries createEntries() {
        int i = (lastCounter + 61) % 128;
        counter = i;
        int i2 = i % 2;
        // Both dependencies are resolved eagerly, in field order, before construction.
        withSpacesInObjectEntries create = create(this.resourcesProvider.get(), this.producerProvider.get());
        int i3 = (counter + 15) % 128;
        lastCounter = i3;
        if ((i3 % 2 != 0 ? 'a' : 3) != 3) {
            Object obj = null;
            obj.hashCode();
        }
        return create;
    }

    public static EntriesFactory create(Provider<readExternal> provider, Provider<ThrottlingProducer<withSeparators>> provider2) {
        EntriesFactory entriesFactory = new EntriesFactory(provider, provider2);
        int i = (counter + 105) % 128;
        lastCounter = i;
        int i2 = i % 2;
        return entriesFactory;
    }

    /**
     * Plain construction with no member injection afterwards, so the object is complete once the
     * constructor returns.
     */
    public static withSpacesInObjectEntries create(readExternal systemResources, ThrottlingProducer<withSeparators> producer) {
        withSpacesInObjectEntries withspacesinobjectentries = new withSpacesInObjectEntries(systemResources, producer);
        int i = (lastCounter + 103) % 128;
        counter = i;
        int i2 = i % 2;
        return withspacesinobjectentries;
    }
}
