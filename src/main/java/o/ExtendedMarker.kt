/*
 * Declares an interface extending BaseMarker that adds no members.
 */
package o

interface ExtendedMarker : BaseMarker
