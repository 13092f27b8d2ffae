/*
 * Forwards a tickNow to ConnectDevicesModalDelegateExternalSyntheticLambda6's static factory and
 * returns its result unchanged.
 */
package o;

public abstract class ModuleHelper {
    static ConnectDevicesModalDelegateExternalSyntheticLambda6 findIgnoreUnknownProperties(tickNow tickNow) {
        return ConnectDevicesModalDelegateExternalSyntheticLambda6.findIgnoreUnknownProperties(tickNow);
    }
}
