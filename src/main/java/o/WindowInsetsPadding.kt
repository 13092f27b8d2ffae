/*
 * Two Modifier extensions pad content by window insets. Each reads the current WindowInsetsHolder
 * and remembers one InsetsPaddingModifier per holder, built from its safeDrawing or ime insets.
 */
package o

fun Modifier.safeDrawingPadding() = composed(
    inspectorInfo = debugInspectorInfo { name = "safeDrawingPadding" }
) {
    val insetsHolder = WindowInsetsHolder.current()
    remember(insetsHolder) {
        InsetsPaddingModifier(insetsHolder.safeDrawing)
    }
}
fun Modifier.imePadding() = composed(
    inspectorInfo = debugInspectorInfo { name = "imePadding" }
) {
    val insetsHolder = WindowInsetsHolder.current()
    remember(insetsHolder) {
        InsetsPaddingModifier(insetsHolder.ime)
    }
}
