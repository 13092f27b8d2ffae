/*
 * Two gradient shapes, linear and radial, with LINEAR at ordinal 0.
 */
package app;

public enum GradientType {
    LINEAR,
    RADIAL
}
