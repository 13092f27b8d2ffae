package o

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.newrelic.agent.android.api.v2.TraceFieldInterface
import dagger.android.support.AndroidSupportInjection as FragmentInjector
import com.newrelic.agent.android.tracing.Trace

open class ImmersiveDialogFragment : BaseDialogFragment(), TraceFieldInterface {

    var dialogParams: Any? = null
    override fun onAttach(context: Context) {
        // Built from the fragment arguments before injection and super.onAttach, so overrides
        // cannot rely on injected fields.
        dialogParams = buildDialogParams(arguments)
        if (context.applicationContext is InjectorApplication) {
            // Injection runs only when the application is an InjectorApplication; otherwise
            // injected fields stay unset.
            FragmentInjector.inject(this)
        }
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnKeyListener(DialogKeyListener(this@ImmersiveDialogFragment))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // dialog is null when the fragment is not shown as a dialog, and then the callback is left
        // as is.
        if (dialog != null && dialog!!.window != null) {
            // Wraps the existing window callback rather than replacing it, so its handling is
            // kept.
            dialog!!.window!!.callback = WindowCallbackWrapper(dialog!!.window!!.callback, requireActivity())
        }
    }

    override fun onResume() {
        super.onResume()
        // Below API 30 the system bars are left visible. Re-applied on every resume.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            hideSystemBars()
        }
    }

    private fun hideSystemBars() {
        dialog?.window?.apply {
            // Enable edge-to-edge mode
            WindowCompat.setDecorFitsSystemWindows(this, false)

            // Hide system bars using WindowInsetsController (API 30+)
            val windowInsetsController = WindowCompat.getInsetsController(this, decorView)
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
            // A swipe shows the bars briefly, and then they hide again.
            windowInsetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Handles a key-down event of the dialog; returns true if it was consumed.
     */
    protected open fun dispatchKey(keyCode: Int, event: KeyEvent): Boolean {
        // The default consumes nothing.
        return false
    }


    /**
     * Builds the value kept in [dialogParams] from the fragment arguments.
     * Returns null unless overridden.
     */
    protected open fun buildDialogParams(savedInstanceState: Bundle?): Any? {
        return null
    }

    // Required by TraceFieldInterface.
    override fun _nr_setTrace(trace: Trace?) {
    }

    companion object {

        /**
         * Handles the key event for the dialog.
         *
         * @param dialog The dialog fragment.
         * @param keyCode The key code.
         * @param event The key event.
         * @return true if the event was handled, false otherwise.
         */
        @JvmStatic private fun handleKeyEvent(
            dialog: ImmersiveDialogFragment,
            di: DialogInterface?,
            keyCode: Int,
            event: KeyEvent,
        ): Boolean {
            // Only key-down reaches dispatchKey, so a subclass sees one call per press; up and
            // other actions return false and fall through to default handling.
            return when (event.action) {
                KeyEvent.ACTION_DOWN -> dialog.dispatchKey(keyCode, event)
                else -> false
            }
        }

        @JvmStatic
        fun dispatchDialogKey(
            dialog: ImmersiveDialogFragment,
            di: DialogInterface?,
            keyCode: Int,
            event: KeyEvent,
        ): Boolean {
            return handleKeyEvent(dialog, di, keyCode, event)
        }
    }
}
