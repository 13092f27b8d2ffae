/*
 * Holds two strings and returns each through a getter of the same name.
 */
package o

data class ClassLanguageEpoxyController(

    private val first: String,
    private val second: String
) {

    fun second(): String {
        return this.second
    }

    fun first(): String {
        return this.first
    }

    /**
     * Prints first under the label setIconSize and second under the label accessgetALLcp.
     */
    override fun toString(): String {
        return "ClassLanguageEpoxyController(setIconSize=" + first + ", accessgetALLcp=" + second + ")"
    }
}
