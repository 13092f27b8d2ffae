/*
 * Final class with nothing declared inside its body.
 */
package common;

public final class Overlays {
}
