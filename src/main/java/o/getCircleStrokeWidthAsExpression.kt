package o

/** androidx's FragmentManager under the name the fragment modules of this code hand it out by. */
typealias getCircleStrokeWidthAsExpression = androidx.fragment.app.FragmentManager
