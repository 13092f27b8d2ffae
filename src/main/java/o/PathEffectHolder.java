/*
 * Exposes a stored Android PathEffect, read back through getPathEffect().
 */
package o;

import android.graphics.PathEffect;

public final class PathEffectHolder implements PathEffectSource {
  private PathEffect pathEffect;

  public final PathEffect getPathEffect() {
    return this.pathEffect;
  }
}
