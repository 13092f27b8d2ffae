/*
 * A modal screen that inflates the accept-terms layout and hands its behaviour to an injected
 * AcceptTermsDelegate. newInstance packs a string and an optional update type into one Parameter
 * argument. When the view is created, the fragment registers a back-press handler and then binds
 * the view, together with itself, to the delegate. When the fragment is dismissed, the delegate's
 * onDismissed runs after the superclass handling. The delegate must be injected before any of
 * these callbacks run.
 */
package com.calmevan.legal.digital.accepttermsfragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import o.AcceptTermsDelegate
import javax.inject.Inject as Injected
import o.R
import common.handleBackPress
import common.withArguments

class AcceptTermsFragment : ModalFragment() {
  /**
   * Declared lateinit, so reading it before injection throws UninitializedPropertyAccessException;
   * the callbacks below read it through requireDelegate.
   */
  @Injected
  lateinit var delegate: AcceptTermsDelegate

  /**
   * Returns the injected delegate; the back-press handler, view binding and dismissal all reach
   * the delegate through this method.
   */
  fun requireDelegate(): AcceptTermsDelegate {
    val i = 2 % 2
    val i1 = counterB + 121
    counterA = i1 % 128
    val resultDelegate = if (i1 % 2 == 0) {
      8 / 0
      delegate
    } else {
      delegate
    }
    val i2 = counterA + 17
    counterB = i2 % 128
    if (i2 % 2 != 0) {
      (null as Any).hashCode()
      throw NullPointerException()
    }
    return resultDelegate
  }

  /**
   * attachToRoot is false, so the inflated view comes back unattached and container only supplies
   * its layout parameters.
   */
  override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
    val i = 2 % 2
    val i1 = counterA + 47
    counterB = i1 % 128
    val i2 = i1 % 2
    val view: View = inflater.inflate(R.layout.legal_accept_terms_fragment, container, false)
    val i3 = counterB + 91
    counterA = i3 % 128
    if (i3 % 2 == 0) {
      throw NullPointerException()
    }
    return view
  }

  /**
   * The back-press handler is registered before the view is bound to the delegate.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val i = 2 % 2
    super.onViewCreated(view, savedInstanceState)
    handleBackPress {
      val i4 = 2 % 2
      val i5 = lambdaCounterB + 111
      lambdaCounterA = i5 % 128
      val i6 = i5 % 2
      val i7 = lambdaCounterB + 21
      lambdaCounterA = i7 % 128
      // Back presses are forwarded to the delegate's onBackPressed.
      requireDelegate().onBackPressed()
      val i8 = lambdaCounterB + 85
      lambdaCounterA = i8 % 128
      if (i6 == 0) {
        (null as Any).hashCode()
        throw NullPointerException()
      }
      val i9 = lambdaCounterA + 101
      lambdaCounterB = i9 % 128
      if (i9 % 2 != 0) {
        (null as Any).hashCode()
        throw NullPointerException()
      }
    }
    // Passes both the root view and this fragment, so the delegate gets the views together with
    // their owner.
    requireDelegate().bindView(view, this)
    val i1 = counterA + 97
    counterB = i1 % 128
    val i2 = i1 % 2
  }

  /**
   * The superclass handles the dismissal first, and only then is the delegate notified.
   */
  override fun onDismiss(dialog: DialogInterface) {
    val i = 2 % 2
    val i1 = counterA + 23
    counterB = i1 % 128
    if (i1 % 2 != 0) {
      super.onDismiss(dialog)
      requireDelegate().onDismissed()
      (null as Any).hashCode()
      throw NullPointerException()
    }
    super.onDismiss(dialog)
    requireDelegate().onDismissed()
  }

  /**
   * Returns false on every call, whatever the counters hold.
   */
  override fun isDismissAllowed(): Boolean {
      val i = 2 % 2
      val i1 = counterA + 9
      counterB = i1 % 128
      val i2 = i1 % 2
      val i3 = counterB + 125
      counterA = i3 % 128
      val i4 = i3 % 2
      return false
    }

  companion object {
    /**
     * Derived from the class's simple name; nullable because KClass.simpleName is nullable.
     */
    private val TAG: String? = AcceptTermsFragment::class.simpleName

    // Shared counters that drive the parity checks in this class
    private var counterA = 1
    private var counterB = 0
    private var nestedCounterA = 1
    private var nestedCounterB = 0
    private var lambdaCounterA = 1
    private var lambdaCounterB = 0

    init {
      val i = counterA + 91
      counterB = i % 128
      if (i % 2 != 0) {
        (null as Any).hashCode()
        throw NullPointerException()
      }
    }

    /**
     * Returns the class tag held in TAG, read through currentTag.
     */
    fun fragmentTag(): String? {
      val i = 2 % 2
      val i1 = nestedCounterA + 101
      nestedCounterB = i1 % 128
      if (i1 % 2 == 0) {
        return currentTag
      }
      currentTag
      (null as Any).hashCode()
      throw NullPointerException()
    }

    /**
     * Reads TAG; fragmentTag exposes this value outside the class.
     */
    private val currentTag: String?
      get() {
        val i = 2 % 2
        val i1 = counterA
        val i2 = i1 + 3
        counterB = i2 % 128
        val i3 = i2 % 2
        val tAG = TAG
        val i4 = i1 + 5
        counterB = i4 % 128
        if (i4 % 2 != 0) {
          (null as Any).hashCode()
          throw NullPointerException()
        }
        return tAG
      }

    /**
     * The arguments travel as one Parameter via withArguments. The update type may be null.
     */
    fun newInstance(
      str: String,
      source: AcceptTermsFragmentViewModel.UpdateType?
    ): AcceptTermsFragment {
      val i = 2 % 2
      // The result of withArguments is cast back to AcceptTermsFragment so callers get the
      // concrete type.
      val fragment = AcceptTermsFragment().withArguments(
        AcceptTermsFragmentViewModel.Parameter(
          str,
          source
        )
      ) as AcceptTermsFragment
      val i1 = nestedCounterB + 77
      nestedCounterA = i1 % 128
      val i2 = i1 % 2
      return fragment
    }
  }
}
