/*
 * Wraps each given ProductSource in a new DefaultProduct and holds no state of its own.
 */
package app

public class DefaultProductFactory @InjectConstructor constructor() : ProductFactory {
  override fun create(source: ProductSource): DefaultProduct = DefaultProduct(source)
}
