/*
 * Lists three link targets: news feed, URI or none.
 */
package app

enum class LinkTarget {
    NEWS_FEED,
    URI,
    NONE
}
