/*
 * Declares a type that exposes a ConfigBuilder through its config property.
 */
package o

public interface Configurable {
  public val config: ConfigBuilder
}
