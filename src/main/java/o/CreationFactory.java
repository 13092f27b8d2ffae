/*
 * Produces Creation objects from a CreationSource provider. get() calls createCreation(), which
 * fetches a source and passes it to the static create(CreationSource) that constructs the
 * Creation. The static ints lastSequence and sequence are shared by all instances, and the methods
 * alternately read one and write the other.
 */
package o;

import javax.inject.Provider;

public final class CreationFactory implements dagger.internal.Factory {
    private static int lastSequence = 1;
    private static int sequence = 0;
    private final Provider<CreationSource> sourceProvider;

    public CreationFactory(Provider<CreationSource> provider) {
        this.sourceProvider = provider;
    }

    @Override
    public Object get() {
        // With sequence at its initial 0, this gives 57, which is stored in lastSequence.
        int i = (sequence + 57) % 128;
        lastSequence = i;
        boolean z = i % 2 == 0;
        Creation createCreation = createCreation();
        if (z) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        // Reads sequence again after createCreation has rewritten it, so this result differs from
        // the first computation in get().
        int i2 = (sequence + 93) % 128;
        lastSequence = i2;
        if (i2 % 2 != 0) {
            return createCreation;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return createCreation;
    }

    public Creation createCreation() {
        int i = (lastSequence + 31) % 128;
        sequence = i;
        boolean z = i % 2 != 0;
        // A fresh source is fetched for every Creation that is built.
        Creation create = create(this.sourceProvider.get());
        int i2 = (sequence + 3) % 128;
        lastSequence = i2;
        boolean z2 = i2 % 2 != 0;
        return create;
    }

    public static CreationFactory create(Provider<CreationSource> provider) {
        CreationFactory creationFactory = new CreationFactory(provider);
        int i = (lastSequence + 45) % 128;
        sequence = i;
        if (!(i % 2 != 0)) {
            return creationFactory;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return creationFactory;
    }

    public static Creation create(CreationSource creationSource) {
        Creation creation = new Creation(creationSource);
        int i = (lastSequence + 115) % 128;
        sequence = i;
        if (!(i % 2 != 0)) {
            return creation;
        }
        int i2 = 1 / 0;
        return creation;
    }
}
