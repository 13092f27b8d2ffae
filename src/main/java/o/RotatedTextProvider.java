/*
 * Dagger factory whose get returns a new RotatedText on every call. The factory itself is one
 * shared instance held by a nested holder class and created when that holder is first used.
 */
package o;

public final class RotatedTextProvider implements dagger.internal.Factory {
    public static RotatedTextProvider getInstance() {
        return InstanceHolder.instance();
    }
    @Override
    public Object get() {
        return createTextRotated();
    }
    public RotatedText createTextRotated() {
        return newTextRotated();
    }
    public static RotatedText newTextRotated() {
        return new RotatedText();
    }

    static final class InstanceHolder {
        private static final RotatedTextProvider INSTANCE = new RotatedTextProvider();

        static RotatedTextProvider instance() {
            return INSTANCE;
        }
    }
}
