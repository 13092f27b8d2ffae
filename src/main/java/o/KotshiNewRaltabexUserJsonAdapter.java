/*
 * Exposes a single shared UserAdapter; the private constructor blocks other instances.
 */
package o;

final class KotshiNewRaltabexUserJsonAdapter implements UserAdapter {

  static final UserAdapter INSTANCE = new KotshiNewRaltabexUserJsonAdapter();

  private KotshiNewRaltabexUserJsonAdapter() {
  }

}
