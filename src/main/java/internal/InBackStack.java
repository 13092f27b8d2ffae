/*
 * Single-method interface that turns one Operation into another Operation.
 */
package internal;

public interface InBackStack {
    Operation create(Operation objectArraySerializer);
}
