/*
 * Declares a mutable collection type whose elements are nullable Any values.
 */
package core

interface MutableObjectCollection : MutableCollection<Any?>
