/*
 * Sealed root type whose instances pass false to BaseItem's constructor.
 */
package o

sealed class ViewStructureCompat : BaseItem(false)
