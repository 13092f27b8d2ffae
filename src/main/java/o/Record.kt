/*
 * Models a record as either a key stamped with a DateTime or one of three singleton states that
 * carry no data.
 */
package o

import org.joda.time.DateTime

sealed class Record {
 data class Stamped(
  val key: String,
  val time: DateTime
 ) : Record() {
  override fun toString() =
   "findIgnoreUnknownProperties(setIconSize=$key, BuiltInFictitiousFunctionClassFactory=$time)"
 }

 object Deleted : Record()
 object Empty : Record()
 object Unknown : Record()
}
