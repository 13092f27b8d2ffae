/*
 * Marks shape content that can also be resolved by element path, combining ResolvableElement and
 * ShapeContent.
 */
package common;

public interface ThumbPathContent extends ResolvableElement, ShapeContent {
}
