/*
 * Builds LibraryPath objects from five injected providers. get() calls createLibraryPath(), which
 * resolves every provider and hands the results to the static createPath, the only place the
 * LibraryPath constructor is called. The two static counters are shared by every method and every
 * instance, and each call steps them. So whether a call reaches its return depends on the counter
 * values left by earlier calls. create only stores the providers and resolves none of them.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class LibraryPathFactory implements Factory {
    // Call counters; on some parities the methods below throw.
    private static int stateA = 1;
    private static int stateB;
    private final Provider<ExternalPaths> external;
    private final Provider<PathSerializer> serializer;
    private final Provider<SegmentImageLoader> imageLoader;
    private final Provider<ApkLdPath> apkLdPath;
    private final Provider<ExtractionPolicy> extractionPolicy;

    @Override
    public Object get() {
        // Example: with stateA at 1, stateB becomes 10, so i is 0 and the else branch returns the
        // path directly.
        stateB = (stateA + 9) % 128;
        int i = stateB % 2;
        LibraryPath path;
        // Both branches build the path the same way, and only the odd branch goes on to the null
        // check.
        if (i != 0) {
            path = createLibraryPath();
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }

        } else {
            path = createLibraryPath();
        }
        return path;
    }

    public LibraryPathFactory(Provider<ExternalPaths> external, Provider<PathSerializer> serializer, Provider<SegmentImageLoader> provider, Provider<ApkLdPath> apkLdPath, Provider<ExtractionPolicy> extractionPolicy) {
        // Assigning fields throws no checked exception, so this catch can only rethrow unchecked
        // ones.
        try {
            this.external = external;
            this.serializer = serializer;
            this.imageLoader = provider;
            this.apkLdPath = apkLdPath;
            this.extractionPolicy = extractionPolicy;
        } catch (Exception e) {
            throw e;
        }
    }

    public LibraryPath createLibraryPath() {
        stateB = (stateA + 59) % 128;
        int i = stateB % 2;
        // The providers are resolved in parameter order: external, serializer, image loader, apk
        // path, then extraction policy.
        LibraryPath path = createPath(external.get(), serializer.get(), imageLoader.get(), apkLdPath.get(), extractionPolicy.get());
        stateB = (stateA + 63) % 128;
        if (stateB % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return path;
            } catch (Throwable e) {
                throw e;
            }
        }
        return path;
    }

    public static LibraryPathFactory create(Provider<ExternalPaths> provider, Provider<PathSerializer> provider1, Provider<SegmentImageLoader> provider2, Provider<ApkLdPath> provider3, Provider<ExtractionPolicy> provider4) {
        LibraryPathFactory libraryPathFactory = new LibraryPathFactory(provider, provider1, provider2, provider3, provider4);
        try {
            // The counter is checked after construction, so the factory object is built even on
            // calls that throw.
            stateB = (stateA + 81) % 128;
            if (stateB % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return libraryPathFactory;
        } catch (Exception e) {
            throw e;
        }
    }

    public static LibraryPath createPath(ExternalPaths external, PathSerializer serializer, SegmentImageLoader dyn, ApkLdPath path, ExtractionPolicy extract) {
        LibraryPath libraryPath = new LibraryPath(external, serializer, dyn, path, extract);
        stateA = (stateB + 63) % 128;
        // The comparison holds when stateA is even. The division by zero then throws
        // ArithmeticException, which is rethrown.
        if ((stateA % 2 == 0 ? 'V' : '!') != '!') {
            try {
                int i = 64 / 0;
                return libraryPath;
            }
            catch (Throwable e)
            {
                throw e;
            }

        }
        return libraryPath;
    }
}
