/*
 * Defines a singleton message type that answers the message runtime through values, with
 * handleCardClick as the builder type made for id 5. The static block registers INSTANCE with
 * isEnableLog once, at class load.
 */
package o;

public final class BaseCardView$Companion$getUriActionForCard$1 extends isEnableLog<BaseCardView$Companion$getUriActionForCard$1, handleCardClick> {
    static final BaseCardView$Companion$getUriActionForCard$1 INSTANCE = new BaseCardView$Companion$getUriActionForCard$1();
    static {
        // INSTANCE is assigned on the line above, and static initializers run in textual order, so
        // the object registered here is never null.
        isEnableLog.values(BaseCardView$Companion$getUriActionForCard$1.class, INSTANCE);
    }
    private int presenceBits;
    private int firstValue;
    private int secondValue;
    private int thirdValue;
    private onNewToken<BaseCardView$handleCardClick$2> handler = INotificationSideChannel$Stub$Proxy();
    private BaseCardView$Companion$getUriActionForCard$1() {
    }
    // Answers the message runtime's requests, selected by methodId.
    @Override
    protected final Object values(int methodId, Object firstArgument, Object secondArgument) {
        switch (methodId) {
            case 1:
                return (byte) 1;
            case 3:
                // The single Class entry is the element type of the handler field.
                Object[] objects = {"", "", "", "", "", BaseCardView$handleCardClick$2.class};
                return cancel(INSTANCE, "", objects);
            case 4:
                return new BaseCardView$Companion$getUriActionForCard$1();
            case 5:
                return new handleCardClick(null);
            case 6:
                return INSTANCE;
            default:
                return null;
        }
    }
}
