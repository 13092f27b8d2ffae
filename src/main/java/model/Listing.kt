package model

/**
 * A listing of items of several kinds; each kind (Record, Schedule) marks itself as a
 * [Listing.Item].
 */
interface Listing {
    interface Item
}
