package o

/**
 * Where a tracked action started (for example [ParameterSource], the end of a workout). Analytics
 * and the tier selection state carry one so events can name their source.
 */
abstract class TrackingSource
