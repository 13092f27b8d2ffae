/*
 * Builds a getElements for Dagger from four providers. get calls instance createElements, which
 * resolves every provider and passes the values to the static createElements overload that
 * constructs the object. The constructor and create take the so-source provider before the
 * source-files provider, the reverse of the field order, and that order carries through to
 * getElements. Its methods step the shared static counters, and each return is guarded by a parity
 * check on them.
 */
package o;

public final class PushObserver implements dagger.internal.Factory {
    // Counters that drive opaque branch checks; they carry no program state.
    private static int branchState = 1;
    private static int branchCounter = 0;
    private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;
    private final javax.inject.Provider<newConcurrentLinkedQueue> queueProvider;
    private final javax.inject.Provider<setSourceFiles> sourceFilesProvider;
    private final javax.inject.Provider<ExtractFromZipSoSource> soSourceProvider;

    public PushObserver(javax.inject.Provider<CircularRevealFrameLayout> layoutProvider, javax.inject.Provider<newConcurrentLinkedQueue> queueProvider, javax.inject.Provider<ExtractFromZipSoSource> soSourceProvider, javax.inject.Provider<setSourceFiles> sourceFilesProvider) {
        this.layoutProvider = layoutProvider;
        this.queueProvider = queueProvider;
        this.soSourceProvider = soSourceProvider;
        this.sourceFilesProvider = sourceFilesProvider;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        // Following create on a fresh class, branchState is 89, so next is 180 and branchCounter
        // becomes 52.
        int next = branchState + 91;
        branchCounter = next % 128;
        int nextParity = next % 2;
        getElements createElements = createElements();
        int after = branchCounter + 11;
        branchState = after % 128;
        // On that path branchCounter is 66, so after is 77, which is odd, and the result is
        // returned.
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createElements;
    }

    public getElements createElements() {
        int zero = 2 % 2;
        int next = branchState + 31;
        branchCounter = next % 128;
        int nextParity = next % 2;
        getElements createElements = createElements(this.layoutProvider.get(), this.queueProvider.get(), this.soSourceProvider.get(), this.sourceFilesProvider.get());
        // This reads branchState as just set by the static overload, 49 on that path, giving 66,
        // which is even, so the value is returned.
        int after = branchState + 17;
        branchCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return createElements;
    }

    public static PushObserver create(javax.inject.Provider<CircularRevealFrameLayout> layoutProvider, javax.inject.Provider<newConcurrentLinkedQueue> queueProvider, javax.inject.Provider<ExtractFromZipSoSource> soSourceProvider, javax.inject.Provider<setSourceFiles> sourceFilesProvider) {
        int zero = 2 % 2;
        PushObserver pushObserver = new PushObserver(layoutProvider, queueProvider, soSourceProvider, sourceFilesProvider);
        // On a fresh class next is 89, which is odd, so the factory is returned and branchState
        // becomes 89.
        int next = branchCounter + 89;
        branchState = next % 128;
        if (!(next % 2 == 0)) {
            return pushObserver;
        }
        throw null;
    }

    public static getElements createElements(CircularRevealFrameLayout layout, newConcurrentLinkedQueue queue, ExtractFromZipSoSource soSource, setSourceFiles sourceFiles) {
        int zero = 2 % 2;
        getElements elements = new getElements(layout, queue, soSource, sourceFiles);
        int next = branchCounter + 57;
        branchState = next % 128;
        if (!(next % 2 == 0)) {
            return elements;
        }
        throw null;
    }
}
