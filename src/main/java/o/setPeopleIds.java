/*
 * Dagger factory that produces a setContentUrl from a single provider. get calls buildUrl, which
 * fetches one value from the provider and passes it to createUrl, whose only work is the
 * setContentUrl constructor. create wraps a provider in a new factory. All four methods share two
 * static counters, each write adding an odd constant and storing the result modulo 128.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class setPeopleIds
implements Factory {
    // Call counters; some parities deliberately throw.
    private static int writeSeed;
    private static int readSeed = 1;
    private final Provider<getPhotos$facebook_common_release> getPhotosProvider;

    public setPeopleIds(Provider<getPhotos$facebook_common_release> provider) {
        this.getPhotosProvider = provider;
    }

    @Override
    public Object get() {
        // Trace from the initial state (readSeed 1, writeSeed 0): this step sets writeSeed to 88.
        // buildUrl then sets writeSeed to 78, createUrl sets readSeed to 41, and buildUrl sets
        // readSeed to 109. Finally, the step below sets writeSeed to 52, which is even, so get
        // returns at its last line.
        int n = readSeed + 87;
        writeSeed = n % 128;
        int n2 = n % 2;
        setContentUrl setContentUrl2 = this.buildUrl();
        n = readSeed + 71;
        writeSeed = n % 128;
        if (n % 2 != 0) {
            Object object = null;
            object.hashCode();
            return setContentUrl2;
        }
        return setContentUrl2;
    }

    public setContentUrl buildUrl() {
        setContentUrl setContentUrl2;
        int n = readSeed + 77;
        writeSeed = n % 128;
        // Both branches fetch from the provider and build the URL in the same way. With readSeed
        // at 1, n is 78, so the else branch runs.
        if (n % 2 != 0) {
            setContentUrl2 = setPeopleIds.createUrl(this.getPhotosProvider.get());
            Object object = null;
            object.hashCode();
        } else {
            setContentUrl2 = setPeopleIds.createUrl(this.getPhotosProvider.get());
        }
        // createUrl writes only readSeed, so writeSeed still holds the value from the entry step.
        // In the trace, n is 78 + 31 = 109, which is odd, so buildUrl returns at the next line.
        n = writeSeed + 31;
        readSeed = n % 128;
        if (n % 2 != 0) return setContentUrl2;
        int n3 = 23 / 0;
        return setContentUrl2;
    }

    public static setPeopleIds create(Provider<getPhotos$facebook_common_release> provider) {
        setPeopleIds setPeopleIds2 = new setPeopleIds(provider);
        int n = readSeed + 119;
        writeSeed = n % 128;
        int n2 = n % 2;
        return setPeopleIds2;
    }

    /**
     * Uses writeSeed as its input and writes readSeed. For example, writeSeed 78 gives (78 + 91) %
     * 128 = 41.
     */
    public static setContentUrl createUrl(getPhotos$facebook_common_release getPhotos$facebook_common_release2) {
        setContentUrl setContentUrl2 = new setContentUrl(getPhotos$facebook_common_release2);
        int n = writeSeed + 91;
        readSeed = n % 128;
        int n2 = n % 2;
        return setContentUrl2;
    }
}
