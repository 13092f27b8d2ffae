/*
 * Supplies a new CharsToNameCanonicalizer$Bucket built around an ExternalReader. get delegates to
 * createBucket, which pulls a reader from the injected provider and hands it to the static
 * newBucket. The two static counters are rewritten on each call and kept in 0..127 by the modulo.
 * The bucket is built the same way whatever their values.
 */
package app;

import javax.inject.Provider;

public final class BucketProvider implements InstanceFactory {
    // Counter arithmetic with parity checks; the throwing branches are unreachable.
    private static int counter = 1;
    private static int shadowCounter;
    private final Provider<ExternalReader> externalProvider;

    @Override
    public Object get() {
        counter = (shadowCounter + 41) % 128;
        CharsToNameCanonicalizer$Bucket bucket = createBucket();
        shadowCounter = (counter + 17) % 128;
        return bucket;
    }

    public BucketProvider(Provider<ExternalReader> external) {
        this.externalProvider = external;
    }

    public CharsToNameCanonicalizer$Bucket createBucket() {
        int step = shadowCounter + 91;
        counter = step % 128;
        // A reader is requested from the provider on every call, so each bucket wraps whatever
        // instance that provider yields at that moment.
        CharsToNameCanonicalizer$Bucket bucket = newBucket(this.externalProvider.get());
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        counter = (shadowCounter + 19) % 128;
        return bucket;
    }

    public static BucketProvider create(Provider<ExternalReader> external) {
        BucketProvider provider = new BucketProvider(external);
        shadowCounter = (counter + 85) % 128;
        return provider;
    }

    public static CharsToNameCanonicalizer$Bucket newBucket(ExternalReader reader) {
        CharsToNameCanonicalizer$Bucket bucket = new CharsToNameCanonicalizer$Bucket(reader);
        int step = shadowCounter + 109;
        counter = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        return bucket;
    }
}
