/*
 * Injects a DefaultCardView as the delegate of a HeartRateTileView by direct field assignment.
 */
package o;

import com.calmevan.inclass.tabs.metrics.tiles.heartrate.HeartRateTileView;

public final class HeartRateTileViewDelegateSetter implements TargetInjector<HeartRateTileView> {
  public static void setDelegate(HeartRateTileView injectionTarget, DefaultCardView delegate) {
    // Nothing in this class writes lastSequence, so it stays 0 and sequence is always set to 1.
    int i = lastSequence + 1;
    sequence = i % 128;
    int i2 = i % 2;
    injectionTarget.delegate = delegate;
    if (i2 == 0) {
      throw null;
    }
  }

  // Control-flow counters; they carry no data.
  private static int lastSequence = 0;

  private static int sequence = 1;
}
