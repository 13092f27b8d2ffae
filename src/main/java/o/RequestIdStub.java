/*
 * Empty package-private implementation of getRequestId with no members of its own.
 */
package o;

final class RequestIdStub implements getRequestId {}
