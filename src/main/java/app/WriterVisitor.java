/*
 * Holds a deprecated Visitor whose four callbacks each take a DeviceIndex; three also take two
 * ints.
 */
package app;

@Deprecated
public interface WriterVisitor {

    @Deprecated
    public interface Visitor {
        void onEnd(DeviceIndex deviceIndex);

        void writeField(DeviceIndex deviceIndex, int first, int second);

        void writeMessage(DeviceIndex deviceIndex, int first, int second);

        void writeNested(DeviceIndex deviceIndex, int first, int second);
    }
}
