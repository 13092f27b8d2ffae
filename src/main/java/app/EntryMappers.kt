/*
 * Maps a RemoteEntry to an Entry from its reference id, name and converted details.
 */
package app

public fun RemoteEntry.toEntry(): Entry =
    Entry(
        metadata().reference().id(),
        name(),
        details().toEntryDetails(),
    )
