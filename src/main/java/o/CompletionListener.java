/*
 * Adapts Android's MediaPlayer completion callback to a CompletionHandler. The listener keeps the
 * handler it was built with and, when playback ends, passes that handler and the finished player
 * to the static CompletionHandler.onComplete.
 */
package o;

import android.media.MediaPlayer;

public final class CompletionListener implements MediaPlayer.OnCompletionListener
{

  // Obfuscation counters.
  private static int lastPosition;

  private static int position = 1;

  public final CompletionHandler handler;

  public CompletionListener(CompletionHandler handler)
  {
    this.handler = handler;
  }

  @Override
  public final void onCompletion(MediaPlayer player)
  {
    int position = lastPosition + 97;
    CompletionListener.position = position % 128;
    position = position % 2;
    CompletionHandler.onComplete(handler, player);
    position = lastPosition + 73;
    CompletionListener.position = position % 128;
    position = position % 2;
  }
}
