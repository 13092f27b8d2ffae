/*
 * Returns a shared default instance and keeps a DefaultSharedComponent created when the class
 * loads.
 */
package o;

public final class DiagnosticCoroutineContextException {
    private static final SharedComponent sharedComponent = new DefaultSharedComponent();

    public static TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release getDefault() {
        return DefaultInstances.DEFAULT;
    }
}
