/*
 * Contract with one method that receives a single cancelled flag to apply across a class list.
 */
package o

interface ClassListToggle {
  fun setAllCancelled(cancelled: Boolean)
}
