package shared

import o.CommonR

/** The resources that error texts are read from. */
typealias ErrorResources = app.ResourceProvider

/** The text shown for [error]: its own message, else the general failure text. */
fun ErrorResources.messageFor(error: Throwable): String =
    error.localizedMessage ?: getString(CommonR.string.something_went_wrong)
