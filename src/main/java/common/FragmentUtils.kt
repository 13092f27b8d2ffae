package common

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/** Fragment helpers called as FragmentUtils.x(...): a fragment's tag, and its back-press handler. */
object FragmentUtils {
    /** The tag a fragment of [fragmentClass] is added under (see [common.tagOf]). */
    @JvmStatic
    fun tagOf(fragmentClass: KClass<*>): String = common.tagOf(fragmentClass)

    @JvmStatic
    fun tagFor(fragmentClass: KClass<*>): String = tagOf(fragmentClass)

    @JvmStatic
    fun tag(fragmentClass: KClass<*>): String = tagOf(fragmentClass)

    @JvmStatic
    fun toTag(fragmentClass: KClass<*>): String = tagOf(fragmentClass)

    @JvmStatic
    fun forClass(fragmentClass: KClass<*>): String = tagOf(fragmentClass)

    @JvmStatic
    fun findIncompatibleClasses(fragmentClass: KClass<*>): String = tagOf(fragmentClass)

    @JvmStatic
    fun fragmentTag(fragmentClass: KClass<*>): String = tagOf(fragmentClass)

    /**
     * Runs [onBack] instead of the default back handling while the fragment's view lives.
     */
    @JvmStatic
    fun onBackPressed(fragment: Fragment, onBack: () -> Unit) {
        fragment.requireActivity().onBackPressedDispatcher.addCallback(
            fragment.viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = onBack()
            },
        )
    }

    @JvmStatic
    fun addCallback(fragment: Fragment, onBack: () -> Unit) = onBackPressed(fragment, onBack)

    @JvmStatic
    fun attachCallback(fragment: Fragment, onBack: () -> Unit) = onBackPressed(fragment, onBack)

    @JvmStatic
    fun setupModal(fragment: Fragment, onBack: () -> Unit) = onBackPressed(fragment, onBack)

    @JvmStatic
    fun setDismissHandler(fragment: Fragment, onBack: () -> Unit) = onBackPressed(fragment, onBack)

    @JvmStatic
    fun runSafely(fragment: Fragment, onBack: () -> Unit) = onBackPressed(fragment, onBack)
}

/** The same helpers under the name some callers use for the fragment tags (ClassTags.tagOf). */
typealias ClassTags = FragmentUtils
