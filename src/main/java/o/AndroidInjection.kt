package o

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.Fragment
import kotlin.text.trimMargin

/**
 * Injects `view`
 */
fun inject(view: View) {
    // Looks for an injector on the fragment, then the activity, then the application
    val host = findFragment(view) as? visitIntFormat
        ?: findActivity(view) as? visitIntFormat
        ?: view.context.applicationContext as? visitIntFormat
    // Fails only when neither the fragment, the activity nor the application context provides an
    // injector.
    requireNotNull(host) { "No injector was found for " + view.javaClass.canonicalName }
    val attachedObject = host.androidInjector()
    requireNotNull(attachedObject) { host.javaClass.canonicalName + ".androidInjector() returned null" }

    try {
        attachedObject.valueOf(view)
    } catch (e: IllegalArgumentException) {
        // Original exception stays attached as the cause.
        val defaultIndent = """IllegalArgumentException
            from ${host.javaClass.canonicalName}.androidInjector().
            Check to make sure you've defined a @ContributesAndroidInjector for ${view.javaClass.simpleName}
            in the appropriate Dagger module. Also make sure that that if ${host::class.simpleName} is either a Fragment / Activity,
            it extends either DaggerViewHostFragment or DaggerAppCompatActivity
            """.trimMargin()
        throw IllegalArgumentException(defaultIndent, e)
    }
}

/**
 * Returns the fragment associated with `view`, or null if there is none.
 */
fun findFragment(view: View): Fragment? {
    // Fragment held by the view's context, if any
    val fragRef = findViews(view.context)?.fragmentRef()
    if (fragRef != null) {
        // The reference may already be cleared; a null result falls through to the
        // fragment-manager lookup.
        val viewAsFragment = fragRef.get()
        if (viewAsFragment != null) {
            return viewAsFragment
        }
    }

    // Otherwise ask the fragment manager, which throws when the view has no fragment
    val fragment = try {
        setClassName.values(view)
    } catch (e: IllegalStateException) {
        return null
    }
    return fragment
}

/**
 * Unwraps ContextWrapper base contexts recursively until one is a FragmentHolder; returns null
 * once the chain ends.
 */
fun findViews(context: Context): FragmentHolder? {
    if (context is FragmentHolder) {
        return context
    } else if (context is ContextWrapper && context.baseContext != null) {
        val baseContext = context.baseContext
        return findViews(baseContext)
    }
    return null
}

fun findActivity(view: View): Activity? {
    var context = view.context
    // Stops at the first context that is not a wrapper, returning null when no Activity was found.
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}
