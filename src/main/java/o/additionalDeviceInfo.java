/*
 * Works on an obtainController stored in an object at offset j, read and written through
 * minOf_J1ME1BU. One method reads that field and calls accessgetALLcp on it. The other merges the
 * field held in a second object into the first object and stores the result back.
 */
package o;

final class additionalDeviceInfo extends takeFirst {
    /**
     * The argument is ignored; the call goes to the private constructor, which passes null to
     * takeFirst.
     */
    additionalDeviceInfo(getTotalFollowing gettotalfollowing) {
        this();
    }

    private additionalDeviceInfo() {
        super(null);
    }

    @Override
    final void ProtoBufTypeBuilder(Object obj, long j) {
        ((obtainController) minOf_J1ME1BU.setIconSize(obj, j)).accessgetALLcp();
    }

    @Override
    final void accessgetALLcp(Object obj, Object obj2, long j) {
        // Both objects are read at the same offset j, so both must hold an obtainController there
        // or the cast throws.
        obtainController controller = (obtainController) minOf_J1ME1BU.setIconSize(obj, j);
        obtainController controller2 = (obtainController) minOf_J1ME1BU.setIconSize(obj2, j);
        int size = controller.size();
        int size2 = controller2.size();
        // Both non-empty: if findIgnoreUnknownProperties is false, controller is first replaced by
        // ProtoBufTypeBuilder(size + size2), then all of obj2's elements are appended. Example:
        // sizes 2 and 3 give a capacity argument of 5.
        if (size > 0 && size2 > 0) {
            if (!controller.findIgnoreUnknownProperties()) {
                controller = controller.ProtoBufTypeBuilder(size2 + size);
            }
            controller.addAll(controller2);
        }
        // If obj's list is empty, obj2's instance itself is stored into obj, so both objects then
        // hold the same reference.
        if (size > 0) {
            controller2 = controller;
        }
        minOf_J1ME1BU.accessgetALLcp(obj, j, (Object) controller2);
    }
}
