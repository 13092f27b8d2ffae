/*
 * Message type holding the fields of an in-app message, with a set-bit for fields in bitField0 or
 * bitField1 and a one-byte initialization state. The static block creates DEFAULT_INSTANCE and
 * passes it with the class to isEnableLog.values; values() and valueOf(...) then obtain
 * AppboyInAppMessageImmersiveBaseView builders from that default instance. Those builders write
 * title, url, message, duration, orientation, htmlView, card, views and the two bit fields
 * directly, so those members are package-private while the rest stay private. values(int, ...)
 * dispatches on the inherited method codes.
 */
package o;

public final class AppboyInAppMessageWebView extends isEnableLog<AppboyInAppMessageWebView, AppboyInAppMessageImmersiveBaseView> {
    static final AppboyInAppMessageWebView DEFAULT_INSTANCE;
    private int marginTop;
    private int marginBottom;
    private setImageViewToUrl icon;
    private int iconSize;
    private InAppMessageButton button;
    private setImageViewToUrl image;
    private int imageWidth;
    private int imageHeight;
    private int padding;
    private int paddingLeft;
    private int paddingRight;
    int orientation;
    private getAppsFlyerUID uidProvider;
    AppboyInAppMessageHtmlFullView htmlView;
    private lambda$setCard$1$com_appboy_ui_feed_view_BaseFeedCardView listener;
    private AFInAppEventParameterName eventName;
    private AppsFlyerConversionListener conversionListener;
    private afInfoLog infoLog;
    private int counter;
    private getLevel level;
    private boolean enabled;
    private boolean active;
    private int retries;
    onSetCard card;
    private onInstallConversionFailureNative failureState;
    private TextAnnouncementCardView announcement;
    private AFLogger$LogLevel logLevel;
    private onValidateInApp validator;
    private BaseCardView baseCard;
    private int startIndex;
    private int endIndex;
    private int selectedIndex;
    int bitField0;
    int bitField1;
    private long timestamp;
    long duration;
    private int count;
    private ShortNewsCardView shortNews;
    private onResponse response;
    private BaseCardView$handleCardClick$4 clickHandler;
    private BaseCardView$Companion companion;
    private AppboyInAppMessageModalView modalView;
    private onAttributionFailure attributionFailure;
    private setCard cardSetter;
    private appendParametersToDeepLinkingURL deepLinkUrl;
    private BaseCardView$Companion$getUriActionForCard$1 uriAction;
    private parsePayloadFieldsFromBundle$parseConversationPushData conversationData;
    private AppsFlyer2dXConversionCallback callback;
    private byte state;
    String title;
    String url;
    String message;
    private AppsFlyerProperties$EmailsCryptType cryptType;
    private onNewToken<CaptionedImageCardView$$ExternalSyntheticLambda0> captionedImageItems;
    private onNewToken<ShortNewsCardView$$ExternalSyntheticLambda0> zzz;
    private onNewToken<InAppMessageImageView> imageViews;
    private onNewToken<onResponseNative> responses;
    private onNewToken<setImageViewToUrl> imageUrls;
    onNewToken<makeView> views;
    private onNewToken<AppboyInAppMessageBoundedLayout> layouts;

    private AppboyInAppMessageWebView() {
        // state starts at 2 and is what code 1 reports until the default branch of values(int,
        // ...) overwrites it with 0 or 1.
        this.state = (byte) 2;
        // String fields start as empty strings rather than null, and every list field starts from
        // INotificationSideChannel$Stub$Proxy().
        this.title = "";
        this.url = "";
        this.message = "";
        this.cryptType = INotificationSideChannel$Stub();
        this.captionedImageItems = INotificationSideChannel$Stub$Proxy();
        this.zzz = INotificationSideChannel$Stub$Proxy();
        this.imageViews = INotificationSideChannel$Stub$Proxy();
        this.responses = INotificationSideChannel$Stub$Proxy();
        this.imageUrls = INotificationSideChannel$Stub$Proxy();
        this.views = INotificationSideChannel$Stub$Proxy();
        this.layouts = INotificationSideChannel$Stub$Proxy();
    }

    static {
        AppboyInAppMessageWebView appboyInAppMessageWebView = new AppboyInAppMessageWebView();
        // DEFAULT_INSTANCE is assigned before isEnableLog.values runs, so it is already non-null
        // if that call reads it.
        DEFAULT_INSTANCE = appboyInAppMessageWebView;
        isEnableLog.values(AppboyInAppMessageWebView.class, appboyInAppMessageWebView);
    }

    public static AppboyInAppMessageImmersiveBaseView valueOf(AppboyInAppMessageWebView view) {
        // The builder comes from the default instance and is then handed the given message through
        // cancel(view); the final cast holds only if _access$000 yields an
        // AppboyInAppMessageImmersiveBaseView.
        validateAndLogInAppPurchase builder = DEFAULT_INSTANCE._access$000();
        builder.cancel(view);
        return (AppboyInAppMessageImmersiveBaseView) builder;
    }

    public static AppboyInAppMessageImmersiveBaseView values() {
        return (AppboyInAppMessageImmersiveBaseView) DEFAULT_INSTANCE._access$000();
    }

    public final AppboyInAppMessageHtmlFullView cancel() {
        AppboyInAppMessageHtmlFullView appboyInAppMessageHtmlFullView = this.htmlView;
        // An unset htmlView yields AppboyInAppMessageHtmlFullView.values() instead of null, and
        // neither the field nor its bit 30 is changed by this read.
        return appboyInAppMessageHtmlFullView == null ? AppboyInAppMessageHtmlFullView.values() : appboyInAppMessageHtmlFullView;
    }

    // method codes: 1 = initialized state, 3 = field info, 4 = new instance, 5 = new builder, 6 = default instance;
    // any other code stores the initialized state
    @Override // o.isEnableLog
    protected final Object values(int method, Object arg0, Object arg1) {
        // After the shift, code 2 lands in default along with codes of 7 and above; for example,
        // code 2 with a non-null arg0 sets state to 1, and a later code 1 then returns 1.
        switch (method - 1) {
            case 0:
                return this.state;
            case 2:
                // Passes DEFAULT_INSTANCE, an empty string and an object array mixing empty
                // strings, element classes of the list fields such as makeView.class, and values
                // from helper calls; the array is built anew on each call with code 3.
                return cancel(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", AppboyXamarinFormsFeedFragment$$ExternalSyntheticLambda4.valueOf(), "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", CaptionedImageCardView$$ExternalSyntheticLambda0.class, "zzz", ShortNewsCardView$$ExternalSyntheticLambda0.class, "", InAppMessageImageView.class, "", onResponseNative.class, "", AppboyXamarinFormsFeedFragment$$ExternalSyntheticLambda2.INotificationSideChannel(), "", "", setImageViewToUrl.class, "", "", BrazeNotificationPayload$Companion$i.INotificationSideChannel(), "", "", "", "", "", "", "", "", access$302.valueOf(), "", "", "", "", "", makeView.class, "", lambda$onActivityCreated$0$com_appboy_ui_AppboyXamarinFormsFeedFragment.INotificationSideChannel(), "", "", AppboyInAppMessageBoundedLayout.class, "", BrazeNotificationPayload$Companion$f.values(), "", "", "", BrazeNotificationPayload$Companion$b.values(), "", "", "", "", "", "", "", "", getNotificationSound.values(), "", getResourcePackageName.values(), "", getNotificationCategory.cancel()});
            case 3:
                return new AppboyInAppMessageWebView();
            case 4:
                // The builder constructor never reads its argument, so passing null is allowed.
                return new AppboyInAppMessageImmersiveBaseView(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.state = (byte) (arg0 != null ? 1 : 0);
                return null;
        }
    }
}
