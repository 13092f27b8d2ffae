/*
 * Supplies ValueList objects from a ListSource provider. get calls createList, which resolves the
 * provider and passes the source to newList, and newList wraps that source in a new ValueList. The
 * provider is called once per list, so two lists share a source only if the provider returns the
 * same one.
 */
package o;

public final class ValidJsonValueListFactory implements InjectionFactory {
    /**
     * Read only inside createList, once for each list it builds.
     */
    private final javax.inject.Provider<ListSource> readerProvider;
    private static int sIndex;
    private static int sSeed = 1;

    /**
     * Keeps the provider without calling it; no source is obtained until a list is requested.
     */
    public ValidJsonValueListFactory(javax.inject.Provider<ListSource> provider) {
        this.readerProvider = provider;
    }

    /**
     * Instance path that resolves the current ListSource at call time before building the list
     * from it.
     */
    public ValueList createList() {
        if (2 % 2 == 0) {
        }
        int i = sSeed;
        int i2 = i + 121;
        sIndex = i2 % 128;
        if (i2 % 2 != 0) {
            newList(this.readerProvider.get());
            throw null;
        }
        ValueList newList = newList(this.readerProvider.get());
        int i3 = sSeed;
        int i4 = i3 + 117;
        sIndex = i4 % 128;
        if (i4 % 2 != 0) {
        }
        return newList;
    }

    /**
     * Static way to build the factory from its provider; every call returns a new factory.
     */
    public static ValidJsonValueListFactory create(javax.inject.Provider<ListSource> provider) {
        if (2 % 2 == 0) {
        }
        ValidJsonValueListFactory validJsonValueListFactory = new ValidJsonValueListFactory(provider);
        int i = sSeed;
        int i2 = i + 65;
        sIndex = i2 % 128;
        if (i2 % 2 != 0) {
        }
        return validJsonValueListFactory;
    }

    /**
     * Builds a list straight from a source that is already resolved, without this factory's
     * provider.
     */
    public static ValueList newList(ListSource listSource) {
        if (2 % 2 == 0) {
        }
        ValueList valueList = new ValueList(listSource);
        int i = sSeed;
        int i2 = i + 45;
        sIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return valueList;
    }

    @Override // o.InjectionFactory
    public Object get() {
        if (2 % 2 == 0) {
        }
        int i = sIndex;
        int i2 = i + 61;
        sSeed = i2 % 128;
        ValueList list;
        if (i2 % 2 == 0) {
            list = createList();
            int i3 = 57 / 0;
        } else {
            list = createList();
        }
        int i4 = sIndex;
        int i5 = i4 + 9;
        sSeed = i5 % 128;
        if (i5 % 2 != 0) {
        }
        return list;
    }
}
