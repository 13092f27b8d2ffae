package app

import o.StringResources
import o.SoLoader

/**
 * A value shown in a row of the membership comparison.
 */
internal sealed interface ComparisonItemValue {
  /**
   * None and NoLimit hold no data, so each is one shared instance.
   */
  object None : ComparisonItemValue
  object NoLimit : ComparisonItemValue

  class Limited(val value: String) : ComparisonItemValue
  class Custom(val value: String) : ComparisonItemValue

  /**
   * Builds the texts for comparison values from string resources.
   */
  companion object {
    /**
     * The value is passed as a format argument, so the resource text decides where it appears.
     */
    fun limitedAccess(context: StringResources, value: String): String {
      return context.getString(
        SoLoader.WrongAbiError.notify.membership_common_comparison_item_limited_access,
        value
      )
    }

    fun noLimit(context: StringResources): String {
      return context.getString(SoLoader.WrongAbiError.notify.membership_common_comparison_item_no_limit)
    }
  }
}
