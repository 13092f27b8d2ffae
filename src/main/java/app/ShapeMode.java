/*
 * Lists three forced shape choices: none, square and rectangle.
 */
package app;

public enum ShapeMode {
    FORCE_NONE,
    FORCE_SQUARE,
    FORCE_RECTANGLE
}
