package o

/**
 * Listener that ignores every event.
 */
val observer: (Event) -> Unit = { }

var enabled: Boolean = false

/**
 * Chains [margin], a section reporting to [function], [margin1] and the end of that section.
 */
fun wrap(margin: TitleMargin, function: (Event) -> Unit, margin1: TitleMargin): TitleMargin {
    val dispatcher: ObserverSection = ObserverSection(function)
    // The section opens before margin1 and its end follows it, so margin1 reports to function.
    return margin.then(dispatcher).then(margin1).then(dispatcher.end)
}
