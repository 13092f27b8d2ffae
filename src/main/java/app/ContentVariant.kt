/*
 * Closed set of five content variants, each a singleton object without state.
 */
package app

public sealed class ContentVariant {
  public object Plain : ContentVariant()
  public object Wrapped : ContentVariant()
  public object Nested : ContentVariant()
  public object Keyed : ContentVariant()
  public object Other : ContentVariant()
}
