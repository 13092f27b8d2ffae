/*
 * AntPlusBikeCadencePcc subclass that answers false from INotificationSideChannel(), and whose
 * static values(String, String) throws a SecurityException for every input.
 */
package o;

final class LowPrioritySearchTimeoutMessage extends AntPlusBikeCadencePcc {

    @Override // o.AntPlusBikeCadencePcc
    protected final boolean INotificationSideChannel() {
        return false;
    }

    public LowPrioritySearchTimeoutMessage(AntPlusBikeCadencePcc$IMotionAndCadenceDataReceiver receiver) {
        super(receiver);
    }

    static final String values(String str, String str2) {
        throw new SecurityException("This implementation should not be used.");
    }
}
