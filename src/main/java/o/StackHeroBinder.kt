/*
 * Binds a stacked-class model to the Hero view found by id, setting its featured class and user
 * info, then choosing a start-button or unplayable supplementary layout.
 */
package o

import android.view.View
import com.calmevan.classthumbnail.digital.hero.Hero

class StackHeroBinder @InjectConstructor constructor() : ViewDelegate() {

  private val heroImage: Hero by viewFinder().find(R.id.hero_image, Hero::class)

  fun bind(model: StackedClassItem, onClick: () -> Unit) {
    heroImage.setClass(model.featuredClass())
    heroImage.setUserClassInfo(UserClassInfo(model.featuredClass()))
    if (model.isPlayable()) {
      heroImage.setSupplementaryViewResId(
        R.layout.stacks_start_button
      )
      // This lookup follows setting the start-button layout; each click on the found button calls
      // onClick.
      heroImage.findViewById<View>(R.id.start_button)
        .setOnClickListener { onClick() }
    } else {
      heroImage.setSupplementaryViewResId(
        R.layout.stacks_unplayable
      )
    }
  }
}
