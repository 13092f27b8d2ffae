/*
 * Dagger factory that builds a ShareButton from five injected dependencies: an ActivityLauncher, a
 * ShareLinkSource, ShareParams, a ShareContext and a ShareSizeProvider. get() delegates to
 * createButton(), which reads every Provider once per call and passes the values to the static
 * newButton(), where the ShareButton constructor runs. create() builds a new factory that only
 * stores the providers, so no dependency is requested before get().
 */
package o;

import javax.inject.Provider;

public final class ShareButtonFactory implements dagger.internal.Factory {
    private static int savedCounter = 1;
    private static int counter = 0;
    /**
     * These five providers are read in declaration order in createButton(), matching the
     * ShareButton constructor's parameter order.
     */
    private final Provider<ActivityLauncher> activityLauncherProvider;
    private final Provider<ShareLinkSource> shareLinkProvider;
    private final Provider<ShareParams> shareParamsProvider;
    private final Provider<ShareContext> shareContextProvider;
    private final Provider<ShareSizeProvider> shareSizeProvider;
    @Override
    public Object get() {
        int i = savedCounter + 107;
        counter = i % 128;
        if (i % 2 == 0) {
            return createButton();
        }
        ShareButton button = createButton();
        int length = ((Object[]) null).length;
        return button;
    }

    /**
     * Parameter order matters: provider1 through provider5 are stored in the same sequence that
     * newButton() expects its arguments.
     */
    public ShareButtonFactory(Provider<ActivityLauncher> provider, Provider<ShareLinkSource> provider2, Provider<ShareParams> provider3, Provider<ShareContext> provider4, Provider<ShareSizeProvider> provider5) {
        this.activityLauncherProvider = provider;
        this.shareLinkProvider = provider2;
        this.shareParamsProvider = provider3;
        this.shareContextProvider = provider4;
        this.shareSizeProvider = provider5;
    }

    public ShareButton createButton() {
        savedCounter = (counter + 85) % 128;
        // Each Provider is called once, left to right. If one throws, the later ones are not
        // called and no ShareButton is built.
        ShareButton newButton = newButton(this.activityLauncherProvider.get(), this.shareLinkProvider.get(), this.shareParamsProvider.get(), this.shareContextProvider.get(), this.shareSizeProvider.get());
        int next = counter + 41;
        savedCounter = next % 128;
        if (next % 2 != 0) {
            return newButton;
        }
        int length = ((Object[]) null).length;
        return newButton;
    }

    public static ShareButtonFactory create(Provider<ActivityLauncher> provider, Provider<ShareLinkSource> provider2, Provider<ShareParams> provider3, Provider<ShareContext> provider4, Provider<ShareSizeProvider> provider5) {
        ShareButtonFactory shareButtonFactory = new ShareButtonFactory(provider, provider2, provider3, provider4, provider5);
        int i = savedCounter + 5;
        counter = i % 128;
        if (i % 2 == 0) {
            return shareButtonFactory;
        }
        ((Object) null).hashCode();
        return shareButtonFactory;
    }

    /**
     * Usable directly when all five dependencies are at hand, bypassing Providers and the factory.
     */
    public static ShareButton newButton(ActivityLauncher activityLauncher, ShareLinkSource shareLinkSource, ShareParams shareParams, ShareContext shareContext, ShareSizeProvider shareSizeProvider2) {
        ShareButton shareButton = new ShareButton(activityLauncher, shareLinkSource, shareParams, shareContext, shareSizeProvider2);
        int i = savedCounter + 119;
        counter = i % 128;
        if (i % 2 != 0) {
            int i2 = 56 / 0;
        }
        return shareButton;
    }
}
