/*
 * Names two backoff strategies, exponential and linear, with no extra state.
 */
package app;

public enum BackoffMode {
  EXPONENTIAL, LINEAR
  ;
}
