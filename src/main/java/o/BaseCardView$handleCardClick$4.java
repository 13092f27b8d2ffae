/*
 * Defines a singleton message type registered with isEnableLog at class load, holding int fields,
 * two AppsFlyerProperties$EmailsCryptType values and two string holders. Its values method serves
 * runtime requests by id, returning INSTANCE, a fresh copy or a BaseCardView$setImageViewToUrl$1
 * builder.
 */
package o;

public final class BaseCardView$handleCardClick$4 extends isEnableLog<BaseCardView$handleCardClick$4, BaseCardView$setImageViewToUrl$1> {
    static final BaseCardView$handleCardClick$4 INSTANCE = new BaseCardView$handleCardClick$4();
    static {
        isEnableLog.values(BaseCardView$handleCardClick$4.class, INSTANCE);
    }
    private int presenceBits;
    private int firstValue;
    private int secondValue;
    private int thirdValue;
    /**
     * Both EmailsCryptType fields and both onNewToken fields start from values returned by
     * inherited factory calls rather than from null.
     */
    private AppsFlyerProperties$EmailsCryptType first = INotificationSideChannel$Stub();
    private AppsFlyerProperties$EmailsCryptType second = INotificationSideChannel$Stub();
    private onNewToken<String> firstName = isEnableLog.INotificationSideChannel$Stub$Proxy();
    private onNewToken<String> lastName = isEnableLog.INotificationSideChannel$Stub$Proxy();
    private BaseCardView$handleCardClick$4() {
    }
    // Answers the message runtime's requests, selected by methodId.
    @Override
    protected final Object values(int methodId, Object firstArgument, Object secondArgument) {
        switch (methodId) {
            case 1:
                return (byte) 1;
            case 3:
                // The two non-string entries are computed by static calls each time id 3 is
                // requested.
                Object[] objects = {"", "", "", parseStringAsBoolean.valueOf(), "", "", "", "", "",
                        access$stringAndKey.cancelAll()};
                return cancel(INSTANCE, "", objects);
            case 4:
                return new BaseCardView$handleCardClick$4();
            case 5:
                return new BaseCardView$setImageViewToUrl$1(null);
            case 6:
                return INSTANCE;
            default:
                return null;
        }
    }
}
