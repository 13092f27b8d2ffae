/*
 * Supplies FileResource objects for dependency injection from a Context provider and an
 * HttpUrlBuilder provider. get calls createFile, which resolves both providers and passes the
 * values to the static newFile, where the constructor runs; create builds the factory from the two
 * providers. Like the other factories, each method updates the static seed and counter fields, and
 * the modulo 128 keeps every assigned value between 0 and 127.
 */
package o;

import android.content.Context;

import javax.inject.Provider;

public final class FileFactory implements dagger.internal.Factory {
    // Branch state that decides the guarded dead-end paths below.
    private static int seed = 1;
    private static int counter;
    /**
     * Resolved on every createFile call, so each FileResource gets whatever this provider returns
     * at that moment.
     */
    private final Provider<Context> contextProvider;
    private final Provider<HttpUrlBuilder> builderProvider;

    public FileFactory(Provider<Context> provider, Provider<HttpUrlBuilder> provider2) {
        this.contextProvider = provider;
        this.builderProvider = provider2;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = counter + 37;
        seed = step % 128;
        int parity = step % 2;
        FileResource file = createFile();
        int nextStep = seed + 73;
        counter = nextStep % 128;
        int nextParity = nextStep % 2;
        return file;
    }

    public FileResource createFile() {
        int zero = 2 % 2;
        int step = counter + 43;
        seed = step % 128;
        if (step % 2 == 0) {
            newFile(this.contextProvider.get(), this.builderProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        // The Context is resolved before the builder because Java evaluates arguments left to
        // right.
        FileResource file = newFile(this.contextProvider.get(), this.builderProvider.get());
        int nextStep = seed + 61;
        counter = nextStep % 128;
        int nextParity = nextStep % 2;
        return file;
    }

    public static FileFactory create(Provider<Context> provider, Provider<HttpUrlBuilder> provider2) {
        int zero = 2 % 2;
        FileFactory factory = new FileFactory(provider, provider2);
        int step = counter + 87;
        seed = step % 128;
        int parity = step % 2;
        return factory;
    }

    /**
     * Being static, it can build a FileResource from a Context and builder without a factory
     * instance.
     */
    public static FileResource newFile(Context context, HttpUrlBuilder httpUrlBuilder) {
        int zero = 2 % 2;
        FileResource file = new FileResource(context, httpUrlBuilder);
        int step = seed + 35;
        counter = step % 128;
        int parity = step % 2;
        return file;
    }
}
