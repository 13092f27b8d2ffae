/*
 * Declares an interface with no members, usable only as a type tag that classes implement.
 */
package app

interface Marker
