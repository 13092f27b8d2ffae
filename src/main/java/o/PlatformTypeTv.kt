package o

import common.isRestrictedPlatform

/** True on the TV platforms (Android TV, Fire TV). */
fun PlatformType.isTvPlatform(): Boolean = isRestrictedPlatform
