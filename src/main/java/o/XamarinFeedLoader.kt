/*
 * A singleton LoadProperties implementation internal to the module; XamarinFeedHolder.loader()
 * returns it.
 */
package o

internal object XamarinFeedLoader : LoadProperties
