/*
 * Inflates the circuits notes layout into itself and passes the notes text and instructor to an
 * injected delegate. Injection and binding both happen in the constructor, so the delegate is
 * ready before setData is called.
 */
package com.calmevan.circuits.details.notes

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.raltabex.dto.Instructor
import o.CircuitsNotesDelegate
import javax.inject.Inject as Injected
import o.NotesViewHolder
import o.R
import common.ViewInjector as ViewInjection

internal class CircuitsNotesView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

  @Injected
  internal lateinit var delegate: CircuitsNotesDelegate

  init {
    LayoutInflater.from(getContext()).inflate(R.layout.circuits_notes, this, true)
    // In the layout editor injection is skipped, so delegate stays uninitialized and calling
    // setData there would throw UninitializedPropertyAccessException.
    if (!isInEditMode) {
      ViewInjection.inject(this)
      delegate.bind(NotesViewHolder(this))
    }
  }

  fun setData(
    notes: String?,
    instructor: Instructor?
  ) {
    // Read once into a local, so the same instance is placed in the array and passed to
    // identityHashCode.
    val currentDelegate = delegate
    // Hands the delegate, notes and instructor to the delegate's dispatcher.
    CircuitsNotesDelegate.dispatch(arrayOf<Any?>(currentDelegate, notes, instructor), -2044734367, 2044734367,
        java.lang.System.identityHashCode(currentDelegate))
  }
}
