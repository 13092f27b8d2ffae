package o;

/**
 * Both constructors pass setWindowSize.zzb to dispatchOnStart, so all instances start alike.
 */
public final class VisibilityDispatcher extends dispatchOnStart {
  private VisibilityDispatcher() {
    super(setWindowSize.zzb);
  }

  // The parameter is not used; it only gives this constructor a distinct signature.
  VisibilityDispatcher(VisibilitiesPrivate vp) {
    super(setWindowSize.zzb);
  }
}
