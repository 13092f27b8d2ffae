/*
 * Feeds ScaledWidthConfig a ratio of 0.02 and minimum and maximum width dimension resources for
 * the invite count, and passes the viewport width provider in as its WidthProvider.
 */
package app

class InviteCountLayoutParams @InjectConstructor constructor(
    styleConfig: StyleConfig,
    viewportWidth: ViewportWidthProvider,
) : ScaledWidthConfig(
    styleConfig,
    viewportWidth as WidthProvider
) {

    override val ratio: Float = 0.02F
    override val minWidth = R.dimen.invite_count_min_width
    override val maxWidth = R.dimen.invite_count_max_width
}
