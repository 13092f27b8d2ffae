/*
 * Adds nothing to BaseTicker; all behavior is inherited.
 */
package o;

class DefaultTicker extends BaseTicker {}
