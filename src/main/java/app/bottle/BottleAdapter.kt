/*
 * Binds each HappyBottleBean to a row: its state picks the bottle icon, its desc fills the text,
 * and a row tap passes the bean to onItemClickListener if one is set.
 */
package app.bottle

import base.BaseRecyclerAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.BottleItemBinding
import neo.android.ctscroge.tjb.R

class BottleAdapter(context: Context) : BaseRecyclerAdapter<HappyBottleBean, BottleItemBinding>(context) {
    override fun createItemBinding(parent: ViewGroup, viewType: Int): BottleItemBinding {
        return BottleItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(binding: BottleItemBinding, item: HappyBottleBean) {
        // States 0 to 4 map to the five icons; any other value sets no image, so a reused row
        // keeps its previous one.
        when(item.state) {
            0 -> binding.bottleIcon.setImageResource(R.drawable.ic_bottle_state_0)
            1 -> binding.bottleIcon.setImageResource(R.drawable.ic_bottle_state_1)
            2 -> binding.bottleIcon.setImageResource(R.drawable.ic_bottle_state_2)
            3 -> binding.bottleIcon.setImageResource(R.drawable.ic_bottle_state_3)
            4 -> binding.bottleIcon.setImageResource(R.drawable.ic_bottle_state_4)
        }
        binding.bottleDesc.text = item.desc
        binding.itemContainer.setOnClickListener {
            onItemClickListener?.onItemClick(item)
        }
    }

    /**
     * Rebinds only the row at position, for example after that bean's state changes.
     */
    fun refreshItem(position: Int) {
        notifyItemChanged(position)
    }
}
