/*
 * Keeps the activity indicator focused whenever this delegate binds. onBind runs the base binding,
 * then sets the indicator's focusability from the parity of a shared counter, then requests focus
 * on it. The indicator is found lazily through the delegated view finder. The companion counters
 * are shared by every instance.
 */
package o

import android.view.View

class ActivityIndicatorFocus @InjectableConstructor constructor() : BoundViewDelegate() {
    companion object {
        // Rolling counters whose parity picks the branch taken below
        private var stepCounter = 1
        private var stepMirror = 0

        init {
            val i = stepCounter + 3
            stepMirror = i % 128
            val i1 = i % 2
        }
    }

    private val activityIndicator: View by getDelegatedViewFinder().findView(R.id.activity_indicator, View::class)

    private fun resolveActivityIndicator(): View {
        val i = 2 % 2
        val i1 = stepCounter + 75
        stepMirror = i1 % 128
        val i2 = i1 % 2
        val view = activityIndicator
        val i3 = stepMirror + 83
        stepCounter = i3 % 128
        val i4 = i3 % 2
        return view
    }

    /**
     * With stepCounter at its starting value 1, i1 is 4, so the even branch makes the indicator
     * focusable before requestFocus runs.
     */
    protected override fun onBind(state: BindState, clipStore: BindTarget) {
        val i = 2 % 2
        val i1 = stepCounter + 3
        stepMirror = i1 % 128
        if (i1 % 2 != 0) {
            super.onBind(state, clipStore)
            resolveActivityIndicator().setFocusable(false)
        } else {
            super.onBind(state, clipStore)
            resolveActivityIndicator().setFocusable(true)
        }
        resolveActivityIndicator().requestFocus()
    }
}
