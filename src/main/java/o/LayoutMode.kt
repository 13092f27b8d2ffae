/*
 * Names two layout choices, Wrap and Expand, with Wrap at ordinal 0.
 */
package o

enum class LayoutMode {
    Wrap,
    Expand
}
