package o

/**
 * How far ExpandCollapseHelper opens its content: collapsed, partly open (content minus the
 * alpha view) or fully open.
 */
enum class ExpandState {
    Collapse,
    PartiallyExpanded,
    FullyExpanded
}
