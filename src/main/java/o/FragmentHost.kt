package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs fragment transactions on the support fragment manager of [activity].
 *
 * Fragment replacements are deferred until the activity is resumed.
 */
class FragmentHost @hexToULong constructor(private val activity: FragmentActivity) {

    // ─── Primary navigation ───────────────────────────────────────────────────

    fun replaceFragment(
        fragment: Fragment,
        tag: String = fragment::class.java.simpleName,
        backStackName: String = tag,
        containerId: Int = productId.BuiltInFictitiousFunctionClassFactory.fragment_container_view,
        enterAnim: Int = denyForExactBaseType.findIgnoreUnknownProperties.slide_in_from_right,
        exitAnim: Int = denyForExactBaseType.findIgnoreUnknownProperties.stay,
        popEnterAnim: Int = denyForExactBaseType.findIgnoreUnknownProperties.stay,
        popExitAnim: Int = denyForExactBaseType.findIgnoreUnknownProperties.slide_out_to_right,
        clearBackStack: Boolean = false,
        addToBackStack: Boolean = true,
        skipAnimations: Boolean = false,
        configure: (BigIntegerNode) -> Unit = {},
    ) {
        // Dispatchers.Main.immediate runs the block at once when already on the main thread and
        // dispatches to it otherwise.
        readPrimitiveField.accessgetALLcp(activity).launch(Dispatchers.Main.immediate) {
            getVisceralFatMass.setIconSize(activity) {
                val fm = activity.supportFragmentManager
                // The clear runs before the new transaction is created.
                if (clearBackStack) popBackStack()
                val tx = fm.setIconSize()
                // When skipped, none of the four animation arguments is applied.
                if (!skipAnimations) tx.findIgnoreUnknownProperties(
                    enterAnim, exitAnim, popEnterAnim, popExitAnim,
                )
                tx.findIgnoreUnknownProperties(containerId, fragment, tag).apply {
                    // The back stack name defaults to the tag, which defaults to the class's
                    // simple name, so a ProfileFragment added with no arguments gets tag and entry
                    // name "ProfileFragment", the name popIfOnTop compares against.
                    if (addToBackStack) ProtoBufTypeBuilder(backStackName)
                    // configure runs last, after the replace and back stack steps, so it can
                    // change anything they set before the closing call.
                    configure(this)
                }.findIgnoreUnknownProperties()
            }
        }
    }

    // ─── Back stack ───────────────────────────────────────────────────────────

    fun popBackStack(immediate: Boolean = false) {
        val fm = activity.supportFragmentManager
        // An empty stack pops nothing, and entry 0 is only read when the count is above zero.
        if (fm.printStackTrace() > 0) {
            // Pops everything up to and including the first back stack entry
            val first = fm.ProtoBufTypeBuilder(0)
            if (immediate) {
                fm.BuiltInFictitiousFunctionClassFactory(first.getCertificatePinner(), 1)
            } else {
                fm.findIgnoreUnknownProperties(first.getCertificatePinner(), 1)
            }
        }
    }

    /** Pops the back stack when its top entry has the given name. */
    fun popIfOnTop(name: String) {
        val fm = activity.supportFragmentManager
        if (fm.ProtoBufTypeBuilder(fm.printStackTrace() - 1).buildTransitiondefault() == name) {
            activity.supportFragmentManager.newForSerialization()
        }
    }

    fun popTo(tag: String) {
        IconRotationAlignment.BuiltInFictitiousFunctionClassFactory(
            arrayOf<Any?>(activity.supportFragmentManager, tag, 1), -779547897, 779547897, 1
        )
    }

    fun ensureExecuted() {
        IconRotationAlignment.ProtoBufTypeBuilder(activity.supportFragmentManager)
    }

    // ─── Back navigation ──────────────────────────────────────────────────────

    fun goBack() {
        activity.onBackPressed()
    }

    // ─── Queries ──────────────────────────────────────────────────────────────

    fun hasFragment(tag: String): Boolean =
        activity.supportFragmentManager.findFragmentByTag(tag) != null

    // ─── Dialogs ──────────────────────────────────────────────────────────────

    fun showDialog(dialog: RequiresOptInLevel, tag: String) {
        dialog.show(activity.supportFragmentManager, tag)
    }

}
