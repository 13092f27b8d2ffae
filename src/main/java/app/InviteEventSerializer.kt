/*
 * Passes its three dependencies unchanged to BaseEventSerializer and adds nothing.
 */
package app

open class InviteEventSerializer @InjectedConstructor constructor(
  reader: EventReader,
  modifier: EventModifier,
  cache: EventCache,
) : BaseEventSerializer(
  reader,
  modifier,
  cache,
)
