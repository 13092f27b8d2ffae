package o;

public final class TextStateHolder {
    private Object value;
    /**
     * Created with the holder. getState always returns this same instance.
     */
    private final safeNegate state = new safeNegate();
    private String text;

    public final void setValue(Object obj) {
        this.value = obj;
    }

    public final void setText(String str) {
        this.text = str;
    }

    public final safeNegate getState() {
        return this.state;
    }
}
