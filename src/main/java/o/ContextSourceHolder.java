package o;

/**
 * Holds one ContextSource, set once through the constructor.
 */
public final class ContextSourceHolder {
    public final ContextSource contextSource;

    public ContextSourceHolder(ContextSource contextSource) {
        this.contextSource = contextSource;
    }
}
