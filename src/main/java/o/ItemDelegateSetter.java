/*
 * Injects an AdapterInfo as the delegate of a PlaylistItem by direct field assignment.
 */
package o;

import com.calmevan.classdetails.digital.featuredmusic.PlaylistItem;

public final class ItemDelegateSetter implements TargetInjector<PlaylistItem> {
  public static void setDelegate(PlaylistItem injectionTarget, AdapterInfo delegate) {
    // sequence starts at 1, so the first call stores (1 + 25) % 128 = 26 in lastSequence.
    int i = sequence + 25;
    lastSequence = i % 128;
    int i2 = i % 2;
    injectionTarget.delegate = delegate;
    if (i2 != 0) {
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    // Writes back into sequence: 26 + 109 = 135, and 135 % 128 = 7.
    int i3 = lastSequence + 109;
    sequence = i3 % 128;
    int i4 = i3 % 2;
  }

  // Control-flow counters; they carry no data.
  private static int lastSequence = 0;

  private static int sequence = 1;
}
