package o;

public final class StringValue {
    private final String value;

    public StringValue() {
        this("");
    }

    StringValue(String value) {
        this.value = value;
    }

    /** The wrapped text, read by the iterators over a StringValue. */
    static String raw(StringValue stringValue) {
        return stringValue.value;
    }
}
