package app

/** The value that [RequestFactory] provides; a new one on each call. */
class RequestModel
