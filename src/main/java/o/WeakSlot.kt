package o

/** A slot of AnnotationDescriptorImpl: a weak reference to its value. */
typealias WeakSlot<T> = java.lang.ref.WeakReference<T>
