package app

/** What a [RemoteCall] is started with beside its listener. */
interface ExchangeCodec
