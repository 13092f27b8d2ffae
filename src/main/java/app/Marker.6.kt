/*
 * Declares an empty interface that types can implement without gaining any members.
 */
package app

interface Marker
