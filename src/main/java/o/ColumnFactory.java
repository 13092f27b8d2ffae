/*
 * Builds StandardTableColumn objects for an injection graph, each wrapping a
 * CircularRevealFrameLayout. get delegates to createColumn, which takes a layout from the provider
 * and passes it to newColumn. The static create and newColumn let callers build the factory or a
 * column directly without a provider. Every method steps the shared static counters modulo 128, so
 * they stay in 0 to 127.
 */
package o;

import javax.inject.Provider;

public final class ColumnFactory implements ObjectSupplier{
  // Counters stepped on every call; their parity decides the checks below.
  private static int flowState;
  
  private static int flowSeed = 1;
  
  /**
   * Consulted once per createColumn call, so each column gets whatever layout the provider returns
   * at that moment.
   */
  private final Provider<CircularRevealFrameLayout> layoutProvider;
  
  @Override
  public Object get() {
    int zero = 2 % 2;
    int before = flowSeed + 79;
    flowState = before % 128;
    int beforeParity = before % 2;
    // Returned as Object to satisfy ObjectSupplier.
    StandardTableColumn column = createColumn();
    int after = flowState + 29;
    flowSeed = after % 128;
    if (after % 2 == 0) {
      int trap = 73 / 0;
    }
    return column;
  }
  
  public ColumnFactory(Provider<CircularRevealFrameLayout> layoutProvider) {
    this.layoutProvider = layoutProvider;
  }
  
  public StandardTableColumn createColumn() {
    int zero = 2 % 2;
    int before = flowSeed + 5;
    flowState = before % 128;
    int beforeParity = before % 2;
    StandardTableColumn column = newColumn(this.layoutProvider.get());
    int after = flowState + 27;
    flowSeed = after % 128;
    if (after % 2 == 0) {
      throw null;
    }
    return column;
  }
  
  public static ColumnFactory create(Provider<CircularRevealFrameLayout> layoutProvider) {
    int zero = 2 % 2;
    ColumnFactory factory = new ColumnFactory(layoutProvider);
    int after = flowSeed + 15;
    flowState = after % 128;
    int afterParity = after % 2;
    return factory;
  }
  
  /**
   * Takes the layout directly, bypassing the provider.
   */
  public static StandardTableColumn newColumn(CircularRevealFrameLayout layout) {
    int zero = 2 % 2;
    StandardTableColumn column = new StandardTableColumn(layout);
    int after = flowState + 81;
    flowSeed = after % 128;
    int afterParity = after % 2;
    return column;
  }
}
