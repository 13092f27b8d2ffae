package o

/**
 * Callback that does nothing with its argument.
 */
internal val ignoreBrowseItem: (BrowseItem) -> Unit = {}
