/*
 * Shows a modal sheet whose content view is inflated from a layout and then handed to the injected
 * delegate, which binds it together with this fragment. The injected picker decides the modal's
 * presentation mode each time it is asked. Both injected properties must be set before the view is
 * created or the style is requested, because reading an unset lateinit property throws.
 */
package com.calmevan.membership.gating.upgradefreetoappone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject
import shared.PresentationMode
import shared.PresentationModePicker
import shared.R
import shared.UpgradeFreeToAppOneMonthlySheetDelegate
import shared.addBackPressHandler
import shared.logTag
import common.withParameter

public class UpgradeFreeToAppOneMonthlySheetFragment : ModalFragment() {
  public interface UpgradeSheetCallbacks {
    public fun onConfirm()

    public fun onCancel()

    public fun onDismiss()
  }

  public companion object {
    public val TAG: String = UpgradeFreeToAppOneMonthlySheetFragment::class.logTag()

    public fun newInstance(parameter: UpgradeFreeToAppOneMonthlySheetFragmentViewModel.Parameter): UpgradeFreeToAppOneMonthlySheetFragment {
      // The result of withParameter is cast back to this fragment type; any other type would throw
      // ClassCastException here.
      val fragment = UpgradeFreeToAppOneMonthlySheetFragment().withParameter(parameter) as UpgradeFreeToAppOneMonthlySheetFragment
      return fragment
    }
  }

  @Inject
  public lateinit var presentationModePicker: PresentationModePicker

  @Inject
  public lateinit var delegate: UpgradeFreeToAppOneMonthlySheetDelegate

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    delegate.bindView(view, this)
    // Back press closes the sheet
    addBackPressHandler {
      dismiss()
    }
  }

  /**
   * The mode is re-picked on every call, not cached.
   */
  override fun modalStyle(): PresentationMode {
    return presentationModePicker.pick()
  }

  protected fun handleClose() {
    delegate.onSheetClosed()
  }

  override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
    val view = inflater.inflate(R.layout.fragment_upgrade_free_to_app_one_monthly, container, false)
    return view
  }

  /**
   * Dismiss requests reach the delegate through handleClose; the back-press handler calls
   * dismiss() instead of this method.
   */
  override fun onDismissRequested(): Unit {
    handleClose()
    return Unit
  }
}
