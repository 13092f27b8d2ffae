/*
 * Declares an abstract AbstractSession subtype with only a package-private no-argument
 * constructor.
 */
package o;

abstract class SessionBase extends AbstractSession {
  SessionBase() {
  }
}
