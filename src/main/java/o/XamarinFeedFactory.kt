/*
 * A Factory implementation for XamarinFeedRefreshHolder, private to this file, declaring no
 * members.
 */
package o

private class XamarinFeedFactory : Factory<XamarinFeedRefreshHolder>
