/*
 * Subclass of DupDetector whose handle override only calls the inherited handle.
 */
package o

class SerializerDetector @ConstructorMarker constructor() : DupDetector() {
    override fun handle(subject: DetectorSubject, context: DetectorContext) {
        super.handle(subject, context)
    }
}
