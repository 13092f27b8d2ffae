/*
 * getInstance returns the constant StyleJsonValues.DEFAULT on every call.
 */
package o;

public final class StyleJson {
    private static final StyleJsonHandler instance = new DefaultStyleJsonHandler();

    public static StyleJsonValue getInstance() {
        return StyleJsonValues.DEFAULT;
    }
}
