/*
 * Abstract fragment that forwards lifecycle events to a FragmentViewHost supplied by subclasses.
 * The order is deliberate: the host's onCreate and onStop run before the superclass calls, and its
 * onResume runs after super.onResume. onViewCreated attaches the host to the view and window
 * instead of calling the superclass.
 */
package o

import android.os.Bundle
import android.view.View

import com.raltabex.dagger.support.DaggerViewHostFragment

public abstract class DeserializedClassDescriptorEnumEntryClassDescriptorsenumEntryByName1 :
    DaggerViewHostFragment() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        viewHost().onCreate()
        super.onCreate(savedInstanceState)
    }

    public override fun onTimeout(timeoutNs: Long) {
        viewHost().onTimeout(timeoutNs)
    }

    /**
     * Called from onCreate onward, so subclasses must return a usable host before the superclass
     * is created.
     */
    public abstract fun viewHost(): FragmentViewHost

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewHostAttacher.attachFragmentWindow(viewHost(), view, this)
    }

    public override fun onResume() {
        super.onResume()
        viewHost().onResume()
    }

    public override fun onStop() {
        viewHost().onStop()
        super.onStop()
    }
}
