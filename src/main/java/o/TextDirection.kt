/*
 * Enumerates the two text directions, left-to-right and right-to-left.
 */
package o

enum class TextDirection {
    Ltr,
    Rtl;
}
