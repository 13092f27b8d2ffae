/*
 * Shows the manage-membership layout as a modal sheet, with the string passed to newInstance
 * stored on the fragment as the view model's screen parameter. Once the view exists, the injected
 * delegate is bound to it and handed a cancel callback. Back presses and that callback dismiss the
 * sheet directly, while the close button path hands closing to the delegate.
 */
package com.calmevan.membership.gating.amazon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject as Injected
import common.ManageSheetDelegate
import shared.PresentationModePicker
import shared.PresentationMode
import common.R
import common.handleBackPress
import common.logTag
import common.withParameter

class ManageAmazonSheetFragment : ModalFragment() {

  @Injected
  lateinit var delegate: ManageSheetDelegate

  interface Listener {
    fun onSheetAction()
  }

  companion object {
    val tag: String = logTag(ManageAmazonSheetFragment::class)

    /**
     * Wraps the value in the view model's Parameter; two such parameters count as equal only when
     * their strings match.
     */
    fun newInstance(value: String): ManageAmazonSheetFragment {
      val fragment = ManageAmazonSheetFragment().withParameter(ManageAmazonSheetFragmentViewModel.Parameter(value))
      return fragment
    }
  }

  @Injected
  lateinit var presentationModePicker: PresentationModePicker

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    delegate.bind(view, this)

    // Back presses and the delegate's cancel both close the sheet.
    handleBackPress { dismiss() }
    delegate.cancelSheet = { dismiss() }
  }

  override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
    return inflater.inflate(R.layout.fragment_manage_membership, container, false)
  }

  override fun modalStyle(): PresentationMode {
    // The sheet's presentation style comes from the injected picker, so it must be injected before
    // the modal asks for its style.
    return presentationModePicker.pick()
  }

  fun onCloseClicked() {
    closeSheet()
  }

  /**
   * Unlike back press and cancel, this path does not call dismiss itself; closing is left to
   * delegate.close().
   */
  protected fun closeSheet() {
    delegate.close()
  }
}
