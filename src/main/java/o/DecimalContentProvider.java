/*
 * Builds a DecimalContent from an injected Android Context. of wraps a Context provider in a new
 * factory, and get forwards to create. create resolves the Context and calls the static
 * createDouble, which constructs the content directly, so each call yields a new DecimalContent
 * and nothing is cached. All methods share and update the two static counters.
 */
package o;

import android.content.Context;

import javax.inject.Provider;

public final class DecimalContentProvider implements ReferenceContentFactory {
  // Counters updated on every call; their parity selects the branches below
  private static int secondaryCounter = 1;
  private static int primaryCounter;
  private final Provider<Context> contextProvider;

  @Override // o.ReferenceContentFactory
  public Object get() {
    int i = secondaryCounter + 9;
    primaryCounter = i % 128;
    int i2 = i % 2;
    DecimalContent create = create();
    int i3 = primaryCounter + 73;
    secondaryCounter = i3 % 128;
    if (i3 % 2 != 0) {
      return create;
    }
    Object[] objArr = null;
    int length = objArr.length;
    return create;
  }

  /**
   * Only the provider is stored, so the Context is looked up on each create call, not at
   * construction.
   */
  public DecimalContentProvider(Provider<Context> provider) {
    this.contextProvider = provider;
  }

  public DecimalContent create() {
    int i = secondaryCounter + 125;
    primaryCounter = i % 128;
    // Each DecimalContent receives whatever Context the provider returns at the moment of this
    // call.
    DecimalContent content = createDouble(this.contextProvider.get());
    if (i % 2 != 0) {
      Object[] objArr = null;
      int length = objArr.length;
    }
    return content;
  }

  /**
   * Does the same as the constructor and also advances primaryCounter. From the starting values
   * that is 1 + 29 = 30.
   */
  public static DecimalContentProvider of(Provider<Context> provider) {
    DecimalContentProvider decimalContentProvider = new DecimalContentProvider(provider);
    int i = secondaryCounter + 29;
    primaryCounter = i % 128;
    int i2 = i % 2;
    return decimalContentProvider;
  }

  public static DecimalContent createDouble(Context context) {
    // Built with the given Context alone and no other state.
    DecimalContent content = new DecimalContent(context);
    int i = secondaryCounter + 47;
    primaryCounter = i % 128;
    if (i % 2 == 0) {
      return content;
    }
    int i2 = 19 / 0;
    return content;
  }
}
