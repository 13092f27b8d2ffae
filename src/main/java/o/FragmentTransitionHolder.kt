/*
 * Pairs a fragment-producing function with the colors for its transition.
 */
package o

import androidx.fragment.app.Fragment

class FragmentTransitionHolder(
    val fragmentFactory: () -> Fragment,
    val colors: TransitionColors
)
