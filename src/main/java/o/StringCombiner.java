/*
 * Supplies one shared StringBinaryFunction, built in the static initializer, whose combine ignores
 * both of its arguments.
 */
package o;

/* Always yields null. */
public final class StringCombiner implements StringBinaryFunction {
    public static final StringCombiner INSTANCE;

    private StringCombiner() {}

    @Override
    public final String combine(String a, String b) {
        return null;
    }

    static {
        StringCombiner stringCombiner = new StringCombiner();
        INSTANCE = stringCombiner;
    }
}
