/*
 * Defines a singleton message type with four int fields and a presence word, registered with
 * isEnableLog at class load. Its values method serves runtime requests by id and yields a
 * setOptionalTextView for id 5.
 */
package o;

public final class BaseCardView$handleCardClick$2 extends isEnableLog<BaseCardView$handleCardClick$2, setOptionalTextView> {
    static final BaseCardView$handleCardClick$2 INSTANCE = new BaseCardView$handleCardClick$2();
    static {
        isEnableLog.values(BaseCardView$handleCardClick$2.class, INSTANCE);
    }
    private int presenceBits;
    private int firstValue;
    private int secondValue;
    private int thirdValue;
    private int fourthValue;
    private BaseCardView$handleCardClick$2() {
    }
    // Answers the message runtime's requests, selected by methodId.
    @Override
    protected final Object values(int methodId, Object firstArgument, Object secondArgument) {
        switch (methodId) {
            case 1:
                return (byte) 1;
            case 3:
                // Unlike its siblings, id 3 passes only five strings and no extra objects to
                // cancel.
                Object[] objects = {"", "", "", "", ""};
                return cancel(INSTANCE, "", objects);
            case 4:
                return new BaseCardView$handleCardClick$2();
            case 5:
                return new setOptionalTextView(null);
            case 6:
                return INSTANCE;
            default:
                return null;
        }
    }
}
