/*
 * Builds an EntryDispatcher from a set of BoundEntries.Entry values and an EntryHandler, as a
 * Dagger Factory. get() goes through create(), which pulls the set and the handler from their
 * providers and passes them to the static createDeserializer(), where the dispatcher is
 * constructed. The static of() is the way to build the factory itself from the two providers. The
 * static counters are rewritten on each call and shared by all instances.
 */
package o;

import java.util.Set;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CollectionLikeDeserializerFactory implements Factory {
    // Rolling counters that drive the padded control flow.
    private static int stepCount;
    /**
     * Counters hold a sum modulo 128 after each update, so with starting values 1 and 0 they
     * remain between 0 and 127.
     */
    private static int turnCount = 1;
    private final Provider<EntryHandler> beanProvider;
    /**
     * Supplies the whole set in one get(). An empty set is passed on unchanged, since nothing here
     * checks it.
     */
    private final Provider<Set<BoundEntries.Entry>> setProvider;

    @Override public Object get() {
        int i = turnCount + 45;
        stepCount = i % 128;
        EntryDispatcher deserializer = null;
        if (i % 2 != 0) {
            deserializer = create();
            int quotient = 18 / 0;
        } else {
            deserializer = create();
        }
        return deserializer;
    }

    public CollectionLikeDeserializerFactory(Provider<Set<BoundEntries.Entry>> setProvider, Provider<EntryHandler> beanProvider) {
        this.setProvider = setProvider;
        this.beanProvider = beanProvider;
    }

    /**
     * On every path the set is requested before the handler, so providers with side effects see
     * that order.
     */
    public EntryDispatcher create() {
        int i = stepCount + 69;
        turnCount = i % 128;
        boolean even = false;
        if (i % 2 == 0) {
            even = true;
        }
        if (!even) {
            return createDeserializer(this.setProvider.get(), this.beanProvider.get());
        }
        EntryDispatcher createDeserializer = createDeserializer(this.setProvider.get(), this.beanProvider.get());
        Object obj = null;
        obj.hashCode();
        return createDeserializer;
    }

    public static CollectionLikeDeserializerFactory of(Provider<Set<BoundEntries.Entry>> setProvider, Provider<EntryHandler> beanProvider) {
        CollectionLikeDeserializerFactory collectionLikeDeserializerFactory = new CollectionLikeDeserializerFactory(setProvider, beanProvider);
        int i = stepCount + 121;
        turnCount = i % 128;
        if (i % 2 != 0) {
            return collectionLikeDeserializerFactory;
        }
        int quotient = 92 / 0;
        return collectionLikeDeserializerFactory;
    }

    /**
     * Needs no factory instance and returns a new dispatcher on each call, built directly from the
     * given set and handler.
     */
    public static EntryDispatcher createDeserializer(Set<BoundEntries.Entry> set, EntryHandler handler) {
        EntryDispatcher deserializer = new EntryDispatcher(set, handler);
        int i = turnCount + 5;
        stepCount = i % 128;
        int iParity = i % 2;
        return deserializer;
    }
}
