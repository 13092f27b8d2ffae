/*
 * Single method producing an observed FloatRounding state from its inputs.
 */
package o;

public interface FloatRoundingStateFactory {
    ObservedState<FloatRounding> createState(boolean z, InputSource inputSource, RenderScope renderScope, int i);
}
