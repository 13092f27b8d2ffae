/*
 * Holds one mutable int; the constructor that takes an AccessMarker ignores its argument.
 */
package o;

final class MaxTextSizeBuilder {
    int value;

    private MaxTextSizeBuilder() {
    }

    MaxTextSizeBuilder(AccessMarker marker) {
    }
}
