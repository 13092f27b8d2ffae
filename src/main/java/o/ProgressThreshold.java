/*
 * Exposes a private threshold that starts at 0.85 and is never reassigned in this class.
 */
package o;

public class ProgressThreshold extends RemoteCreatorRemoteCreatorException<LineProgress> {
   private float threshold = 0.85F;

   public float getThreshold() {
      return this.threshold;
   }
}
