/*
 * Pairs a schedule type with a schedule option as a value whose equality and hash use both fields.
 */
package o

import com.raltabex.dto.ScheduleType

public class ScheduleTypeSelection(
  public val schedule: ScheduleType,
  public val channel: ScheduleOption,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other !is ScheduleTypeSelection) {
      return false
    } else {
      if (this.schedule == other.schedule) {
        val sameChannel: Boolean
        if (this.channel == other.channel) {
          sameChannel = true
        } else {
          sameChannel = false
        }

        if (sameChannel) {
          return true
        }
      }

      return false
    }
  }

  /**
   * Combines the hashes as schedule*31 + channel. For example, hashes 2 and 5 give 67, so equal
   * selections hash alike.
   */
  override fun hashCode(): Int {
    return this.schedule.hashCode() * 31 + this.channel.hashCode()
  }

  override fun toString(): String =
     "LowerDotCaseStrategy(valueOf=" + this.schedule + ", values=" + this.channel + ")";
}
