/*
 * Declares linking to another anchor at x and y proportions, with a helper that fills in omitted
 * arguments.
 */
package o;

public interface LinkTarget {
  void linkTo(
      Linkable.Anchor other,
      float xProportion,
      float yProportion);

  /** Applies the default arguments of {@link LinkTarget#linkTo}. */
  final class DefaultImpls {
    public static void linkToDefault(LinkTarget target, Linkable.Anchor other,
        float xProportion, float yProportion, int mask, Object superCall) {
      // A non-null superCall is rejected before any argument is filled in.
      if (superCall != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: linkTo-VpY3zN4");
      }
      // Bit 2 of mask replaces xProportion and bit 4 replaces yProportion with Dimension.of(0);
      // mask 6 replaces both.
      target.linkTo(other, (mask & 2) != 0 ? Dimension.of(0) : xProportion,
          (mask & 4) != 0 ? Dimension.of(0) : yProportion);
    }
  }
}
