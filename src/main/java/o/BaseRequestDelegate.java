/*
 * Declares an interface of twelve methods: plain queries that return a String, int, double,
 * boolean or RequestDelegateInfo, and operations that return getCrankLengthStatus<Void> or accept
 * a RequestDelegateInput.
 */
package o;

public interface BaseRequestDelegate {
    String INotificationSideChannel$Default();

    getCrankLengthStatus<Void> INotificationSideChannel$Stub();

    int valueOf();

    double cancelAll();

    RequestDelegateInfo cancel();

    getCrankLengthStatus<Void> cancelAll(String str, CastApiHolder.values value);

    getCrankLengthStatus<Void> cancel(String str, String str2);

    void cancelAll(RequestDelegateInput input);

    getCrankLengthStatus<Void> cancel(String str);

    boolean asInterface();

    int values();

    getCrankLengthStatus<Void> asBinder();
}
