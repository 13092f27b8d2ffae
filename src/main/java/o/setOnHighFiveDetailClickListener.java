/*
 * Empty final class that can be created but carries no state or behaviour.
 */
package o;

public final class setOnHighFiveDetailClickListener {
}
