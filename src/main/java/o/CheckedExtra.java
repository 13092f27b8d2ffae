package o;

public final class CheckedExtra {
    /**
     * One shared Boolean-typed key for the checked extra. checked() always returns this same
     * object.
     */
    private static final BaseNodeDeserializer.setIconSize<Boolean> CHECKED = new BaseNodeDeserializer.setIconSize<>("android.widget.extra.CHECKED");

    public static final BaseNodeDeserializer.setIconSize<Boolean> checked() {
        return CHECKED;
    }
}
