/*
 * Two constants, PROTO2 and PROTO3, with no fields or behavior of their own.
 */
package o;

public enum ProtoSyntax {
    PROTO2,
    PROTO3
}
