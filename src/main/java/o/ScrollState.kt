/*
 * Holds an item index with an optional, mutable target and Bundle extras.
 */
package o

import android.os.Bundle

class ScrollState(val index: Int, var target: ScrollTarget? = null, var extras: Bundle? = null)
