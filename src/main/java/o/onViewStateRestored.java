/*
 * Two constants, PROTO2 and PROTO3, with no fields or methods.
 */
package o;

public enum onViewStateRestored {
    PROTO2,
    PROTO3
}
