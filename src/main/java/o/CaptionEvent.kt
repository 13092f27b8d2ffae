package o

/**
 * An event of the captions; CaptionFilterCollector passes on only Activated, the event sent when
 * captions are turned on.
 */
sealed class CaptionEvent {
    object Activated : CaptionEvent()
}
