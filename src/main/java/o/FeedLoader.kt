/*
 * A singleton LoadProperties implementation internal to the module; FeedRefreshHolder.loader()
 * returns it.
 */
package o

internal object FeedLoader : LoadProperties
