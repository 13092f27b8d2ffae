/*
 * Function object that wraps each InputElement in WrappedElement and passes it to the observer's
 * onElement.
 */
package o

private final class ElementForwarder( private val observer : ElementObserver ) : ( InputElement ) -> Unit
{

    override fun invoke( element : InputElement )
    {

        this.forward( element )
    }

    fun forward( element : InputElement )
    {
        observer.onElement( WrappedElement( element ) )
    }

}
