package o;

/**
 * Tests charSequence between start and end; implementations decide what matching means.
 */
public interface RangeMatcher {
    boolean matches(CharSequence charSequence, int start, int end);
}
