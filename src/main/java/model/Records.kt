package model

/**
 * Records of several kinds: entries and item records mark themselves as a [Records.Record].
 */
interface Records {
    interface Record
}
