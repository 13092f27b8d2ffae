/*
 * Shows the exit modal on the given activity at most once by finding it by its tag, dismisses
 * whatever that lookup returns, and can run a stored callback afterwards. setOnDismiss must be
 * called before dismissAndRun, because reading the uninitialized lateinit callback throws.
 */
package o

import androidx.fragment.app.FragmentActivity
import com.calmevan.findfirstclass.exitmodal.FindFirstClassExitModalFragment
import com.calmevan.ui.common.modal.ModalFragments
import kotlin.jvm.functions.Function0

/**
 * Manages the Find First Class Exit Modal. Handles showing and dismissing it, and runs a callback after dismissing
 * it.
 */
public class ExitModalController @InjectConstructor constructor(
    private val activity: FragmentActivity,
) : ExitModalHandler {
    /**
     * The renamed setter keeps the property's setter from clashing with the setOnDismiss override
     * on the JVM.
     */
    @set:JvmName("updateOnDismiss")
    public lateinit var onDismiss: Function0<Unit>

    override fun setOnDismiss(callback: Function0<Unit>) {
        onDismiss = callback
    }

    override fun show() {
        val existingModal = ModalFragments.findModalFragment(activity, FindFirstClassExitModalFragment.tag)
        // Repeated show calls open no second modal.
        if (existingModal == null) {
            FindFirstClassExitModalFragment.newInstance
                .show(activity.supportFragmentManager, FindFirstClassExitModalFragment.tag)
        }
    }

    override fun dismiss() {
        val modal = ModalFragments.findModalFragment(activity, FindFirstClassExitModalFragment.tag)
        // Does nothing when no modal is found.
        modal?.dismiss()
    }

    public override fun dismissAndRun() {
        dismiss()
        // Runs even when no modal was open.
        onDismiss.invoke()
    }
}
