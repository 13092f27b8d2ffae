/*
 * Implements MouseWheelScrollElement with fixed empty content. All eight element slots start as
 * PaddingElement.empty(). Both mappers ignore their BackgroundElement argument and return
 * PaddingElement.empty().
 */
package o

class HorizontalAlignElement : MouseWheelScrollElement {

    /**
     * The setter only stores the value, so changing enabled triggers nothing else in this class.
     */
    override var enabled = true
        set(value) {
            field = value
        }

    override val element1 = PaddingElement.empty()

    override val element2 = PaddingElement.empty()

    override val element3 = PaddingElement.empty()
    override val element4 = PaddingElement.empty()
    override val element5 = PaddingElement.empty()
    override val element6 = PaddingElement.empty()
    override val element7 = PaddingElement.empty()
    override val element8 = PaddingElement.empty()

    override val mapperOne: (BackgroundElement) -> PaddingElement = {
        PaddingElement.empty()
    }

    override val mapperTwo: (BackgroundElement) -> PaddingElement = {
        PaddingElement.empty()
    }
}
