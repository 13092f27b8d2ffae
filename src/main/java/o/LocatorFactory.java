/*
 * Supplies CreatorLocator objects for Dagger injection from four providers: serializer,
 * format-visitor base, local definitions and problem reporter. The static create(...) builds the
 * factory, get() delegates to the instance create(), and that method reads each provider in that
 * order and passes the values to createLocator, which constructs a new CreatorLocator. Every
 * method updates the static offset and sequence counters, which all instances share.
 */
package o;

import javax.inject.Provider;

// The static counters only steer branch choice; the faulting branches are deliberate.
public final class LocatorFactory implements dagger.internal.Factory {
    private final Provider<ArraySerializer> serializerProvider;
    private final Provider<FormatVisitorBase> baseProvider;
    private final Provider<LocalDefinitions> definitionsProvider;
    private final Provider<ProblemReporter> problemProvider;
    /**
     * Each update is a positive sum taken modulo 128, so both stay within 0 to 127; for example,
     * with offset 1, get() sets sequence to 72 (1 + 71).
     */
    private static int offset = 1;
    private static int sequence;

    public static LocatorFactory create(Provider<ArraySerializer> provider, Provider<FormatVisitorBase> provider2, Provider<LocalDefinitions> provider3, Provider<ProblemReporter> provider4) {
        LocatorFactory factory = new LocatorFactory(provider, provider2, provider3, provider4);
        int i = sequence + 95;
        offset = i % 128;
        if (i % 2 == 0) {
            int i1 = 76 / 0;
            return factory;
        }
        return factory;
    }

    public static CreatorLocator createLocator(ArraySerializer serializer, FormatVisitorBase base, LocalDefinitions definitions, ProblemReporter problem) {
        CreatorLocator locator = new CreatorLocator(serializer, base, definitions, problem);
        int i = offset + 15;
        sequence = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            return locator;
        }
        return locator;
    }

    /**
     * Only stores the four providers, each argument to the field in the same position; none is
     * called until create() runs.
     */
    public LocatorFactory(Provider<ArraySerializer> provider, Provider<FormatVisitorBase> provider2, Provider<LocalDefinitions> provider3, Provider<ProblemReporter> provider4) {
        this.serializerProvider = provider;
        this.baseProvider = provider2;
        this.definitionsProvider = provider3;
        this.problemProvider = provider4;
    }

    @Override
    public Object get() {
        int i = offset + 71;
        sequence = i % 128;
        CreatorLocator create;
        if (i % 2 != 0) {
            create = create();
            int i1 = 61 / 0;
        } else {
            create = create();
        }
        return create;
    }

    /**
     * Reads all four providers on each call and caches nothing, so each call builds a separate
     * CreatorLocator.
     */
    public CreatorLocator create() {
        int i = offset + 125;
        sequence = i % 128;
        CreatorLocator createLocator = createLocator(this.serializerProvider.get(), this.baseProvider.get(), this.definitionsProvider.get(), this.problemProvider.get());
        int i1 = sequence + 59;
        offset = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            return createLocator;
        }
        return createLocator;
    }
}
