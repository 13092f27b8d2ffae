/*
 * Defines a singleton message type registered with isEnableLog at class load. Its values method
 * returns the shared INSTANCE, a fresh copy or a BaseCardView$handleCardClick$1 builder, depending
 * on the request id. Unknown ids, including 2, return null.
 */
package o;

public final class BaseCardView$Companion extends isEnableLog<BaseCardView$Companion, BaseCardView$handleCardClick$1> {
    static final BaseCardView$Companion INSTANCE = new BaseCardView$Companion();
    static {
        isEnableLog.values(BaseCardView$Companion.class, INSTANCE);
    }
    private int presenceBits;
    private boolean flag;
    private int firstValue;
    private int secondValue;
    private int thirdValue;
    private afWarnLog config;
    private int fourthValue;
    private BaseCardView$Companion() {
    }
    // Answers the message runtime's requests, selected by methodId.
    @Override
    protected final Object values(int methodId, Object firstArgument, Object secondArgument) {
        switch (methodId) {
            case 1:
                return (byte) 1;
            case 3:
                // Id 3 hands INSTANCE, a string and this array to the inherited cancel. The four
                // non-string entries come from static calls on other types and are evaluated anew
                // on each such request.
                Object[] objects = {"", "", "", access$stringAndKey.cancelAll(), "",
                        getTemplateFieldAtIndex.cancelAll(), "", getConfigurationProvider.cancelAll(), "", "",
                        parseNonBlankString.INotificationSideChannel()};
                return cancel(INSTANCE, "", objects);
            case 4:
                return new BaseCardView$Companion();
            case 5:
                return new BaseCardView$handleCardClick$1(null);
            case 6:
                return INSTANCE;
            default:
                return null;
        }
    }
}
