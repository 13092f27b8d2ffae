package o;

public final class ShortNewsCardView extends isEnableLog<ShortNewsCardView, CaptionedImageCardView> {
    static final ShortNewsCardView INSTANCE = new ShortNewsCardView();
    private int flags;
    private int value;

    static {
        values(ShortNewsCardView.class, INSTANCE);
    }

    private ShortNewsCardView() {
    }

    @Override // o.isEnableLog
    protected final Object values(int i, Object firstArg, Object secondArg) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return cancel(INSTANCE, "", new Object[]{"", "", parseStringAsBoolean.valueOf()});
            case 3:
                return new ShortNewsCardView();
            case 4:
                return new CaptionedImageCardView(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
