/*
 * Field-injection helpers for MovementGroupDescriptionModal, where each static method writes one
 * value directly into a field of the given modal. setDelegate stores the ModalDelegate.
 * setPlatformType stores the provider itself rather than a resolved PlatformType, so the modal
 * holds the provider.
 */
package o;

public final class ModalBinder implements FieldInjector<com.calmevan.circuits.uicomponents.MovementGroupDescriptionModal> {
    // Counters that only steer the obfuscation's branch checks.
    private static int branchState;
    private static int branchSeed = 1;

    public static void setDelegate(com.calmevan.circuits.uicomponents.MovementGroupDescriptionModal movementGroupDescriptionModal, ModalDelegate delegate) {
        int i = 2 % 2;
        // Counter step: branchSeed 1 plus 5 gives 6, which is stored as branchState 6.
        int i2 = branchSeed + 5;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        // The field is assigned before the second counter check runs, so it is already set by the
        // time that check executes.
        movementGroupDescriptionModal.delegate = delegate;
        if (i3 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int i4 = branchState + 61;
        branchSeed = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 7 / 0;
        }
    }

    public static void setPlatformType(com.calmevan.circuits.uicomponents.MovementGroupDescriptionModal movementGroupDescriptionModal, javax.inject.Provider<shared.PlatformType> provider) {
        int i = 2 % 2;
        int i2 = branchState + 41;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        movementGroupDescriptionModal.platformType = provider;
        if (i3 == 0) {
            throw null;
        }
    }
}
