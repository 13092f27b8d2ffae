/*
 * Builder-style subclass tied to the shared AppsFlyerLib.zzb instance; the package-private
 * constructor ignores its argument and delegates to the private one.
 */
package o;

public final class anonymizeUser extends validateAndLogInAppPurchase<AppsFlyerLib, anonymizeUser> {
    private anonymizeUser() {
        super(AppsFlyerLib.zzb);
    }

    anonymizeUser(getLayoutResource getlayoutresource) {
        this();
    }
}
