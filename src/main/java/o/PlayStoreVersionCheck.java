/*
 * Reports whether the version code returned for the Play Store package name meets a fixed
 * threshold. If the package source is null, the failure is logged and the result is false. Any
 * exception during the lookup is also logged with the exception and yields false.
 */
package o;

public final class PlayStoreVersionCheck {
  final ServiceHost source;

  final boolean isCompatible() {
    try {
      PackageInfoSource packages = ReceiptBuilder.values(this.source.getContext());
      if (packages == null) {
        this.source.getLogger().asInterface().values("Failed to get PackageManager for Install Referrer Play Store compatibility check");
        return false;
      } else {
        boolean compatible;
        if (packages.cancel("com.android.vending", 128).versionCode >= 80837300) {
          compatible = true;
        } else {
          compatible = false;
        }

        return compatible;
      }
    } catch (Exception e) {
      this.source.getLogger().asInterface().valueOf("Failed to retrieve Play Store version for Install Referrer", e);
      return false;
    }
  }

  /**
   * Keeps only the service host from the receiver; the context and logger are fetched from it
   * again on each check.
   */
  PlayStoreVersionCheck(AntPlusBikeCadencePcc$IMotionAndCadenceDataReceiver receiver) {
    this.source = receiver.getServiceHost();
  }
}
