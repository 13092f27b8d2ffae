/*
 * Row for a stacked class whose id comes from the featured class id; binding passes the model and
 * click callback to StackHero.
 */
package o

import android.content.Context
import com.calmevan.stackedclasses.digital.view.hero.StackHero

internal class StackedClassRow(
  private val model: StackedClassItem,
  private val onClick: () -> Unit
) : ViewItem<StackHero>(ItemIds.fromString(model.featuredClass().id)) {

  /**
   * Equality rests on the model alone, built once so items() returns the same array.
   */
  private val equalityItems: Array<Any> = arrayOf(model)

  override fun items(): Array<Any> = equalityItems

  override fun createView(context: Context) = StackHero(context)

  override fun bind(view: StackHero) {
    view.setStackedClass(model, onClick)
  }
}
