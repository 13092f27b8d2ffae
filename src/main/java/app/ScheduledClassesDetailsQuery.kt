/*
 * Represents one GraphQL query, built on Apollo Kotlin types, that fetches a scheduled class by
 * id. The query object supplies the document text, a fixed identifier and the operation name, and
 * it passes itself to ScheduledClassesDetailsVariablesAdapter to write the variables. Its response
 * adapter parses results into Holder. Holder wraps a ScheduledClass, which pairs the returned
 * __typename with the ScheduledClassResponse fragment data. All three classes compare and hash by
 * their fields, so two queries built with the same value are interchangeable.
 */
package app

import com.apollographql.apollo3.api.CustomScalarAdapters
import o.findCenterView
import o.smoothScrollToPosition
import o.valueOf
import com.apollographql.apollo3.api.json.JsonWriter

public class ScheduledClassesDetailsQuery(
  public val value: String,
) : findCenterView<ScheduledClassesDetailsQuery.Holder> {
  // Full query document.
  public override fun cancelAll(): String {
    return Companion.query()
  }

  // Writes the query variables.
  public override fun valueOf(selector: JsonWriter, dayPlanData: CustomScalarAdapters) {
    // Delegates serialization and passes this query, so the adapter can read its fields.
    ScheduledClassesDetailsVariablesAdapter.serialize(selector, dayPlanData, this)
  }

  public override fun INotificationSideChannel(): smoothScrollToPosition<Holder> {
    // Returns the response adapter from ScheduledClassesDetailsResponseAdapter that produces
    // Holder results.
    return ScheduledClassesDetailsResponseAdapter.HolderAdapter.valueOf()
  }

  // Identifier of the query document.
  public override fun cancel(): String {
    // This is a constant returned on every call and does not depend on value.
    return "9d39e25e0c4562417e565aeae6dfe001a5b541657c9d4e7b6fdedb950b3970e6"
  }

  // Operation name.
  public override fun values(): String {
    return "ScheduledClassesDetails"
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ScheduledClassesDetailsQuery) {
      return false
    }
    // Equality depends only on value, which matches hashCode, so queries for the same id are
    // equal.
    return this.value == other.value
  }

  public override fun hashCode(): Int {
    return this.value.hashCode()
  }

  public override fun toString(): String {
    return "measureTextWidth(values=${this.value})"
  }

  public companion object {
    /**
     * The LiveClass and OnDemandInstructorClass parts apply only when raltabexClass has that type,
     * so their fields can be absent for other types.
     */
    public fun query(): String {
      // Declares one required String variable, scheduledClassId, and selects the scheduledClass
      // fields through the ScheduledClassResponse fragment. The dollar signs are escaped so that
      // Kotlin does not read them as string templates.
      return "query ScheduledClassesDetails(\$scheduledClassId: String!) { scheduledClass(scheduledClassId: \$scheduledClassId) { __typename ...ScheduledClassResponse } }  fragment ScheduledClassResponse on ScheduledClass { id scheduledStartTime scheduledEndTime totalWorkouts joinToken onDemandJoinToken scheduleSource raltabexId isScheduled raltabexClass { __typename id classId title duration assets { thumbnailImage { location } } playableOnPlatform fitnessDiscipline { displayName slug } contentAvailability isLimitedRide freeForLimitedTime ... on LiveClass { liveClassCategory joinToken airTime explicitRating raltabex { __typename ... on Raltabex { raltabexId } } difficultyLevel { displayName slug } instructor { id name assets { profileImage { location } } } } ... on OnDemandInstructorClass { airTime joinToken explicitRating difficultyLevel { displayName slug } instructor { id name assets { profileImage { location } } } } } }"
    }
  }

  /**
   * Pairs the response __typename with the fragment data; extra is nullable, so an object without
   * fragment data can still be represented.
   */
  public class ScheduledClass(
    public val typename: String,
    public val extra: ScheduledClassResponse?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ScheduledClass) {
        return false
      }
      if (this.typename != other.typename) {
        return false
      }
      return this.extra == other.extra
    }

    public override fun hashCode(): Int {
      val var1: Int = this.typename.hashCode()
      val var2: ScheduledClassResponse? = this.extra
      // Uses the usual 31-multiplier combination, where a null extra contributes 0. For example, a
      // typename hash of 7 with a null extra gives 7 * 31 + 0 = 217.
      var var3: Int
      if (var2 == null) {
        var3 = 0
      } else {
        var3 = var2.hashCode()
      }

      return var1 * 31 + var3
    }

    public override fun toString(): String {
      return "cancel(values=${this.typename}, INotificationSideChannel=${this.extra})"
    }
  }

  /**
   * Holds the top-level response data, which contains the single scheduledClass result.
   */
  public class Holder(
    public val payload: ScheduledClass,
  ) : findCenterView.cancel {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Holder) {
        return false
      }
      return this.payload == other.payload
    }

    public override fun hashCode(): Int {
      return this.payload.hashCode()
    }

    public override fun toString(): String {
      return "values(cancel=${this.payload})"
    }
  }
}
