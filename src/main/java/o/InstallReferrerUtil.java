/*
 * Produces a postTrim from a FileLruCache$Limits. Each get() resolves the limits provider and
 * passes the value to FilterInjectorModule.Companion.providePostTrim, then runs the result through
 * ArrayType.checkNotNull before returning it.
 */
package o;

import com.calmevan.filters.digital.dagger.FilterInjectorModule;

import javax.inject.Provider;

public final class InstallReferrerUtil implements dagger.internal.Factory {
    private final Provider<FileLruCache$Limits> limitsProvider;

    public InstallReferrerUtil(Provider<FileLruCache$Limits> provider) {
        this.limitsProvider = provider;
    }

    @Override
    public Object get() {
        return createTrim();
    }

    public postTrim createTrim() {
        return trimFor(this.limitsProvider.get());
    }

    public static InstallReferrerUtil create(Provider<FileLruCache$Limits> provider) {
        return new InstallReferrerUtil(provider);
    }

    /**
     * Does not cache its result, so it runs once per call.
     */
    public static postTrim trimFor(FileLruCache$Limits fileLruCache$Limits) {
        return ArrayType.checkNotNull(FilterInjectorModule.Companion.providePostTrim(fileLruCache$Limits));
    }
}
