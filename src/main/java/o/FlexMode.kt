/*
 * Two-valued mode, Wrap or Expand; declaration order fixes each ordinal.
 */
package o

enum class FlexMode { Wrap, Expand }
