package app

typealias ThrottlingProducer<T> = o.ThrottlingProducer<T>
