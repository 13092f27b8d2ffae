/*
 * Runnable that hands a stored result to the listener of a setHrCalcType, and does nothing when
 * that listener is null.
 */
package o;

final class ScaleBarSettingsBuilder implements Runnable {

    final setHrCalcType callback;
    final findTreeNodeDeserializer result;

    ScaleBarSettingsBuilder(setHrCalcType setHrcalctype, findTreeNodeDeserializer finddeserializer) {

        this.callback = setHrcalctype;
        this.result = finddeserializer;
    }

    @Override
    public final void run() {

        setHrCalcType type = this.callback;
        // The null check, the second listener read and the onSuccess call all run inside one hold
        // of this monitor, and getResult() runs only when a listener exists.
        synchronized (setHrCalcType.setIconSize(type)) {
            if (setHrCalcType.ProtoBufTypeBuilder(type) != null) {
                setHrCalcType.ProtoBufTypeBuilder(this.callback).onSuccess(this.result.getResult());
            }
        }
    }

}
