/*
 * A suspending fragment extension that calls load on the fragment's favicon source.
 */
package com.calmevan.dev.menu

internal suspend fun DevMenuFragment.loadFavicon() {
    favicon.load()
}
