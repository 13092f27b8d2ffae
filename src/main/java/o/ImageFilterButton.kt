/*
 * Sealed root type with no members; direct subclasses must share its module and package.
 */
package o

sealed class ImageFilterButton
