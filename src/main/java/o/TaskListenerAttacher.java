/*
 * Wires a ResultTask to a new ResultRelay built from the second data object. Success goes to a
 * listener holding the relay and the first data, and failure to one holding the relay and the
 * second data.
 */
package o;

public final class TaskListenerAttacher {
    public static TerminateException attach(ResultTask resultTask, LeaderboardDetailsData leaderboardDetailsData, LeaderboardDetailsData leaderboardDetailsData2) {
        ResultRelay resultRelay = new ResultRelay(leaderboardDetailsData2);
        resultTask.addOnSuccessListener(new ShowHideButtonExternalSyntheticLambda0(resultRelay, leaderboardDetailsData)).addOnFailureListener(new RelayFailureListener(resultRelay, leaderboardDetailsData2));
        return resultRelay;
    }
}
