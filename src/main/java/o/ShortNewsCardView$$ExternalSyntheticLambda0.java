/*
 * Message type with a flags word, two int values and a
 * CaptionedImageCardView$$ExternalSyntheticLambda0 handler. It is registered with isEnableLog
 * during class initialization, with INSTANCE as the default. values maps an operation code minus
 * one to a fixed byte, a schema from cancel with a four-element array, a new message, a new
 * lambda$onSetCard$0$com_appboy_ui_widget_ShortNewsCardView, or INSTANCE, and to null otherwise.
 */
package o;

public final class ShortNewsCardView$$ExternalSyntheticLambda0 extends isEnableLog<ShortNewsCardView$$ExternalSyntheticLambda0, lambda$onSetCard$0$com_appboy_ui_widget_ShortNewsCardView> {
    static final ShortNewsCardView$$ExternalSyntheticLambda0 INSTANCE = new ShortNewsCardView$$ExternalSyntheticLambda0();
    private int flags;
    private int primaryValue;
    private int secondaryValue;
    private CaptionedImageCardView$$ExternalSyntheticLambda0 handler;

    static {
        // Static initializers run in source order, so INSTANCE is already assigned when it is
        // registered here.
        values(ShortNewsCardView$$ExternalSyntheticLambda0.class, INSTANCE);
    }

    private ShortNewsCardView$$ExternalSyntheticLambda0() {
    }

    @Override // o.isEnableLog
    protected final Object values(int i, Object firstArg, Object secondArg) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return cancel(INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ShortNewsCardView$$ExternalSyntheticLambda0();
            case 4:
                return new lambda$onSetCard$0$com_appboy_ui_widget_ShortNewsCardView(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
