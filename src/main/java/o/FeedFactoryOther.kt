/*
 * A Factory implementation for FeedOtherHolder, private to this file, declaring no members.
 */
package o

private class FeedFactoryOther : Factory<FeedOtherHolder>
