package common

import androidx.fragment.app.Fragment
import o.Router
import shared.PlatformType

/** Binds the home shell's [router] to this fragment, the shell (HomeNavFragment.onActivityCreated). */
fun Fragment.bind(router: Router) = router.bind(this)

/**
 * Whether this platform shows the alert modals (HomeNavFragment observes their results only there):
 * every platform but the TV ones, whose UI is driven by D-pad focus.
 */
fun PlatformType.isSupported(): Boolean = this != PlatformType.AndroidTv && this != PlatformType.FireTv
