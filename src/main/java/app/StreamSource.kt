package app

/** A source of a stream of [T] values; [SourceOperator] wraps one. */
abstract class StreamSource<T>
