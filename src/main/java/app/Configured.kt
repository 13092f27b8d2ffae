/*
 * Exposes a single flag telling whether the implementer is configured.
 */
package app

interface Configured  {
    val isConfigured: Boolean
}
