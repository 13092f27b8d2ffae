/*
 * Declares one method returning a StateDescription for the implementing object.
 */
package o;

public interface StateDescribable extends DescribableBase {
    StateDescription describeState();
}
