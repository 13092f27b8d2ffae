package app

/**
 * Пара из конфигурации и источника смещения; любая из частей может отсутствовать.
 */
open class ActivityOffset(
    val activity: ActivityConfig?,
    val offset: OffsetProvider?
) {
    companion object {
        /**
         * The fields are vals, so this single shared instance cannot be changed.
         */
        private val EMPTY = ActivityOffset(null, null)
        fun empty(): ActivityOffset = EMPTY
    }

    /**
     * Возвращает результат offset.measure или null, если offset отсутствует.
     */
    open fun compute(azimuthBase: Int, pitchBase: Int): AngleResult? {
        return offset?.measure(azimuthBase, pitchBase)
    }


    /**
     * Возвращает true, если у offset есть границы и они содержат требуемые.
     */
    open fun isSupported(): Boolean {
        // A missing offset, range source or bounds all make this null.
        val sensorBounds: SensorBounds? = offset?.rangeSource()?.bounds()

        val required: SensorBounds = SensorBounds.check()
        // Null bounds mean unsupported rather than an error.
        return if (sensorBounds == null) false else sensorBounds.contains(required)
    }

    /**
     * Always builds a new instance, even when both parts are null.
     */
    fun copy(
        activity: ActivityConfig? = this.activity,
        offset: OffsetProvider? = this.offset
    ): ActivityOffset = ActivityOffset(activity, offset)
}
