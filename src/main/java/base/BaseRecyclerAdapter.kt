package base

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Binds each item of items to a row binding; rows report clicks through onItemClickListener.
 */
abstract class BaseRecyclerAdapter<T, VB : ViewBinding>(val context: Context) :
    RecyclerView.Adapter<BaseRecyclerAdapter.BindingHolder<VB>>() {

    var items: List<T> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var onItemClickListener: OnItemClickListener<T>? = null

    abstract fun createItemBinding(parent: ViewGroup, viewType: Int): VB

    abstract fun bindItem(binding: VB, item: T)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<VB> =
        BindingHolder(createItemBinding(parent, viewType))

    override fun onBindViewHolder(holder: BindingHolder<VB>, position: Int) {
        bindItem(holder.binding, items[position])
    }

    fun interface OnItemClickListener<T> {
        fun onItemClick(item: T)
    }

    class BindingHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
}
