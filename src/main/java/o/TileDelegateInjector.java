/*
 * Injects a delegate into a cadence tile view by assigning the delegate field directly.
 */
package o;

import com.calmevan.inclass.tabs.metrics.tiles.cadence.CadenceSensorTileView;

public final class TileDelegateInjector implements MembersInjector<CadenceSensorTileView> {
  /**
   * The field is written in place, so the instance must already exist.
   */
  public static void injectDelegate(CadenceSensorTileView instance, QueryRenderedFeaturesCallback delegate) {
    instance.delegate = delegate;
  }
}
