/*
 * Describes a font by resource id, weight, style, options and loading strategy. Weight, style and
 * strategy are private and are read only through the getScaleX overrides, which equals, hashCode
 * and toString also use. Style and strategy are compared, hashed and printed through the
 * getTranslationZ and getWindowInsetsController helpers rather than directly.
 */
package o

class ResourceFont(
    val resId: Int,
    private val weight: hasExplicitFocusable,
    private val style: Int,
    val options: hasTransientState.values,
    private val loadingStrategy: Int
) : getScaleX
{
    override fun valueOf(): hasExplicitFocusable = weight

    override fun values(): Int = style

    override fun INotificationSideChannel(): Int = loadingStrategy

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ResourceFont) {
            return false
        }

        if (resId != other.resId) {
            return false
        }
        if (valueOf() != other.valueOf()) {
            return false
        }
        if (!getTranslationZ.INotificationSideChannel(values(), other.values())) {
            return false
        }
        if (options != other.options) {
            return false
        }
        if (!getWindowInsetsController.INotificationSideChannel(INotificationSideChannel(),
                other.INotificationSideChannel())) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields with a multiply-by-31 chain that ends with options, while equals checks
        // options before the loading strategy.
        return (((resId * 31 + valueOf().hashCode()) * 31 + getTranslationZ.valueOf(values())) * 31
                + getWindowInsetsController.values(INotificationSideChannel())) * 31 + options.hashCode()
    }

    override fun toString(): String {
        // The text form leaves out options.
        return "ResourceFont(resId=$resId, weight=${valueOf()}, style=${getTranslationZ.cancelAll(values())}, loadingStrategy=${getWindowInsetsController.cancel(INotificationSideChannel())})"
    }
}
