package adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import base.BaseRecyclerAdapter.BindingHolder

/**
 * Converts each of items into a row binding; a change notified with a payload goes to
 * convertPayloads instead of convert.
 */
abstract class BaseRecyclerAdapter<T, VB : ViewBinding>(val context: Context) :
    RecyclerView.Adapter<BindingHolder<VB>>() {

    val items = ArrayList<T>()

    abstract fun onCreateViewBinding(parent: ViewGroup, viewType: Int): VB

    abstract fun convert(viewBinding: VB, data: T?)

    abstract fun convertPayloads(viewBinding: VB, data: T?, payloads: List<Any>)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<VB> =
        BindingHolder(onCreateViewBinding(parent, viewType))

    override fun onBindViewHolder(holder: BindingHolder<VB>, position: Int) {
        convert(holder.binding, items[position])
    }

    override fun onBindViewHolder(holder: BindingHolder<VB>, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            convertPayloads(holder.binding, items[position], payloads)
        }
    }
}
