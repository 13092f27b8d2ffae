/*
 * Stateless Operation with one shared instance; the private constructor keeps INSTANCE the only
 * object outside this class.
 */
package o;

final class ReadIconSingleton implements Operation {
  static final Operation INSTANCE = new ReadIconSingleton();

  private ReadIconSingleton() {}
}
