package bo.app

import o.JsonUtils
import org.json.JSONObject

/**
 * Colors of a message button, each one null when the json leaves it out.
 */
internal class i3 private constructor(backgroundColor: Int?, textColor: Int?, borderColor: Int?) {

    private val a = backgroundColor
    private val b = textColor
    private val c = borderColor

    /**
     * A color missing from the json becomes null.
     */
    constructor(buttonThemeJson: JSONObject) : this(
        JsonUtils.getColorOrNull(buttonThemeJson, "bg_color"),
        JsonUtils.getColorOrNull(buttonThemeJson, "text_color"),
        JsonUtils.getColorOrNull(buttonThemeJson, "border_color")
    )

    override fun toString() = "MessageButtonTheme(backgroundColor=$a, textColor=$b, borderColor=$c)"

    override fun hashCode(): Int {
        val backgroundHash = a?.hashCode() ?: 0
        val textHash = b?.hashCode() ?: 0
        // Null colors hash as 0. For example, colors 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return (backgroundHash * 31 + textHash) * 31 + (c?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is i3) return false

        if (a != other.a) return false
        if (b != other.b) return false
        if (c != other.c) return false

        return true
    }

    /** The text color of the button, if present. */
    fun c(): Int? = b

    /** The border color of the button, if present. */
    fun b(): Int? = c

    /** The background color of the button, if present. */
    fun a(): Int? = a

    companion object
}
