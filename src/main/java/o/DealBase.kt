/*
 * Sealed root for deal states; passes false to the StateBase constructor.
 */
package o

sealed class DealBase : StateBase(false)
