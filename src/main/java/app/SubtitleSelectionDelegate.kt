package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.InstanceProvider
import o.R

/**
 * The subtitle selection dialog's view logic (SubtitleSelectionDialog): the options of
 * [SubtitleViewModel] in a list, each named ("Off", or the language's name), the selected one
 * with its icon and in white, the others in gray; a tap selects the option.
 */
class SubtitleSelectionDelegate @Inject constructor(
    private val viewModelProvider: InstanceProvider<SubtitleViewModel>,
    private val resources: ResourceProvider,
) {
    fun bindView(view: View, fragment: Fragment) {
        val viewModel = viewModelProvider.get()
        val adapter = OptionsAdapter(viewModel)
        view.findViewById<RecyclerView>(R.id.subtitle_selection_recyclerview).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            this.adapter = adapter
        }
        viewModel.options().onEach(adapter::submit).launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }

    private inner class OptionsAdapter(private val viewModel: SubtitleViewModel) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var options: List<SubtitleViewModel.Option> = emptyList()

        fun submit(options: List<SubtitleViewModel.Option>) {
            this.options = options
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = options.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_subtitle_selection, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val option = options[position]
            val name = holder.itemView.findViewById<TextView>(R.id.subtitle_selection_name)
            name.text = when (option) {
                is SubtitleViewModel.Option.Off -> resources.getString(R.string.off)
                is SubtitleViewModel.Option.Language ->
                    option.locale.displayLanguage.replaceFirstChar { it.titlecase(option.locale) }
            }
            name.setTextColor(resources.getColor(if (option.isSelected) R.color.white else R.color.gray_4))
            holder.itemView.findViewById<ImageView>(R.id.subtitle_selection_icon).visibility =
                if (option.isSelected) View.VISIBLE else View.GONE
            holder.itemView.setOnClickListener { viewModel.onSubtitleSelected(option) }
        }
    }
}
