package o

/** Something that is known by a name (ProducerSequenceFactory carries its properties beside it). */
interface NamedItem {
    val name: String
}
