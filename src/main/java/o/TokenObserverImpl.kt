package o

class TokenObserverImpl : TokenObserver
