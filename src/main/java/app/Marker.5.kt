/*
 * Empty interface; its empty companion object can receive companion extension functions.
 */
package app

interface Marker {
    companion object
}
