/*
 * Holds one shared TagContributor instance; the private constructor blocks other instances.
 */
package o;

final class DividerPadding implements TagContributor {

    static final TagContributor INSTANCE = new DividerPadding();

    private DividerPadding() {
    }
}
