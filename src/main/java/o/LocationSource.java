/*
 * Package-private contract giving a primary value, a secondary value and a readiness flag.
 */
package o;

interface LocationSource {
    PrimaryValue primary();

    SecondaryValue secondary();

    boolean isReady();
}
