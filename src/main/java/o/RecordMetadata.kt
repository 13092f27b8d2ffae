package o

import androidx.health.connect.client.records.metadata.Metadata

/** A health record's metadata: the Health Connect [Metadata] under the name its callers use. */
typealias RecordMetadata = Metadata
