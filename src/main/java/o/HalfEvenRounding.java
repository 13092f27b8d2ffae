/*
 * Decoration that answers false from shouldRoundUp and inherits all else.
 */
package o;

public final class HalfEvenRounding extends PowerOfTwoDecoration {
    HalfEvenRounding(final DecorationSource decorationSource) {
        super(decorationSource);
    }

    @Override
    protected final boolean shouldRoundUp() {
        return false;
    }
}
