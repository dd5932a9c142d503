/*
 * Binds each SpecialLine into its row layout and wires two taps: the call icon dials the ship's
 * replace_man number through callPhone, and tapping the row opens BoatInfoActivity for that item.
 */
package com.example.freightproject.adapter

import com.example.freightproject.R
import com.example.freightproject.bean.SpecialLine
import com.example.freightproject.databinding.ItemBoatBinding
import com.example.freightproject.utlis.callPhone
import com.example.freightproject.view.supply.BoatInfoActivity

class BoatAdapter : BaseRvAdapter<SpecialLine, ItemBoatBinding>(R.layout.item_boat) {
    override fun onBind(
        binding: ItemBoatBinding,
        item: SpecialLine,
        position: Int,
        holder: ViewHolder
    ) {
        binding.item = item
        // Applies the new item to the views at once, so a recycled row does not briefly show the
        // previous item's values.
        binding.executePendingBindings()
        binding.ivCall.setOnClickListener{
            callPhone(binding.ivCall,item.ship.replace_man)
        }
        holder.itemView.setOnClickListener {
            BoatInfoActivity.start(holder.itemView.context,item)
        }
    }

}
