package o

/** The Kotlin callers' name for RxJava 2's Observable (just, empty, onErrorResumeNext, ...). */
typealias OverlappingFileLockException<T> = io.reactivex.Observable<T>
