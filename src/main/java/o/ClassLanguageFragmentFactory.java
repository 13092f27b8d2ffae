/*
 * Supplies ClassLanguageFragment instances for Dagger. get delegates to createFragment, which
 * takes one value from each of the four providers at call time and hands them to the static
 * newFragment. The static create builds the factory from the same four providers. newFragment lets
 * callers that already hold the dependencies construct a fragment without going through providers.
 */
package o;

public final class ClassLanguageFragmentFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<DelegationService> delegationService;
    private final javax.inject.Provider<LanguageCompanion> companionProvider;
    private final javax.inject.Provider<DownloadNotifier> downloadProvider;
    private final javax.inject.Provider<ItemInfoSource> infoProvider;

    @Override
    public Object get() {
        Object result = createFragment();
        return result;
    }

    public ClassLanguageFragmentFactory(javax.inject.Provider<DelegationService> delegationService, javax.inject.Provider<LanguageCompanion> companionProvider, javax.inject.Provider<DownloadNotifier> downloadProvider, javax.inject.Provider<ItemInfoSource> infoProvider) {
        this.delegationService = delegationService;
        this.companionProvider = companionProvider;
        this.downloadProvider = downloadProvider;
        this.infoProvider = infoProvider;
    }

    /**
     * The providers are queried in constructor order on every call, and each call builds a new
     * fragment. A provider that throws stops construction before the fragment exists.
     */
    public ClassLanguageFragment createFragment() {
        ClassLanguageFragment classLanguageFragment = newFragment(delegationService.get(), companionProvider.get(), downloadProvider.get(), infoProvider.get());
        return classLanguageFragment;
    }

    public static ClassLanguageFragmentFactory create(javax.inject.Provider<DelegationService> delegationService, javax.inject.Provider<LanguageCompanion> companionProvider, javax.inject.Provider<DownloadNotifier> downloadProvider, javax.inject.Provider<ItemInfoSource> infoProvider) {
        ClassLanguageFragmentFactory result = new ClassLanguageFragmentFactory(delegationService, companionProvider, downloadProvider, infoProvider);
        return result;
    }

    /**
     * Callers pass dependencies that are already resolved, in the same order as the fragment
     * constructor takes them.
     */
    public static ClassLanguageFragment newFragment(DelegationService delegationService, LanguageCompanion companion, DownloadNotifier download, ItemInfoSource info) {
        ClassLanguageFragment fragment = new ClassLanguageFragment(delegationService, companion, download, info);
        return fragment;
    }
}
