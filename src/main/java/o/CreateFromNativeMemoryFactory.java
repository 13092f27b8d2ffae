/*
 * Builds createFromNativeMemory objects for Dagger from an injected addPhotos provider. get()
 * calls create(), which resolves one addPhotos and passes it to the static createMemory, where the
 * constructor runs. The static create(Provider) wraps a provider in a new factory. Each call also
 * moves the shared static counters sequence and lastSequence modulo 128.
 */
package o;

import javax.inject.Provider;

public final class CreateFromNativeMemoryFactory implements dagger.internal.Factory {
    private static int sequence = 1;
    private static int lastSequence = 0;
    private final Provider<addPhotos> photosProvider;

    @Override
    public Object get() {
        int i = sequence + 33;
        lastSequence = i % 128;
        int i2 = i % 2;
        createFromNativeMemory memory = create();
        int i3 = sequence + 117;
        lastSequence = i3 % 128;
        int i4 = i3 % 2;
        return memory;
    }

    public CreateFromNativeMemoryFactory(Provider<addPhotos> provider) {
        this.photosProvider = provider;
    }

    /**
     * Here sequence is written from lastSequence, the reverse of get(). For example, with
     * lastSequence at 0, the result is 0 + 117 = 117, which is odd. Both branches resolve
     * photosProvider once and return the same createMemory result.
     */
    public createFromNativeMemory create() {
        createFromNativeMemory memory;
        int i = lastSequence + 117;
        sequence = i % 128;
        if ((i % 2 == 0 ? 31 : ')') == 31) {
            memory = createMemory(this.photosProvider.get());
            Object obj = null;
            obj.hashCode();
        } else {
            memory = createMemory(this.photosProvider.get());
        }
        return memory;
    }

    public static CreateFromNativeMemoryFactory create(Provider<addPhotos> provider) {
        CreateFromNativeMemoryFactory factory = new CreateFromNativeMemoryFactory(provider);
        int i = lastSequence + 1;
        sequence = i % 128;
        int i2 = i % 2;
        return factory;
    }

    /**
     * The object is built before the counter update, so the counter decides only which path
     * returns it.
     */
    public static createFromNativeMemory createMemory(addPhotos photos) {
        createFromNativeMemory memory = new createFromNativeMemory(photos);
        int i = lastSequence + 21;
        sequence = i % 128;
        if ((i % 2 == 0 ? '\f' : 22) == 22) {
            return memory;
        }
        Object obj = null;
        obj.hashCode();
        return memory;
    }
}
