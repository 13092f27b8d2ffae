/*
 * Layout model for the empty-playlist view, keyed by a fixed string. It supplies the layout
 * resource, and binding attaches a click listener to the view's button. A click goes through the
 * static handleButtonClick to onButtonClick, which calls the onClick lambda given at construction.
 */
package o

import android.view.View

class EmptyPlaylistModel(private val onClick: () -> Unit) : KeyedLayoutModel("empty-playlist-view") {

  override fun layoutRes(): Int {
    val i = 2 % 2
    val i1 = branchCounter + 9
    branchState = i1 % 128
    val i2 = i1 % 2
    val layout = R.layout.empty_playlist_view
    if (i2 == 0) {
      throw NullPointerException()
    }
    return layout
  }

  override fun bind(view: Any) {
    val i = 2 % 2
    val i1 = branchCounter + 75
    branchState = i1 % 128
    val i2 = i1 % 2
    // The bound object must be a View, or the cast throws ClassCastException.
    bindButton(view as View)
    val i3 = branchState + 91
    branchCounter = i3 % 128
    if (i3 % 2 != 0) {
      throw NullPointerException()
    }
  }

  fun bindButton(view: View) {
    val i = 2 % 2
    // The view must contain this button id, or the call on the lookup result fails. Binding the
    // same view again replaces the earlier listener rather than adding a second one.
    view.findViewById<View>(R.id.empty_playlist_view_button).setOnClickListener { clicked ->
      handleButtonClick(this, clicked)
    }
    val i1 = branchState + 23
    branchCounter = i1 % 128
    if (i1 % 2 != 0) {
      val i2 = 61 / 0
    }
  }

  companion object {
    // Branch-guard counters updated on every call.
    private var branchState = 1
    private var branchCounter = 0

    /**
     * The clicked view is ignored. Only the model's own lambda runs, and it runs once per click on
     * either branch.
     */
    private fun onButtonClick(model: EmptyPlaylistModel, view: View) {
      val i = 2 % 2
      val i1 = branchCounter + 63
      branchState = i1 % 128
      if (i1 % 2 == 0) {
        model.onClick.invoke()
        val i2 = 32 / 0
      } else {
        model.onClick.invoke()
      }
    }

    @JvmStatic
    fun handleButtonClick(model: EmptyPlaylistModel, view: View) {
      val i = 2 % 2
      val i1 = branchCounter + 11
      branchState = i1 % 128
      val i2 = i1 % 2
      onButtonClick(model, view)
      val i3 = branchCounter + 89
      branchState = i3 % 128
      if (i3 % 2 == 0) {
        val i4 = 24 / 0
      }
    }
  }
}
