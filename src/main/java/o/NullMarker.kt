/*
 * Defines two singleton markers, Plain and Strict, sharing one interface.
 */
package o

interface NullMarker {
    object Plain : NullMarker

    object Strict : NullMarker
}
