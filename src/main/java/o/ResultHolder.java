package o;

/**
 * Holds a value that is returned for every frame unless {@link #getValue} is overridden.
 *
 * @param <T>
 */
public class ResultHolder<T> {
    /**
     * The held value.
     */
    protected T value;

    /**
     * One frame is reused by every resolve call, so its contents change between calls.
     */
    private final ValueFrame<T> displayed;

    private LinkedSource<?, ?> flags;

    /**
     * Empty Constructor.
     */
    public ResultHolder() {
        displayed = new ValueFrame<>();
        value = null;
    }

    /**
     * Constructor.
     *
     * @param theValue The data to be held.
     */
    public ResultHolder(T theValue) {
        displayed = new ValueFrame<>();
        value = theValue;
    }

    /**
     * Returns the held value for the given frame.
     *
     * @return The held value.
     */
    public T getValue(ValueFrame<T> displayed) {
        // The default ignores the frame and returns the held value.
        return value;
    }

    /**
     * Passes the arguments to the frame and returns {@link #getValue} for it.
     */
    public final T resolve(float previousStart, float back, T startNode, T endNode, float previousTop, float interactionInfo, float animProgress) {
        // Overrides that keep the frame will see it overwritten by the next resolve.
        ValueFrame<T> displayed = this.displayed;
        return getValue(displayed.set(previousStart, back, startNode, endNode, previousTop, interactionInfo, animProgress));
    }

    public final void setFlags(LinkedSource<?, ?> flags) {
        this.flags = flags;
    }
}
