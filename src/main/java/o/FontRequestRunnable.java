/*
 * Captures a target, name and value so that running it later calls setTextFont.access$5300 with
 * them.
 */
package o;

final class FontRequestRunnable implements Runnable {
   final long value;
   final String name;
   final setTextFont target;

   @Override
   public final void run() {
      setTextFont.access$5300(this.target, this.name, this.value);
   }

   FontRequestRunnable(setTextFont target, String name, long value) {
      this.target = target;
      this.name = name;
      this.value = value;
   }
}
