/*
 * Builds IdReader objects for dependency injection. The constructor keeps an IdSource provider and
 * a UnitSlug provider. get() calls create(), which resolves both and hands them to the static
 * two-value create, where the IdReader constructor runs. The static create that takes providers
 * builds a new factory instead, so the three create methods are told apart only by their
 * parameters.
 */
package o;

import javax.inject.Provider;

public final class ReaderFactory
    implements dagger.internal.Factory
{

    /**
     * Keeps the providers without calling them; each create() call resolves both again.
     */
    public ReaderFactory(Provider<IdSource> provider, Provider<UnitSlug> provider1)
    {
        idProvider = provider;
        slugProvider = provider1;
    }

    public IdReader create()
    {
        int i = 2 % 2;
        int i1 = counter + 51;
        lastCounter = i1 % 128;
        int i2 = i1 % 2;
        // Passing resolved values, not providers, selects the static create(IdSource, UnitSlug)
        // overload rather than the overload that builds a factory.
        IdReader idreader = create(idProvider.get(), slugProvider.get());
        int i3 = lastCounter + 41;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return idreader;
    }

    @Override
    public Object get()
    {
        int i = 2 % 2;
        i = counter + 45;
        lastCounter = i % 128;
        if(i % 2 != 0)
        {
            create();
            throw null;
        } else
        {
            return create();
        }
    }

    public static ReaderFactory create(Provider<IdSource> provider, Provider<UnitSlug> provider1)
    {
        int i = 2 % 2;
        ReaderFactory readerfactory = new ReaderFactory(provider, provider1);
        i = counter + 71;
        lastCounter = i % 128;
        if(i % 2 != 0)
        {
            throw null;
        } else
        {
            return readerfactory;
        }
    }

    /**
     * Lets a caller that already holds both dependencies build an IdReader without any providers
     * or factory instance.
     */
    public static IdReader create(IdSource idsource, UnitSlug unitslug)
    {
        int i = 2 % 2;
        IdReader idreader = new IdReader(idsource, unitslug);
        int i1 = counter + 89;
        lastCounter = i1 % 128;
        int i2 = i1 % 2;
        return idreader;
    }

    private final Provider<IdSource> idProvider;
    private final Provider<UnitSlug> slugProvider;
    /**
     * Two static counters shared by all instances, each kept in 0..127 by the modulo-128 updates.
     */
    private static int counter = 1;
    private static int lastCounter = 0;

}
