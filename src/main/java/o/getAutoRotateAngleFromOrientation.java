/*
 * Runnable that captures a JfifUtil, a scale, a delay and a HeifExifUtil$HeifExifUtilAndroidN at
 * construction. When run, it passes all four to the static JfifUtil.cancel. Because the fields are
 * final, every run uses the same arguments.
 */
package o;

public final class getAutoRotateAngleFromOrientation implements Runnable {
  public getAutoRotateAngleFromOrientation(JfifUtil jfif, float scale, long delay, HeifExifUtil$HeifExifUtilAndroidN heif) {
    this.jfif = jfif;
    this.scale = scale;
    this.delay = delay;
    this.heif = heif;
  }
  
  @Override
  public final void run() {
    int i;
    try {
      int j = lastCounter + 119;
      counter = j % 128;
      if (j % 2 != 0) {
        i = 41;
      } else {
        i = 95;
      } 
    } catch (Exception exception) {
      throw exception;
    } 
    if (i != 41) {
      JfifUtil.cancel(this.jfif, this.scale, this.delay, this.heif);
    } else {
      JfifUtil.cancel(this.jfif, this.scale, this.delay, this.heif);
      try {
        int j = 80 / 0;
      } catch (Throwable throwable) {
        throw throwable;
      } 
    } 
    int k = lastCounter + 31;
    counter = k % 128;
    k = k % 2;
  }
  
  public final JfifUtil jfif;
  
  public final float scale;
  
  public final long delay;
  
  /**
   * These static counters are shared by all instances, and run() moves them by fixed steps modulo
   * 128.
   */
  private static int counter = 0;
  
  private static int lastCounter = 1;
  
  public final HeifExifUtil$HeifExifUtilAndroidN heif;
}
