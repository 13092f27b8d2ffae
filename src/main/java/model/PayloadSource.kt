/*
 * Supplies a Payload on request through a single no-argument method.
 */
package model

import o.Payload

public interface PayloadSource {
    public fun payload(): Payload
}
