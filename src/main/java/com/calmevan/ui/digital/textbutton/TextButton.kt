/*
 * A LinearLayout-based button that inflates its layout, has a delegate injected, binds the
 * inflated views to that delegate, then applies the text, text colour and auto-focus XML
 * attributes. Public setters forward to the delegate. Focus-related calls reach it only when it is
 * a FocusableTextButtonDelegate, and are skipped otherwise. In edit mode, injection and attribute
 * handling are skipped.
 */
package com.calmevan.ui.digital.textbutton

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import shared.FocusableTextButtonDelegate
import javax.inject.Inject as Injected
import shared.R
import shared.TextButtonDelegate
import shared.TextButtonViews
import shared.ViewAttributes
import shared.ViewBinder
import common.ViewInjector as ViewInjection

class TextButton @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

	/**
	 * Assigned by injection in init, so reading it in edit mode or before injection throws
	 * UninitializedPropertyAccessException.
	 */
	@Injected
	lateinit var delegate: TextButtonDelegate
		internal set

	init {
		// Inflation must come first so TextButtonViews(this) finds the child views.
		inflate(context, R.layout.text_button, this)
		if (!isInEditMode) {
			ViewInjection.inject(this)
			(delegate as ViewBinder).bind(TextButtonViews(this))
		}
		if (!isInEditMode) {
			// Runs after binding so these setters reach a bound delegate. A missing text or colour
			// leaves the delegate's defaults, and auto_focus defaults to false.
			ViewAttributes.withStyledAttributes(this, attrs, R.styleable.TextButton) { array ->
				array.getString(R.styleable.TextButton_android_text)?.also {
					setText(it)
				}
				array.getColorStateList(R.styleable.TextButton_android_textColor)?.also {
					setTextColor(it)
				}
				setAutoFocus(array.getBoolean(R.styleable.TextButton_auto_focus, false))
				Unit
			}

			// Runs the delegate's numbered dispatch entry with the delegate itself
			delegate.withTextDelegate {
				FocusableTextButtonDelegate.dispatch(
					arrayOf<Any>(this),
					445235794,
					-445235794,
					System.identityHashCode(this)
				)
			}
		}
	}

	public fun setTextColor(color: ColorStateList) {
		delegate.setTextColorList(color)
	}

	public fun setText(resId: Int) {
		delegate.setText(resId)
	}

	public fun setText(text: String) {
		delegate.setText(text)
	}

	public fun setAutoFocus(isSelected: Boolean) {
		delegate.withTextDelegate {
			setAutoFocus(isSelected)
		}
	}

	public fun setOnFocus(listener: (((View) -> Unit))) {
		delegate.withTextDelegate {
			// Hands the listener to the delegate through its numbered dispatch entry
			FocusableTextButtonDelegate.dispatch(
				arrayOf<Any>(this, listener),
				1251501218,
				-1251501217,
				System.identityHashCode(this)
			)
		}
	}

	public fun setOnBlur(listener: (((View) -> Unit))) {
		delegate.withTextDelegate {
			onBlur(listener)
		}
	}

	/**
	 * The safe cast means a non-focusable delegate silently skips the body instead of throwing.
	 */
	private fun TextButtonDelegate.withTextDelegate(body: (FocusableTextButtonDelegate.() -> Unit)) {
		(this as? FocusableTextButtonDelegate)?.let(body)
	}
}
