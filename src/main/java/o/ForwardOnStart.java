/*
 * Passes CameraState.zzb to OnStartDispatcher; the constructor's marker argument goes unused.
 */
package o;

public final class ForwardOnStart extends OnStartDispatcher {
   private ForwardOnStart() {
      super(CameraState.zzb);
   }

   ForwardOnStart(VisibilitiesPrivate marker) {
      this();
   }
}
