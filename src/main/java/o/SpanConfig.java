/*
 * Immutable bundle of nine optional collaborators: an anchor, a PointF-to-PointF mapper, a scale,
 * a lookup and five ranges, each exposed through a getter. toRegistry hands the whole bundle to a
 * new GapWorker$LayoutPrefetchRegistryImpl.
 */
package o;

import android.graphics.PointF;

public class SpanConfig implements Resolver {

  private final Anchor anchor;
  private final Mapper<PointF, PointF> mapper;
  private final Scale scale;
  private final Range firstRange;
  private final Lookup lookup;
  private final Range secondRange;
  private final Range thirdRange;
  private final Range fourthRange;
  private final Range fifthRange;


  public SpanConfig() {
    // Every component is null here, so each getter returns null for a config built this way.
    this(null, null, null, null, null, null, null, null, null);
  }

  /**
   * References are stored as given, with no null checks; note that the parameter order places
   * lookup between the first and second range.
   */
  public SpanConfig(Anchor anchor,
      Mapper<PointF, PointF> mapper, Scale scale,
      Range firstRange, Lookup lookup,
      Range secondRange, Range thirdRange,
      Range fourthRange, Range fifthRange) {
    this.anchor = anchor;
    this.mapper = mapper;
    this.scale = scale;
    this.firstRange = firstRange;
    this.lookup = lookup;
    this.secondRange = secondRange;
    this.thirdRange = thirdRange;
    this.fourthRange = fourthRange;
    this.fifthRange = fifthRange;
  }

  public Anchor getAnchor() {
    return this.anchor;
  }

  public Mapper<PointF, PointF> getMapper() {
    return this.mapper;
  }

  public Scale getScale() {
    return this.scale;
  }

  public Range getFirstRange() {
    return this.firstRange;
  }

  public Lookup getLookup() {
    return this.lookup;
  }

  public Range getSecondRange() {
    return this.secondRange;
  }

  public Range getThirdRange() {
    return this.thirdRange;
  }

  public Range getFourthRange() {
    return this.fourthRange;
  }

  public Range getFifthRange() {
    return this.fifthRange;
  }

  public GapWorker$LayoutPrefetchRegistryImpl toRegistry() {
    // Creates a fresh registry on each call, and all of them read from this same config.
    return new GapWorker$LayoutPrefetchRegistryImpl(this);
  }

  @Override
  public Outcome resolve(Update update, Dimension dimension) {
    return null;
  }
}
