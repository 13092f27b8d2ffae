package common;

/**
 * Marks a handle type (SelectHandle implements it and adds nothing).
 */
interface HandleMarker {
}
