/*
 * List item keyed by the member's id. It creates a MemberItemView and binds it by setting the view
 * model first, then the member with its MemberDetails and highlight flag.
 */
package app

import android.content.Context
import com.calmevan.members.digital.MemberItemView
import com.raltabex.dto.SearchUser

class TilePyramidDefinition(
	val member: SearchUser,
	private val startTime: MemberDetails,
	private val highlighted: Boolean,
	private val viewModel: MembersViewModel<*>,
) : ListItem(member.id) {
	override fun createItemView(context: Context): MemberItemView {
		return MemberItemView(context)
	}

	override fun bindItemView(itemView: MemberItemView) {
		itemView.setViewModel(viewModel)
		itemView.setMember(member, startTime, highlighted)
	}
}
