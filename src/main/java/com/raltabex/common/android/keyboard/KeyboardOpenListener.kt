package com.raltabex.common.android.keyboard

import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import o.RectSource
import java.lang.ref.WeakReference

/** Lifecycle-aware utility class that listens for when a keyboard is opened & closed. */
internal class KeyboardOpenListener(
    // The reference to the View; may return null once the View is gone
    private var viewRef: WeakReference<ViewGroup>,
    // Supplies the Rect used to measure the visible frame
    private var rectSource: RectSource
) : ViewTreeObserver.OnGlobalLayoutListener, DefaultLifecycleObserver
{
    // Keyboard Listener
    //   :true if the keyboard is open

    var keyboardListener: ((open: Boolean) -> Unit)? = null
    // Zero means nothing measured yet, so the first layout pass only records a baseline.
    private var lastHeight = 0

    override fun onGlobalLayout()
    {
        // No View, no keyboard
        val view = viewRef.get() ?: return
        // getWindowVisibleDisplayFrame overwrites this rect's bounds.
        val rect = rectSource.get()

        view.getWindowVisibleDisplayFrame(rect)
        // For example, 1920 before and 1100 after a keyboard opens reports open; the reverse
        // reports closed.
        val height = rect.bottom - rect.top

        // Initial height
        if (lastHeight == 0)
        {
        }
        // The view shrunk which means the keyboard has opened
        else if (lastHeight > height)
        {
            keyboardListener?.invoke(true)
        }
        // The view grew which means the keyboard has closed
        else if (lastHeight < height)
        {
            keyboardListener?.invoke(false)
        }

        // Remember the height for the next layout pass
        lastHeight = height
    }

    override fun onResume(owner: LifecycleOwner)
    {
        super.onResume(owner)

        val observer = viewRef.get()
            ?.viewTreeObserver

        // Register ourselves
        if (observer != null)
        {
            // A ViewTreeObserver that is no longer alive throws on add or remove.
            if (observer.isAlive)
            {
                // Removing before adding keeps repeated resumes from registering the listener
                // twice.
                observer.removeOnGlobalLayoutListener(this)
                observer.addOnGlobalLayoutListener(this)
            }
        }
    }

    override fun onPause(owner: LifecycleOwner)
    {
        super.onPause(owner)

        // No View, nothing to clean up
        val view = viewRef.get() ?: return
        val observer = view.viewTreeObserver ?: return

        // Unregister ourselves
        if (observer.isAlive)
            observer.removeOnGlobalLayoutListener(this)
    }

    override fun onCreate(owner: LifecycleOwner)
    {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner)
    {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner)
    {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner)
    {
        super.onDestroy(owner)

        // Unregister from the lifecycle
        owner.lifecycle
            .removeObserver(this)

        // Release references
        keyboardListener = null
        // After clearing, any later layout or pause callback returns early.
        viewRef.clear()
    }
}
