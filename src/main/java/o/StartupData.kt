/*
 * Models the result of reading app launch data as one of three cases: a cold start, a warm or hot
 * start, or a failure that carries its throwable. Each case writes its own equals, hashCode and
 * toString over its constructor fields. Only the two metrics fields are public; every other field
 * is private and shows up outside only through toString.
 */
package o

import android.content.Intent

/**
 * Because the class is sealed, a when over StartupData can be exhaustive without an else branch,
 * so adding a subclass forces every such when to handle it.
 */
sealed class StartupData {

  class ColdStart(
    val startUpMetrics: `MethodValueCreator$Companion`.StartUpMetrics,
    private val appStateInfo: SequenceSerializer,
    private val firstActivityName: String?,
    private val firstActivityReferrer: String?,
    private val firstActivityIntent: Intent?
  ) : StartupData() {
    /**
     * The identity check short-circuits first, and the type check ensures that instances of
     * different subclasses are never equal. Fields are then compared in declaration order,
     * returning false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ColdStart) return false
      if (startUpMetrics != other.startUpMetrics) return false
      if (appStateInfo != other.appStateInfo) return false
      if (firstActivityName != other.firstActivityName) return false
      if (firstActivityReferrer != other.firstActivityReferrer) return false
      if (firstActivityIntent != other.firstActivityIntent) return false

      return true
    }

    /**
     * Folds the fields with a multiplier of 31, and a null field adds 0. For example, with fields
     * a and b and all three nullable fields null, the result is (31a+b)·31³, wrapping on Int
     * overflow. Any field added to equals must be added here too.
     */
    override fun hashCode(): Int {
      var result = startUpMetrics.hashCode()
      result = 31 * result + appStateInfo.hashCode()
      result = 31 * result + (firstActivityName?.hashCode() ?: 0)
      result = 31 * result + (firstActivityReferrer?.hashCode() ?: 0)
      result = 31 * result + (firstActivityIntent?.hashCode() ?: 0)
      return result
    }

    /**
     * The label "ColdStartUpData" differs from the class name, so any log or test that matches
     * this text depends on it.
     */
    override fun toString(): String {
      return "ColdStartUpData(" +
        "startUpMetrics=$startUpMetrics, " +
        "appStateInfo=$appStateInfo, " +
        "firstActivityName=$firstActivityName, " +
        "firstActivityReferrer=$firstActivityReferrer, " +
        "firstActivityIntent=$firstActivityIntent)"
    }
  }

  class WarmAndHot(
    val warmAndHotStartUpMetrics: TypesKt,
    private val appStateInfo: SequenceSerializer,
    private val activityState: SequenceDeserializer,
    private val importance: Int?,
    private val durationFromLastAppStop: Long?,
    private val resumeActivityName: String?,
    private val resumeActivityReferrer: String?,
    private val resumeActivityIntent: Intent?
  ) : StartupData() {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is WarmAndHot) return false
      if (warmAndHotStartUpMetrics != other.warmAndHotStartUpMetrics) return false
      if (appStateInfo != other.appStateInfo) return false
      if (activityState !== other.activityState) return false
      if (importance != other.importance) return false
      if (durationFromLastAppStop != other.durationFromLastAppStop) return false
      if (resumeActivityName != other.resumeActivityName) return false
      if (resumeActivityReferrer != other.resumeActivityReferrer) return false
      if (resumeActivityIntent != other.resumeActivityIntent) return false

      return true
    }

    /**
     * Hashes all eight fields in the same order as equals, with 0 for each null.
     */
    override fun hashCode(): Int {
      var result = warmAndHotStartUpMetrics.hashCode()
      result = 31 * result + appStateInfo.hashCode()
      result = 31 * result + activityState.hashCode()
      result = 31 * result + (importance?.hashCode() ?: 0)
      result = 31 * result + (durationFromLastAppStop?.hashCode() ?: 0)
      result = 31 * result + (resumeActivityName?.hashCode() ?: 0)
      result = 31 * result + (resumeActivityReferrer?.hashCode() ?: 0)
      result = 31 * result + (resumeActivityIntent?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "WarmAndHotStartUpData(" +
        "warmAndHotStartUpMetrics=$warmAndHotStartUpMetrics, " +
        "appStateInfo=$appStateInfo, " +
        "activityState=$activityState, " +
        "importance=$importance, " +
        "durationFromLastAppStop=$durationFromLastAppStop, " +
        "resumeActivityName=$resumeActivityName, " +
        "resumeActivityReferrer=$resumeActivityReferrer, " +
        "resumeActivityIntent=$resumeActivityIntent)"
    }
  }

  /**
   * Equality delegates to the throwable's equals, which for Throwable is identity unless a
   * subclass overrides it. So two separate exceptions with the same message do not compare equal.
   */
  class ErrorRetrieving(private val throwable: Throwable) : StartupData() {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ErrorRetrieving) return false
      if (throwable != other.throwable) return false

      return true
    }

    override fun hashCode(): Int {
      return throwable.hashCode()
    }

    override fun toString(): String {
      return "ErrorRetrievingAppLaunchData(" +
        "throwable=$throwable)"
    }
  }
}
