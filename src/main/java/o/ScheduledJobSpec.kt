/*
 * Immutable record of four strings and an updateJob, where note defaults to null. The getAssetName
 * accessors return detail, label and jobName, and data-class equality compares all five fields.
 */
package o

data class ScheduledJobSpec(
  private val jobName: String,
  private val label: String,
  private val detail: String,
  private val job: updateJob,
  private val note: String? = null,
) : getAssetName {
  override fun INotificationSideChannel(): String = detail

  override fun cancel(): String = label

  override fun valueOf(): String = jobName

  fun job(): updateJob = job

  fun note(): String? = note

  override fun toString(): String =
    "3(cancelAll=$jobName, INotificationSideChannel=$label, cancel=$detail, values=$job, valueOf=$note)"
}
