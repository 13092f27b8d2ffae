/*
 * Declares two constants, PROTO2 and PROTO3, with no fields or methods.
 */
package app;

public enum ProtocolVersion {
  PROTO2,
  PROTO3
}
