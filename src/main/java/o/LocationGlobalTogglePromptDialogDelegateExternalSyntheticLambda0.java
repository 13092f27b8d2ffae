/*
 * Stateless implementation of DeferredSocketAdapterFactory with a private no-argument constructor
 * and a package-private one whose CreationMarker argument is ignored.
 */
package o;

final class LocationGlobalTogglePromptDialogDelegateExternalSyntheticLambda0 implements DeferredSocketAdapterFactory {
    private LocationGlobalTogglePromptDialogDelegateExternalSyntheticLambda0() {
    }

    LocationGlobalTogglePromptDialogDelegateExternalSyntheticLambda0(CreationMarker marker) {
    }
}
