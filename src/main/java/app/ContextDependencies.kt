/*
 * Builds the default dependency bundle from a context reader and context-backed stores.
 */
package app

import android.content.Context

fun createValues(context: Context): Dependencies.Bundle {
    return DefaultDependencyBundle(
        DefaultContextReader(context),
        ContextStores.create(context)
    )
}
