/*
 * Fragment that fills a program's name and description TextViews.
 */
package o

import android.widget.TextView

class ProgramInfoFragment @Injectable constructor() : BaseViewFragment() {
  private val name: TextView by delegatedViewFinder.findView(ProgramR.id.program_name, TextView::class)
  private val description: TextView by delegatedViewFinder.findView(ProgramR.id.program_description, TextView::class)

  fun setName(programName: String?) {
    // A null name hides its view, unlike setDescription, which just sets null text and leaves the
    // view visible.
    if (programName != null) {
      name.showView()
      name.text = programName
    } else {
      name.hideView()
    }
  }

  fun setDescription(descriptionText: String?) {
    description.text = descriptionText
  }
}
