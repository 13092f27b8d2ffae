package com.calmevan.navigation.digital.params

/**
 * The tab that the Find Friends page of the Community tab opens on; Default leaves the choice to
 * the page.
 */
enum class SubTabId {
    Default
}
