package shared

import android.app.Activity
import android.app.Dialog
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Runs [onEnd] when the animation ends. */
fun Animation.addListener(onEnd: (Animation) -> Unit) {
    setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}

        override fun onAnimationEnd(animation: Animation) = onEnd(animation)

        override fun onAnimationRepeat(animation: Animation) {}
    })
}

/** Runs [action] with the view and its new bounds each time a layout changes them. */
fun View.doOnBoundsChanged(action: (View, Rect) -> Unit) {
    addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            action(view, Rect(left, top, right, bottom))
        }
    }
}

/** Runs [action] once, when the lifecycle is destroyed. */
fun Lifecycle.doOnDestroy(action: () -> Unit) {
    addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            removeObserver(this)
            action()
        }
    })
}

fun Window.isFullscreen(): Boolean = (attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0

/** Makes the dialog's window full screen and as large as the activity's. */
fun Dialog.matchFullscreen(activity: Activity) {
    val window = window ?: return
    window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
}

/** Detaches and attaches the fragment again, so that its view is created anew. */
fun Fragment.reattach() {
    parentFragmentManager.beginTransaction().detach(this).commitNow()
    parentFragmentManager.beginTransaction().attach(this).commitNow()
}

fun View.setHeight(height: Int) {
    val params = layoutParams ?: return
    params.height = height
    layoutParams = params
}

/** Sets the gravity of a view inside a FrameLayout. */
fun View.setLayoutGravity(gravity: Int) {
    val params = layoutParams as? FrameLayout.LayoutParams ?: return
    params.gravity = gravity
    layoutParams = params
}
