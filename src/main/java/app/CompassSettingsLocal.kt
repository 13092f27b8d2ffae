package app

import o.TakeClassAgainConfirmationParameterCreator
import o.b3

/**
 * Holder for the current [CompassSettings], null unless provided.
 */
internal val compassSettings:
        b3<CompassSettings?> =
    TakeClassAgainConfirmationParameterCreator.ProtoBufTypeBuilder { null }
