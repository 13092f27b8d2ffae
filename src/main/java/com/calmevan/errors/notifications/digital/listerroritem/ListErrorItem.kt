/*
 * A FrameLayout that inflates the list error item layout into itself and hands all content and
 * behaviour to an injected ListErrorItemDelegate. During construction the inflated root is
 * injected and then bound to the delegate through a RootViewProvider, except in the layout editor,
 * where both steps are skipped. Every public setter and reset forwards to that delegate, so they
 * rely on the constructor having run outside edit mode; in edit mode delegate stays unset and any
 * setter throws UninitializedPropertyAccessException. The companion counters are shared by all
 * instances and are updated on each call.
 */
package com.calmevan.errors.notifications.digital.listerroritem

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import common.ListErrorItemDelegate
import common.R
import common.RootViewProvider
import common.ViewInjector
import javax.inject.Inject

public class ListErrorItem @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
  /**
   * Set by ViewInjector during init; the internal setter keeps code outside this module from
   * replacing it.
   */
  @Inject
  public lateinit var delegate: ListErrorItemDelegate
    internal set

  init {
    // With this as the root, View.inflate attaches the layout to this FrameLayout and returns the
    // root, so content is this view itself.
    val content: View =
        View.inflate(context, R.layout.list_error_item, this)

    // isInEditMode is true in the layout preview, where only the inflated layout is shown and no
    // injection or binding happens.
    if (!isInEditMode) {
      // Injection must come before bind, because reading delegate before it is set throws
      // UninitializedPropertyAccessException.
      ViewInjector.inject(content)

      // Binding gives the delegate the inflated root before any setter forwards to it.
      delegate
        .bind(RootViewProvider(content))
      // Starting from branchCounter 1 and branchState 0, i is 73, so branchCounter becomes 73; the
      // later i2 is then 148, which makes branchState 20.
      val i: Int = branchState + 73
      branchCounter = i % 128
      if (i % 2 == 0) {
        val i3 = 3 % 5
      } else {
        val i3 = 2 % 2
      }
    }
    val i2: Int = branchCounter + 75
    branchState = i2 % 128

    if (i2 % 2 != 0) {
      throw NullPointerException()
    }
  }

  /**
   * A null id is forwarded unchanged, and the delegate decides what null means.
   */
  public fun setErrorIcon(iconRes: Int?) {
    val i = 2 % 2
    val i1: Int = branchCounter + 31
    branchState = i1 % 128
    val i3 = i1 % 2
    delegate.setErrorIcon(iconRes)
    val i2: Int = branchState + 41
    branchCounter = i2 % 128
    if (i2 % 2 == 0) {
      throw NullPointerException()
    }
  }

  public fun setTitleText(textRes: Int?) {
    val i = 2 % 2
    val i1: Int = branchCounter + 33
    branchState = i1 % 128
    val i3 = i1 % 2
    delegate.setTitleText(textRes)
    val i2: Int = branchCounter + 117
    branchState = i2 % 128
    val i4 = i2 % 2
  }

  /**
   * Unlike the icon and title, the body and button texts take a non-null resource id.
   */
  public fun setBodyText(textRes: Int) {
    val i = 2 % 2
    val i1: Int = branchState + 89
    branchCounter = i1 % 128
    val i3 = i1 % 2
    delegate.setBodyText(textRes)
    if (i3 == 0) {
      val i2 = 72 / 0
    }
  }

  public fun setButtonText(textRes: Int) {
    val i = 2 % 2
    val i1: Int = branchCounter + 43
    branchState = i1 % 128

    if (i1 % 2 != 0) {
      delegate.setButtonText(textRes)
      throw NullPointerException()
    }
    delegate.setButtonText(textRes)
    val i2: Int = branchState + 83
    branchCounter = i2 % 128
    val i3 = i2 % 2
  }

  public fun setButtonOnClickListener(clickListener: View.OnClickListener?) {
    val i = 2 % 2
    val i1: Int = branchState + 47
    branchCounter = i1 % 128
    val i3 = i1 % 2
    delegate.setButtonOnClickListener(clickListener)
    val i2: Int = branchCounter + 61
    branchState = i2 % 128
    if (i2 % 2 != 0) {
      throw NullPointerException()
    }
  }

  public fun setButtonOnFocusChangeListener(focusChangeListener: View.OnFocusChangeListener?) {
    val i = 2 % 2
    val i1: Int = branchState + 95
    branchCounter = i1 % 128
    val i3 = i1 % 2
    delegate.setButtonOnFocusChangeListener(focusChangeListener)
    if (i3 == 0) {
      val i2 = 14 / 0
    }
  }

  /**
   * The delegate keeps the predicate and calls it with a View to learn whether auto focus is
   * allowed.
   */
  public fun setShouldAllowAutoFocusPredicate(predicate: (View) -> Boolean) {
    val i = 2 % 2
    val i1: Int = branchCounter + 51
    branchState = i1 % 128

    if (i1 % 2 != 0) {
      delegate.setShouldAllowAutoFocusPredicate(predicate)
      (null as Any?)!!.hashCode()
      throw NullPointerException()
    }
    delegate.setShouldAllowAutoFocusPredicate(predicate)
    val i2: Int = branchState + 75
    branchCounter = i2 % 128
    val i3 = i2 % 2
  }

  public fun setButtonNextFocusLeftId(focusLeftId: Int) {
    val i = 2 % 2
    val i1: Int = branchState + 61
    branchCounter = i1 % 128
    val i2 = i1 % 2
    // The left focus target goes through the static ListErrorItemDelegate.dispatch with the
    // delegate and the id packed in an array, rather than through a delegate member; the numeric
    // arguments are passed as they stand.
    ListErrorItemDelegate.dispatch(
        arrayOf<Any>(delegate, focusLeftId), 772882401, -772882401, focusLeftId)
    val i3: Int = branchCounter + 37
    branchState = i3 % 128

    if (i3 % 2 != 0) {
      (null as Any?)!!.hashCode()
      throw NullPointerException()
    }
  }

  public fun setButtonVisibility(visibility: Int) {
    val i = 2 % 2
    val i1: Int = branchCounter + 99
    branchState = i1 % 128
    val i4 = i1 % 2
    delegate.setButtonVisibility(visibility)
    val i2: Int = branchCounter + 17
    branchState = i2 % 128

    if (i2 % 2 != 0) {
      val i3 = 21 / 0
    }
  }

  /**
   * Both branches call delegate.reset, and what gets cleared is defined by the delegate.
   */
  public fun reset() {
    val i = 2 % 2
    val i1: Int = branchCounter + 79
    branchState = i1 % 128
    if (i1 % 2 != 0) {
      delegate.reset()

      val i5 = 72 / 0
    } else {
      delegate.reset()
    }
    val i2: Int = branchCounter + 53
    branchState = i2 % 128
    val i4 = i2 % 2
  }

  /**
   * The counters are static, so every ListErrorItem and every call from any instance updates the
   * same values, with no synchronisation between threads.
   */
  private companion object {
    // branchCounter always stays odd and branchState even, so the guarded throws are never reached.
    private var branchCounter: Int = 1

    private var branchState: Int = 0
  }
}
