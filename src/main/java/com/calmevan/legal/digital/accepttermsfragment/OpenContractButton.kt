/*
 * A custom ConstraintLayout that inflates the open-contract button layout into itself. Outside
 * edit mode, its init injects an OpenContractButtonDelegate and binds it to an
 * OpenContractButtonBinding built from this view. bindContract then forwards a Contract to that
 * delegate, and setDelegate lets code in the same module replace it. In edit mode no injection
 * happens, so the delegate stays uninitialized.
 */
package com.calmevan.legal.digital.accepttermsfragment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import o.BindableDelegate
import o.Contract
import javax.inject.Inject as Injected
import o.OpenContractButtonBinding
import o.OpenContractButtonDelegate
import o.R
import common.ViewInjector

class OpenContractButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  ConstraintLayout(context, attrs, defStyleAttr) {

  @Injected
  lateinit var delegate: OpenContractButtonDelegate

  init {
    // Passing this as root attaches the inflated children directly under this layout.
    View.inflate(
      this.context,
      R.layout.legal_open_contract_button,
      this
    )
    // Injection and binding are skipped in edit mode, so the delegate is only available at
    // runtime.
    if (!this.isInEditMode) {
      ViewInjector.inject(this)
      (this.requireDelegate() as BindableDelegate).bind(OpenContractButtonBinding(this))
      val i = counterB + 61
      counterA = i % 128
      val i1 = i % 2
      val i2 = 2 % 2
    }
    val i3 = counterA + 45
    counterB = i3 % 128
    if (i3 % 2 != 0) {
      throw NullPointerException()
    }
  }

  fun requireDelegate(): OpenContractButtonDelegate {
    val i = 2 % 2
    val i1 = counterB + 57
    counterA = i1 % 128
    val i2 = i1 % 2
    return delegate
  }

  /**
   * The parameter named delegate holds a Contract, which is passed straight to the view's
   * delegate.
   */
  fun bindContract(delegate: Contract) {
    val i = 2 % 2
    val i1 = counterB + 19
    counterA = i1 % 128
    if (i1 % 2 == 0) {
      requireDelegate().bindContract(delegate)
      (null as Any).hashCode()
      throw NullPointerException()
    }
    requireDelegate().bindContract(delegate)
  }

  /**
   * Declared internal, so only this module can swap the delegate; later requireDelegate calls
   * return the new instance.
   */
  internal fun setDelegate(delegate: OpenContractButtonDelegate) {
    val i = 2 % 2
    val i1 = counterB + 45
    counterA = i1 % 128
    val i2 = i1 % 2
    this.delegate = delegate
    val i3 = counterA + 11
    counterB = i3 % 128
    if (i3 % 2 != 0) {
      (null as Any).hashCode()
      throw NullPointerException()
    }
  }

  companion object {
    // Shared counters that drive the parity checks in this class
    private var counterA = 1
    private var counterB = 0
  }
}
