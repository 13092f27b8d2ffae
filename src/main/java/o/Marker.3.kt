/*
 * Empty interface with no members, usable only as a type tag.
 */
package o

interface Marker
