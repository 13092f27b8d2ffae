/*
 * Wraps an AppStarter as a Runnable so it can be run wherever a Runnable is accepted. run() passes
 * the stored starter to the static AppStarter.start.
 */
package o;

public final class StartRunnable implements Runnable
{

  // Obfuscation counters.
  private static int lastPosition;

  private static int position = 1;

  public final AppStarter starter;

  public StartRunnable(AppStarter starter)
  {
    try {
      // The starter is stored as given and read only in run().
      this.starter = starter;
    } catch (Exception ex) {
      throw ex;
    }
  }

  @Override
  public final void run()
  {
    int position = StartRunnable.position + 109;
    StartRunnable.lastPosition = position % 128;
    position = position % 2;
    AppStarter.start(starter);
    position = StartRunnable.lastPosition + 109;
    StartRunnable.position = position % 128;
    position = position % 2;
  }
}
