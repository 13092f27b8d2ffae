/*
 * Declares a builder that appends text and sets a size, each returning a SpanBuilder for chaining.
 */
package o;

public interface SpanBuilder extends BaseBuilder {
    SpanBuilder append(CharSequence text);

    SpanBuilder size(int size);
}
