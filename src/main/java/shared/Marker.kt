/*
 * Declares an empty interface; implementing it adds no members.
 */
package shared

interface Marker
