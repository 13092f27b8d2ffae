/*
 * Enumerates two constants that choose between running a request as non-expedited work and
 * dropping it.
 */
package o;

public enum OutOfQuotaPolicy {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST,
    DROP_WORK_REQUEST
}
