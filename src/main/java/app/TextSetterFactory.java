/*
 * Returns the shared DefaultTextSetter instance whatever options are passed.
 */
package app;

public final class TextSetterFactory {


    public static final TextSetter get(final SetterOptions options) {
        return (TextSetter) DefaultTextSetter.INSTANCE;
    }
}
