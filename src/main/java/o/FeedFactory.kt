/*
 * A Factory implementation for FeedRefreshHolder, internal to the module, declaring no members.
 */
package o

internal class FeedFactory : Factory<FeedRefreshHolder>
