package o

internal class ActionTransformer(
    private val flag1: Boolean,
    private val value: String,
    private val callback: (() -> Unit)?
) : (ElementModifier) -> ElementModifier {
    override fun invoke(action: ElementModifier): ElementModifier {
        return transform(action)
    }

    /**
     * onAction is never null: a null callback is wrapped in an OptionalCallback, which then does
     * nothing when invoked.
     */
    fun transform(action: ElementModifier): ElementModifier {
        // The argument between the label and the callback keeps its default value.
        return ClickModifiers.withClickAction(
            action,
            flag1,
            value,
            onAction = OptionalCallback(callback)
        )
    }
}
