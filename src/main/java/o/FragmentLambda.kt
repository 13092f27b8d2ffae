package o

import androidx.fragment.app.Fragment

// Lambda that wraps the value of the [fragment] parameter
class FragmentLambda(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment captured at construction on every call.
     */
    override fun invoke() = fragment
}
