/*
 * Declares an empty interface, so implementing types gain no members from it.
 */
package o

interface Marker
