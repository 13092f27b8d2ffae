/*
 * Three launch origins, with NONE as the explicit no-origin value.
 */
package o

enum class LaunchOrigin {
    NEWS_FEED, URI, NONE
}
