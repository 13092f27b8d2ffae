/*
 * Declares one operation that combines an input under options into a result.
 */
package o;

public interface ValueCombiner {
    CombineResult combine(CombineInput input, CombineOptions options);
}
