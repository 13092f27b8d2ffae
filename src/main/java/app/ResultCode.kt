package app

/** A result code that a [ResultKey.ResultCodeKey] keys on. */
interface ResultCode
