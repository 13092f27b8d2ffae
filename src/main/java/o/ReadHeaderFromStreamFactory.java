/*
 * Builds readHeaderFromStream objects for Dagger's Factory contract from a single provider.
 * createInstance does not call get on that provider. It passes the provider to
 * ToEmptyObjectSerializer.valueOf, whose result is typed as a Lazy, and newInstance hands that
 * Lazy to the readHeaderFromStream constructor. get calls createInstance, create wraps the
 * constructor, and both static counters are shared by all instances.
 */
package o;

import dagger.Lazy;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ReadHeaderFromStreamFactory implements Factory {
    // Counters whose parity selects between equivalent code paths.
    private static int branchCounter = 0;
    private static int branchState = 1;
    /**
     * Never resolved inside this class; it is only wrapped, so readHeaderFromStream receives a
     * deferred value rather than an instance.
     */
    private final Provider<hasSerializerFor> hasSerializerFor;

    @Override
    public Object get() {
        int i = branchCounter + 97;
        branchState = i % 128;
        int parity = i % 2;
        readHeaderFromStream stream = createInstance();
        int next = branchCounter + 121;
        branchState = next % 128;
        int nextParity = next % 2;
        return stream;
    }

    public ReadHeaderFromStreamFactory(Provider<hasSerializerFor> hasSerializerFor) {
        this.hasSerializerFor = hasSerializerFor;
    }

    public readHeaderFromStream createInstance() {
        // From zero, i = 57, which is odd, so the else branch runs; newInstance then sets
        // branchCounter to (57 + 11) % 128 = 68, making next = 68 + 61 = 129, which is odd, so the
        // early return is taken.
        int i = branchCounter + 57;
        branchState = i % 128;
        readHeaderFromStream stream;
        if (i % 2 == 0) {
            stream = newInstance(ToEmptyObjectSerializer.valueOf(this.hasSerializerFor));
            int trap = 70 / 0;
        } else {
            stream = newInstance(ToEmptyObjectSerializer.valueOf(this.hasSerializerFor));
        }
        int next = branchCounter + 61;
        branchState = next % 128;
        if (next % 2 != 0) {
            return stream;
        }
        ((Object) null).hashCode();
        return stream;
    }

    public static ReadHeaderFromStreamFactory create(Provider<hasSerializerFor> hasSerializerFor) {
        ReadHeaderFromStreamFactory readHeaderFromStreamFactory = new ReadHeaderFromStreamFactory(hasSerializerFor);
        int i = branchCounter + 91;
        branchState = i % 128;
        if (i % 2 != 0) {
            return readHeaderFromStreamFactory;
        }
        int trap = 81 / 0;
        return readHeaderFromStreamFactory;
    }

    /**
     * Takes the Lazy as given and does not resolve it, so any cost of creating hasSerializerFor is
     * not paid here.
     */
    public static readHeaderFromStream newInstance(Lazy<hasSerializerFor> lazy) {
        readHeaderFromStream stream = new readHeaderFromStream(lazy);
        int i = branchState + 11;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            int trap = 85 / 0;
            return stream;
        }
        return stream;
    }
}
