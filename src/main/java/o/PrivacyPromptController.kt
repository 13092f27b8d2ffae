package o

import app.FragmentNavigator

import com.calmevan.locationprivacy.locationprompt.PrivacyLocationPromptFragment

public class PrivacyPromptController @InjectConstructor constructor(private val writer: FragmentNavigator) {
    /**
     * The block goes to the fragment unchanged; null means no callback is attached.
     */
    public fun showFragment(block: (suspend () -> Unit)? = null) {
        writer.show(
            PrivacyLocationPromptFragment.newInstance(block),
            PrivacyLocationPromptFragment.fragmentTag(),
            PrivacyLocationPromptFragment.fragmentTag()
        )
    }

    public fun dismiss() {
        // Finds the prompt by the same tag showFragment used, so both must keep using
        // fragmentTag().
        writer.removeFragment(PrivacyLocationPromptFragment.fragmentTag())
    }

    public companion object {
        @JvmField
        public val CONTAINER_ID: Int = FragmentNavigator.CONTAINER_ID
    }
}
