package app

import androidx.fragment.app.FragmentActivity

/**
 * An implementation of the [DialogNavigator] interface, used to show and dismiss modal dialogs.
 *
 * The `DialogLauncher` class takes a `FragmentActivity` as a constructor parameter, which is used
 * to get a reference to the `FragmentManager` for showing and dismissing dialogs.
 *
 * @param activity The FragmentActivity used to launch dialogs.
 */
class DialogLauncher @InjectedConstructor constructor(
  private val activity: FragmentActivity,
) : DialogNavigator {

  /**
   * Shows the default dialog.
   */
  fun showDialog() {
    // Shown under the shared modal tag so dismissDialog can find it.
    ModalDialogs.factory.createDefault()
      .show(activity.supportFragmentManager, ModalDialogs.factory.modalTag())
  }

  /**
   * Shows a dialog built from the two given texts. The [listener] is not used here.
   */
  override fun showMessageDialog(
    s: String,
    s1: String,
    listener: DialogListener,
  ) {
    ModalDialogs.factory.create(s, s1)
      .show(activity.supportFragmentManager, ModalDialogs.factory.modalTag())
  }

  /**
   * Dismisses a previously shown dialog, if it is present.
   */
  override fun dismissDialog() {
    // Looks up the same tag both show methods use; does nothing when no dialog is present.
    FragmentFinder.findModal(activity, ModalDialogs.factory.modalTag())?.dismiss()
  }
}
