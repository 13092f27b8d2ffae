/*
 * A one-method contract that maps an ObjectDescription to an ObjectDescription result.
 */
package o;

public interface EmptyBuilder {
    ObjectDescription build(ObjectDescription objectDescription);
}
