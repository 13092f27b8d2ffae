package o;

/**
 * Subclass of StartDispatcher built with ReachabilityConstants.defaultValue. The package
 * constructor ignores its argument.
 */
public final class ValidHeartRate extends StartDispatcher {
   private ValidHeartRate() {
      super(ReachabilityConstants.defaultValue);
   }

   ValidHeartRate(VisibilitiesPrivate visibilities) {
      this();
   }
}
