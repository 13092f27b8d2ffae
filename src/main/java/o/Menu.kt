package o

/** 最小触控目标尺寸（48 x 48） */
val MenuItemActionExpand.minTouchSize: Long
    get() = PackedSize.of(ViewCompat.Api26Impl.valueOf(48f), ViewCompat.Api26Impl.valueOf(48f))
