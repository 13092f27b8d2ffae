/*
 * Holds a home-screen module's id, content and interaction; as a data class, its equality and
 * hashing use all three, private ones included.
 */
package app

import com.raltabex.dto.homescreen.Interaction

data class InteractiveHomeScreenModule(private val id: String, private val content: ModuleContent, @JvmField val interaction: Interaction) : HomeScreenModule {
    override fun id(): String {
        return this.id
    }

    fun content(): ModuleContent {
        return this.content
    }

    override fun toString(): String {
        return "facebook_core_release(values=$id, cancelAll=$content, cancel=$interaction)"
    }
}
