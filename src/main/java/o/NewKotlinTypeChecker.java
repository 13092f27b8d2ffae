/*
 * Dagger factory that builds an AndroidDownloadManager around the createNotificationForDownload
 * supplied by its single provider; get() and provide() both end in createMetricType.
 */
package o;

import dagger.internal.Factory;

public final class NewKotlinTypeChecker implements Factory {
    private final javax.inject.Provider<createNotificationForDownload> downloadProvider;

    public NewKotlinTypeChecker(javax.inject.Provider<createNotificationForDownload> provider) {
        this.downloadProvider = provider;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        return provide();
    }

    /**
     * Each call asks the provider again and constructs a new manager, so nothing is cached here
     * and any reuse depends on the provider's scope.
     */
    public AndroidDownloadManager provide() {
        return createMetricType(this.downloadProvider.get());
    }

    public static NewKotlinTypeChecker create(javax.inject.Provider<createNotificationForDownload> provider) {
        return new NewKotlinTypeChecker(provider);
    }

    public static AndroidDownloadManager createMetricType(createNotificationForDownload download) {
        return new AndroidDownloadManager(download);
    }
}
