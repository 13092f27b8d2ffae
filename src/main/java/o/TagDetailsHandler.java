package o;

/**
 * Marker type for handlers of tag details; TagDetailsNoOp is the one that does nothing.
 */
interface TagDetailsHandler {
}
