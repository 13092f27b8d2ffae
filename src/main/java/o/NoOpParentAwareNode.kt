/*
 * Scroll node that keeps ParentAwareNode's default intercepting and sharing answers and ignores
 * parent changes.
 */
package o

public class NoOpParentAwareNode : ScrollNode.Base(),
		ParentAwareNode
{
	override fun isIntercepting() : Boolean
	{
		return super<ParentAwareNode>.isIntercepting()
	}
	
	override fun isSharing() : Boolean
	{
		return super<ParentAwareNode>.isSharing()
	}
	
	override fun onParentChanged(parent : ParentNode)
	{
	}
}
