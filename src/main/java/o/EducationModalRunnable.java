/*
 * Wraps one EducationModalFragment in a Runnable whose run passes that fragment to
 * EducationModalFragment.runPostedAction, so the call can be handed to anything that executes
 * Runnables.
 */
package o;

public final class EducationModalRunnable implements Runnable {
  private static int counter = 1;

  private static int nextCounter;
  
  public final EducationModalFragment fragment;
  
  public EducationModalRunnable(EducationModalFragment paramEducationModalFragment) {
    this.fragment = paramEducationModalFragment;
  }
  
  @Override
  public final void run() {
    int i = counter + 1;
    nextCounter = i % 128;
    int j = i % 2;
    // The counter updates around this call only keep the static fields within 0 to 127.
    EducationModalFragment.runPostedAction(this.fragment);
    int k = counter + 9;
    nextCounter = k % 128;
    int m = k % 2;
  }
}
