package app

import o.CircularRevealFrameLayout

/** Built by [MultiUriFactory] from the layout and the platform type it is given. */
class MultiUri(val layout: CircularRevealFrameLayout, val platformType: shared.PlatformType)
