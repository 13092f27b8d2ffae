package o

import androidx.lifecycle.LifecycleOwner

/**
 * The host a view delegate is bound with (ViewDelegate.bind(views, owner)): the fragment whose
 * lifecycle the bound views follow, as LocationPromptDelegate names it.
 */
typealias BindingHost = LifecycleOwner
