/*
 * Three states for a value that can be on, off or neither.
 */
package o

enum class TriState { On, Off, Indeterminate }
