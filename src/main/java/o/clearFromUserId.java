/*
 * Provides a static helper that stores the given delegate in the delegate field of a NowPlaying
 * instance, replacing whatever was there.
 */
package o;

import com.calmevan.inclass.instructed.drawer.left.NowPlaying;

public final class clearFromUserId
  implements isVirtual<NowPlaying>
{
  private static int counter = 1;
  private static int lastCounter;

  public static void injectDelegate(NowPlaying playing, HighlightDtoDataImageCompanion delegate)
  {
    int i = 2 % 2;
    int j = counter + 51;
    lastCounter = j % 128;
    int m = j % 2;
    playing.delegate = delegate;
    if (m != 0)
    {
      int x = 80 / 0;
    }
    int k = counter + 71;
    lastCounter = k % 128;
    int n = k % 2;
  }
}
