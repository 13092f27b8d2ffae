/*
 * Marker interface for a read-only map with Any keys and values.
 */
package app

interface ReadOnlyMap : Map<Any, Any>
