package o

import app.FragmentNavigator

import androidx.fragment.app.Fragment
import com.calmevan.locationprivacy.privacyquiz.PrivacyQuizFragment

public class PrivacyQuizController @InjectConstructor constructor(private val writer: FragmentNavigator) {
    public fun showQuiz(block: (suspend () -> Unit)? = null) {
        val fragment: Fragment = PrivacyQuizFragment.newInstance(block)
        writer.show(
            fragment,
            PrivacyQuizFragment.fragmentTag()
        )
    }

    public fun dismissQuiz() {
        // Finds the quiz by the same tag showQuiz used, so both must keep using fragmentTag().
        writer.removeFragment(PrivacyQuizFragment.fragmentTag())
    }

    public companion object {
        @JvmField
        public val CONTAINER_ID: Int = FragmentNavigator.CONTAINER_ID
    }
}
