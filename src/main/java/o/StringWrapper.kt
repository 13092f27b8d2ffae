/*
 * Data class holding one String, compared and hashed by that value.
 */
package o

data class StringWrapper(

  val value: String
)
