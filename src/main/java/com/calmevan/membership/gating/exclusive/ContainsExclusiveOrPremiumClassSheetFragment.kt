/*
 * Shows a modal sheet whose layout, view binding, readiness handling and dismissal behaviour all
 * come from an injected delegate, while an injected picker sets its presentation mode. Both
 * injected fields must be set before the view is created or the style is read, since lateinit
 * access fails otherwise.
 */
package com.calmevan.membership.gating.exclusive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.common.modal.ModalFragment
import shared.ExclusiveClassSheetDelegate
import javax.inject.Inject as Injected
import shared.PresentationMode
import shared.PresentationModePicker
import shared.SheetCallbacks
import common.handleBackPress
import shared.tagName
import common.withParameters

class ContainsExclusiveOrPremiumClassSheetFragment : ModalFragment(), SheetCallbacks {

  @Injected
  lateinit var presentationModePicker: PresentationModePicker

  @Injected
  lateinit var delegate: ExclusiveClassSheetDelegate

  /**
   * The picker is asked again on each call, and the result is not stored.
   */
  override fun modalStyle(): PresentationMode = presentationModePicker.pick()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Passing this fragment as SheetCallbacks lets the delegate call back into onReady and
    // onDismissed.
    delegate.onViewCreated(view, this)
    handleBackPress { dismiss() }
  }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View{

        return inflater.inflate(delegate.layoutRes(), container, false)
    }

  /**
   * Routes readiness through notifyReady to the delegate.
   */
  override fun onReady() {
    notifyReady()
  }

  protected fun notifyReady() {
    delegate.onReady()
  }

  /**
   * Dismissal, including by back press, makes the delegate apply its default.
   */
  override fun onDismissed() {
    delegate.applyDefault()
  }

  companion object {
    val tag: String = ContainsExclusiveOrPremiumClassSheetFragment::class.tagName()

    /**
     * Wraps the content and navigation source in a Parameter and attaches it to the new fragment
     * with withParameters.
     */
    fun newInstance(
      content: ContainsExclusiveOrPremiumClassSheetFragmentViewModel.SheetContent,
      navigationSource: NavigationSource
    ): ContainsExclusiveOrPremiumClassSheetFragment =
      ContainsExclusiveOrPremiumClassSheetFragment().withParameters(
        ContainsExclusiveOrPremiumClassSheetFragmentViewModel.Parameter(
          content,
          navigationSource
        )
      )
  }

    interface SheetListener {
    fun onCancel(
        content: ContainsExclusiveOrPremiumClassSheetFragmentViewModel.SheetContent
    )

        /**
         * onAction is overloaded; this form takes a premium-class flag.
         */
        fun onAction(
            isPremiumClass: Boolean
        )

        fun onAction();
  }
}
