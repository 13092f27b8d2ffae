/*
 * Final class with no declared members, only the implicit constructor.
 */
package app;

public final class PrefixSelector {

}
