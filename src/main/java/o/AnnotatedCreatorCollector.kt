/*
 * Extension functions that turn a Button's loading state on or off through setLoading. The JvmName
 * lets Java call them as static methods of AnnotatedCreatorCollector.
 */
@file:JvmName("AnnotatedCreatorCollector")

package o

import com.calmevan.ui.digital.button.Button

// Call counters
private var nextState: Int = 1
private var state: Int = 0

fun Button.showLoading() {
    state = (nextState + 85) % 128
    setLoading(true)
    val exit = nextState + 47
    state = exit % 128
    if (exit % 2 != 0) {
        (null as Any?)!!.hashCode()
    }
}

fun Button.hideLoading() {
    nextState = (state + 85) % 128
    setLoading(false)
    nextState = (state + 13) % 128
}
