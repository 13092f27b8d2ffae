/*
 * Combines any number of elements into one CompositeElement that wraps them.
 */
package app;

public final class ElementCombiner implements Workout_IA {
  @Override
  public Element combine(Element... tabs) {
    return new CompositeElement(tabs);
  }
}
