package o;

/**
 * Takes two values at once; Function2Consumer adapts a Kotlin Function2 to it.
 */
public interface PairConsumer {
    void accept(Object t, Object u);
}
