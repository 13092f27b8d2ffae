package o

/** Numbers the playlist's rows from 1: the row at index 0 shows "1". */
class PlaylistPositionFormatter @Inject constructor() : PositionFormatter {
    override fun format(position: Int): String = (position + 1).toString()
}
