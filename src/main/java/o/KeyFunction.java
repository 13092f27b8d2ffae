/*
 * Callback that receives a SpanReferenceLines value and returns nothing.
 */
package o;

public interface KeyFunction {
    void accept(SpanReferenceLines lines);
}
