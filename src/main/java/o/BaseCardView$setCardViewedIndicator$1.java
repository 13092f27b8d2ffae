/*
 * Defines a singleton message type with two flags, a getSdkVersion reference, a label and an
 * EmailsCryptType value, registered with isEnableLog at class load. Its values method serves
 * runtime requests by id and makes a BaseCardView$handleCardClick$5 builder for id 5.
 */
package o;

public final class BaseCardView$setCardViewedIndicator$1 extends isEnableLog<BaseCardView$setCardViewedIndicator$1, BaseCardView$handleCardClick$5> {
    /**
     * CONVERTER is declared before INSTANCE, so it is already set when INSTANCE is built and
     * registered.
     */
    private static final isOtherSdkStringDisabled<java.lang.Integer, AppboyFeedManager> CONVERTER = new BaseCardView$handleCardClick$3();
    static final BaseCardView$setCardViewedIndicator$1 INSTANCE = new BaseCardView$setCardViewedIndicator$1();
    static {
        isEnableLog.values(BaseCardView$setCardViewedIndicator$1.class, INSTANCE);
    }
    private int presenceBits;
    private boolean firstFlag;
    private getSdkVersion handler;
    private boolean secondFlag;
    /**
     * label and value start non-null on a fresh instance, while handler starts null.
     */
    private String label = "";
    private AppsFlyerProperties$EmailsCryptType value = INotificationSideChannel$Stub();
    private BaseCardView$setCardViewedIndicator$1() {
    }
    // Answers the message runtime's requests, selected by methodId.
    @Override
    protected final Object values(int methodId, Object firstArgument, Object secondArgument) {
        switch (methodId) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objects = {"", "", "", "", "", "", AppboyFeedManager.cancelAll()};
                return cancel(INSTANCE, "", objects);
            case 4:
                return new BaseCardView$setCardViewedIndicator$1();
            case 5:
                return new BaseCardView$handleCardClick$5(null);
            case 6:
                return INSTANCE;
            default:
                return null;
        }
    }
}
