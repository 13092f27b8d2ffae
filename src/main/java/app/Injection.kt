/*
 * Finds an injector for a view and injects the view with it. Candidates are checked in order: the
 * view's fragment, then its host Activity, then the application context. The fragment is looked up
 * first through an InjectorHolder found by unwrapping the view's ContextWrapper chain, and then
 * through FragmentManager. Each kind of failure is reported as an IllegalArgumentException that
 * names the classes involved.
 */
package app

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dagger.android.HasAndroidInjector as InjectorHost
import o.InflaterContextWrapper as InjectorHolder
import java.lang.IllegalArgumentException

fun inject(view: View) {
    // A candidate that exists but does not implement InjectorHost becomes null through as?, so the
    // search moves on to the next candidate.
    val androidInjector: InjectorHost? = findSupportFragment(view) as? InjectorHost ?: findActivity(view) as?
        InjectorHost
    ?: view.context.applicationContext as? InjectorHost

    if (androidInjector == null) {
        throw IllegalArgumentException("No injector was found for ${view.javaClass.canonicalName}")
    } else {
        val injector = androidInjector.androidInjector()
        // A host that returns no injector gets its own error, separate from having no host at all.
        if (injector == null) {
            val canonicalName = androidInjector.javaClass.canonicalName
            throw IllegalArgumentException("$canonicalName.androidInjector() returned null")
        } else {
            try {
                injector.inject(view)
            } catch (e: IllegalArgumentException) {
                // Only IllegalArgumentException from inject is wrapped, with the original kept as
                // the cause; other exceptions pass through unchanged.
                val className = androidInjector::class.simpleName
                throw IllegalArgumentException(
                    """IllegalArgumentException
            from ${androidInjector.javaClass.canonicalName}.androidInjector().
            Check to make sure you've defined a @ContributesAndroidInjector for ${view.javaClass.simpleName}
            in the appropriate Dagger module. Also make sure that that if $className is either a Fragment / Activity,
            it extends either DaggerViewHostFragment or DaggerAppCompatActivity
            """.trimMargin(),
                    e
                )
            }
        }
    }
}

fun findSupportFragment(view: View): Fragment? {
    val injectorHolder = findInjectorHolder(view.context)
    // A fragment stored on the holder takes priority over resolving one from the view.
    var fragment: Fragment? = injectorHolder?.fragmentRef?.get()
    return if (fragment != null) fragment else {
        // Falls back to resolving the fragment from the view itself
        try {
            // findFragment throws IllegalStateException when the view is not inside a fragment;
            // that becomes null, so inject moves on to the Activity.
            val result: Fragment? =
                FragmentManager.findFragment<Fragment>(view)
            result
        } catch (e: IllegalStateException) {
            null
        }
    }
}

fun findInjectorHolder(context: Context): InjectorHolder? {
    return if (context is InjectorHolder) context else {
        if (context is ContextWrapper) {
            // Recurses through baseContext until a holder is found, a context is not a wrapper, or
            // baseContext is null.
            context.baseContext?.let {
                findInjectorHolder(it)
            }
        } else null
    }
}

fun findActivity(view: View): Activity? {
    var context = view.context
    // Activity is itself a ContextWrapper, so it is checked before unwrapping; reaching a
    // non-wrapper context ends the search with null.
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}
