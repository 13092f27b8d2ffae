/*
 * Assigns the given delegate to the fragment's delegate field through a static method, so no
 * injector instance is needed.
 */
package o;

import com.calmevan.onboarding.digital.remotelogin.RemoteLoginBottomSheetDialogFragment;

public final class RemoteLoginInjector implements Injector<RemoteLoginBottomSheetDialogFragment> {
  public static void injectMembers(RemoteLoginBottomSheetDialogFragment instance,
      FragmentDelegate delegate) {
    instance.delegate = delegate;
  }
}
