/*
 * Final class whose body is empty, so it carries no state.
 */
package common;

public final class Param {
}
