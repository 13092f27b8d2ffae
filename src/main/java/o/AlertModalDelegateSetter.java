/*
 * Writes injected collaborators straight into an AlertModal's fields through static setters, so
 * code that already holds the modal and its dependencies can fill them in without the modal
 * building them itself.
 */
package o;

import com.calmevan.ui.digital.modal.AlertModal;

public final class AlertModalDelegateSetter implements FieldInjector<AlertModal> {
    // Counters that only feed the branch checks in this class.
    private static int flowState = 1;
    private static int flowStep;

    /**
     * Overwrites any delegate the modal already held; passing null leaves the field null.
     */
    public static void setDelegate(AlertModal alertModal, AlertModalDelegate delegate) {
        int i = flowState + 49;
        flowStep = i % 128;
        int i1 = i % 2;
        alertModal.delegate = delegate;
        int i2 = flowStep + 67;
        flowState = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Stores the detector as the modal's deviceInfo; the two setters touch separate fields, so
     * they can run in either order.
     */
    public static void setDeviceInfo(AlertModal alertModal, app.PlatformDetector deviceInfo) {
        int i = flowStep + 99;
        flowState = i % 128;
        int i1 = i % 2;
        alertModal.deviceInfo = deviceInfo;
        int i2 = flowStep + 87;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        int length = ((Object[]) null).length;
    }
}
