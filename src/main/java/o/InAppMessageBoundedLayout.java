/*
 * Dagger factory whose value is a FlagSet taken from a memoized provider around one
 * InAppMessageFullView instance; the static isEnabled reads it through the single shared instance.
 */
package o;

public final class InAppMessageBoundedLayout implements dagger.internal.Factory {
    private static final InAppMessageBoundedLayout instance = new InAppMessageBoundedLayout();
    private final ValueProvider delegate;

    public InAppMessageBoundedLayout() {
        this.delegate = ValueProviders.memoize(ValueProviders.ofInstance(new InAppMessageFullView()));
    }

    public static boolean isEnabled() {
        return instance.getMessageTextColor().isEnabled();
    }

    @Override
    public final Object get() {
        return getMessageTextColor();
    }

    /**
     * The cast means a delegate value that is not a FlagSet fails here with ClassCastException.
     */
    public final FlagSet getMessageTextColor() {
        return (FlagSet) this.delegate.get();
    }
}
