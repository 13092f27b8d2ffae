/*
 * Base for FeaturedRow rules that hold three ints and let the row choose one through selectValue.
 */
package app

import com.calmevan.featured.digital.view.FeaturedRow

abstract class FeaturedRowRule(
  id: String,
  private val primaryValue: Int,
  private val secondaryValue: Int,
  private val tertiaryValue: Int,
  onLoad: () -> Unit,
) : RawAamRules<FeaturedRow>(id, onLoad) {

  fun valueFor(row: FeaturedRow): Int {
    return row.selectValue(primaryValue, secondaryValue, tertiaryValue)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FeaturedRowRule) return false
    if (!super.equals(other)) return false
    // Only primaryValue is added to the parent's check, so rules differing only in secondary or
    // tertiary values are equal.
    return primaryValue == other.primaryValue
  }

  override fun hashCode(): Int {
    return super.hashCode() * 31 + primaryValue
  }
}
