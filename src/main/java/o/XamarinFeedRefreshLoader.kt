/*
 * A singleton LoadProperties implementation, private to this file, with no members.
 */
package o

private object XamarinFeedRefreshLoader : LoadProperties
