/*
 * Declares one resolve operation mapping a source, a parameter and a long to a long.
 */
package o;

public interface setText {
    long resolve(getCreationStackBottomkotlinx_coroutines_core source, InvalidParameterException parameter, long value);
}
