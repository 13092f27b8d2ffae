/*
 * Contract for deciding whether a handler covers a given exception or a Health platform error
 * status.
 */
package o;

import androidx.health.platform.client.error.ErrorStatus;

interface ExceptionStatusHandler {
    boolean handles(Exception exc);

    boolean handles(ErrorStatus status);
}
