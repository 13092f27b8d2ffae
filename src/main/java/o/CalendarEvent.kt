/*
 * Holds one calendar event as an immutable value, pairing a title and start and end times with its
 * recurrence, reminder, attendees, tags and owner.
 */
package o

import org.joda.time.DateTime

/**
 * Equality, hashing and copy come from all eight constructor fields, but toString is overridden,
 * so the printed form uses its own labels rather than these property names.
 */
data class CalendarEvent(
  val title: String,
  val start: DateTime,
  val end: DateTime,
  val recurrence: Recurrence,
  val reminder: Reminder,
  val attendees: List<Attendee>,
  val tags: List<Tag>,
  val owner: Owner
) {
  // Debug output keeps its original field labels.
  override fun toString(): String =
    "rebuildJournalokhttp(findIgnoreUnknownProperties=" + title + ", getCertificatePinner=" + start +
      ", accessgetALLcp=" + end + ", setIconSize=" + recurrence +
      ", ProtoBufTypeBuilder=" + reminder + ", BuiltInFictitiousFunctionClassFactory=" + attendees +
      ", ChannelKtcollect1=" + tags + ", OverwritingInputMerger=" + owner +
      ")"
}
