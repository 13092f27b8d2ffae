/*
 * Dagger Factory that builds a new groupPermissions from a Context. get calls createPermissions,
 * which takes a Context from the stored provider and passes it to the static create(Context),
 * while the static create(Provider) builds the factory itself. Nothing is cached, so each get
 * produces a separate object.
 */
package o;

import android.content.Context;
import dagger.internal.Factory;

public final class GroupPermissionsFactory implements Factory {
  // Control-flow guard counters.
  private static int guardState;
  private static int guardSeed = 1;
  /**
   * Asked for a Context on every createPermissions call, and the Context is never stored.
   */
  private final javax.inject.Provider<Context> contextProvider;

  public GroupPermissionsFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int next = guardState + 41;
    guardSeed = next % 128;
    int parity = next % 2;
    groupPermissions permissions = createPermissions();
    int after = guardState + 107;
    guardSeed = after % 128;
    if (after % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return permissions;
  }

  public groupPermissions createPermissions() {
    int zero = 2 % 2;
    int next = guardSeed + 49;
    guardState = next % 128;
    if (next % 2 != 0) {
      create(contextProvider.get());
      throw null;
    }
    return create(contextProvider.get());
  }

  /**
   * The overload is chosen by argument type: this one makes a factory, while create(Context) makes
   * the product.
   */
  public static GroupPermissionsFactory create(javax.inject.Provider<Context> contextProvider) {
    int zero = 2 % 2;
    GroupPermissionsFactory preparer = new GroupPermissionsFactory(contextProvider);
    int next = guardState + 37;
    guardSeed = next % 128;
    int parity = next % 2;
    return preparer;
  }

  public static groupPermissions create(Context context) {
    int zero = 2 % 2;
    groupPermissions permissions = new groupPermissions(context);
    int next = guardSeed + 75;
    guardState = next % 128;
    if (next % 2 != 0) {
      int unreachable = 56 / 0;
    }
    return permissions;
  }
}
