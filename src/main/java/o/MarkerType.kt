/*
 * An empty interface whose empty companion object lets extensions be declared on MarkerType
 * itself.
 */
package o

interface MarkerType {
    companion object
}
