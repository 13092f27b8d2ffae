/*
 * Single-method interface that exposes one untyped value through getValue.
 */
package app;

interface ValueHolder {
    Object getValue();
}
