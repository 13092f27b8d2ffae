package o

import app.FragmentNavigator

import com.calmevan.locationprivacy.locationprompt.PrivacyLocationPromptFragment

public class PrivacyPromptController @InjectConstructor constructor(private val writer: FragmentNavigator) {
    /**
     * The block goes to the fragment as its view model's parameter; null hands on a callback that does nothing.
     */
    public fun showFragment(block: (suspend () -> Unit)? = null) {
        writer.show(
            PrivacyLocationPromptFragment.create(block ?: {}),
            PrivacyLocationPromptFragment.tag(),
            PrivacyLocationPromptFragment.tag()
        )
    }

    public fun dismiss() {
        // Finds the prompt by the same tag showFragment used, so both must keep using tag().
        writer.removeFragment(PrivacyLocationPromptFragment.tag())
    }

    public companion object {
        @JvmField
        public val CONTAINER_ID: Int = FragmentNavigator.CONTAINER_ID
    }
}
