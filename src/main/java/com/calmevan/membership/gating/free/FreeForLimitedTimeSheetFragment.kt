/*
 * Shows a modal sheet whose created view is handed, along with the fragment itself, to the
 * injected delegate for binding. The picker chooses the presentation style each time modalStyle is
 * called. The close action only dismisses the sheet. A dismiss request from the modal base class
 * is logged through the delegate by way of logDismiss.
 */
package com.calmevan.membership.gating.free

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import common.FreeSheetDelegate
import shared.PresentationMode
import shared.PresentationModePicker
import common.R
import common.setCloseAction
import common.tagFor
import javax.inject.Inject

class FreeForLimitedTimeSheetFragment : ModalFragment() {

  interface Actions {
    fun onPrimary()
    fun onSecondary()
    fun onClose()
  }

  /**
   * Both fields must be injected before modalStyle or onViewCreated runs; reading an unset
   * lateinit throws.
   */
  @Inject lateinit var delegate: FreeSheetDelegate
  @Inject lateinit var presentationModePicker: PresentationModePicker

  override fun modalStyle(): PresentationMode =
      presentationModePicker.pick()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    delegate.bindView(view, this)
    setCloseAction { dismiss() }
  }

  override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.fragment_free_for_limited_time, container, false)


  override fun onDismissRequested() {
    logDismiss()
  }

  protected open fun logDismiss() {
    delegate.logDismiss()
  }

  companion object {
    val TAG: String = tagFor(FreeForLimitedTimeSheetFragment::class)
  }
}
