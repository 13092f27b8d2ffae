/*
 * Lite message with six private fields; its default instance is registered when the class loads,
 * and dispatch answers LiteMessage's numbered requests.
 */
package o;

public final class InAppMessageButton extends LiteMessage<InAppMessageButton, AppboyInAppMessageSlideupView> {
    static final InAppMessageButton instance = new InAppMessageButton();
    private int presenceBits;
    private int primaryCode;
    private int secondaryCode;
    private int tertiaryCode;
    private boolean flag;
    private int number;

    static {
        LiteMessage.registerDefaultInstance(InAppMessageButton.class, instance);
    }

    private InAppMessageButton() {
    }

    @Override // app.LiteMessage
    protected final Object dispatch(int i, Object obj, Object obj2) {
        // Shifts the code to start at zero: 1 returns byte 1, 3 the message info, 4 a new message,
        // 5 a new AppboyInAppMessageSlideupView, 6 the default instance, anything else null.
        int i2 = i - 1;
        if (i2 != 0) {
            return i2 != 2 ? i2 != 3 ? i2 != 4 ? i2 != 5 ? null : instance : new AppboyInAppMessageSlideupView(null) : new InAppMessageButton() : newMessageInfo(instance, "", new Object[]{"", "", AppboyFeedFragment$$ExternalSyntheticLambda1.verifier(), "", SecondaryCode.verifier(), "", TertiaryCode.verifier(), "", ""});
        }
        return (byte) 1;
    }
}
