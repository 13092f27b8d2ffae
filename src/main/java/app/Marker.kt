/*
 * Empty interface with an empty companion object; it declares no members.
 */
package app

interface Marker {
    companion object
}
