/*
 * Adapts a listener-based task into a result object that is returned to the caller. bridge()
 * creates the result around the failure callback, attaches success and failure listeners that each
 * hold that same result, and returns it as soon as both are attached.
 */
package o;

import com.google.android.gms.common.api.Status;

public final class TaskBridge {
    public static <R extends isMultiSpan, T> getFirstIndexOfModelInBuildingList<R> bridge(getCrankLengthStatus<T> task, TaskCallback<R, T> successCallback, TaskCallback<R, Status> failureCallback) {
        // The result and both listeners share this one object, so whichever listener fires acts on
        // the instance the caller already holds.
        ApolloCanceledException result = new ApolloCanceledException(failureCallback);
        task.addOnSuccessListener(new InstallReferrerCommons(result, successCallback)).addOnFailureListener(new getInstallBeginTimestampSeconds(result, failureCallback));
        return result;
    }
}
