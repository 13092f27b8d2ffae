/*
 * View holder for a title and description that shows the circuits tooltip strings on bind and lets
 * callers replace either text.
 */
package o

import android.widget.TextView

class TitleDescriptionHolder @InjectedConstructor constructor(private val strings: StringSource) : BaseViewHolder() {

  private val title: TextView by delegatedViewFinder.findView(R.id.title, TextView::class)
  private val description: TextView by delegatedViewFinder.findView(R.id.description, TextView::class)

  override fun onViewsBound(views: ViewBindings) {
    super.onViewsBound(views)

    // Defaults are written on every bind and replace any text the setters put there earlier.
    title.text = strings.getString(R.string.circuits_tooltip_title_text)
    description.text = strings.getString(R.string.circuits_tooltip_description)
  }

  fun setTitleText(text: String) {
    title.text = text
  }

  fun setDescriptionText(text: String) {
    description.text = text
  }
}
