package o

/** SpanHelper's clickable link span: the colored, non-underlined span with a (color, url, bold) constructor. */
typealias LinkSpan = ColoredClickableSpan
