/*
 * Message type with one int field, remoteStyle, plus its bitField0, built through
 * AppboyInAppMessageFullView. The static block creates the single DEFAULT_INSTANCE and passes it
 * with the class to isEnableLog.values, and values(int, ...) answers the inherited dispatch codes
 * from that instance.
 */
package o;

public final class AppboyInAppMessageModalView extends isEnableLog<AppboyInAppMessageModalView, AppboyInAppMessageFullView> {
    static final AppboyInAppMessageModalView DEFAULT_INSTANCE;
    private int bitField0;
    private int remoteStyle;

    private AppboyInAppMessageModalView() {
    }

    static {
        AppboyInAppMessageModalView appboyInAppMessageModalView = new AppboyInAppMessageModalView();
        DEFAULT_INSTANCE = appboyInAppMessageModalView;
        isEnableLog.values(AppboyInAppMessageModalView.class, appboyInAppMessageModalView);
    }

    // method codes: 1 = initialized state, 3 = field info, 4 = new instance, 5 = new builder, 6 = default instance
    @Override // o.isEnableLog
    protected final Object values(int method, Object arg0, Object arg1) {
        // Codes are shifted down by one, so code 1 hits case 0 and always reports 1 here; codes 2,
        // 7 and above fall to default and return null without storing anything.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return cancel(DEFAULT_INSTANCE, "", new Object[]{"", "", getConversationShortcutId.INotificationSideChannel()});
            case 3:
                return new AppboyInAppMessageModalView();
            case 4:
                return new AppboyInAppMessageFullView(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
