/*
 * Wraps a list of ZoomItem as a value object whose equality and hash code come from that list,
 * which items returns.
 */
package o

public class ItemHolder constructor(private val data: List<ZoomItem>){


    override fun toString():String =
        "getScrapViewAt(findIgnoreUnknownProperties=$data)"


    override fun hashCode():Int = data.hashCode()


    public val items:List<ZoomItem>
        get()= data

    override fun equals(other:Any?):Boolean{

        if(this === other) return true

        if(other is ItemHolder)
            return data== other.data

        return false
    }

}
