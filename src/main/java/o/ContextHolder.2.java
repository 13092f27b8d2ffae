package o;

/**
 * Holds one ContextSource, set once through the constructor.
 */
public final class ContextHolder {
    public final ContextSource contextSource;

    public ContextHolder(ContextSource contextSource) {
        this.contextSource = contextSource;
    }
}
