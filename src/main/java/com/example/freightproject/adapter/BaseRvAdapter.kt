/*
 * Generic RecyclerView adapter that inflates one layout per row, builds the row's binding by
 * reflection and hands each bound row to a subclass's onBind.
 */
package com.example.freightproject.adapter

import android.view.*
import androidx.recyclerview.widget.RecyclerView
import com.example.freightproject.base.newBinding

abstract class BaseRvAdapter<T, B : Any>(val layoutId: Int) : RecyclerView.Adapter<BaseRvAdapter.ViewHolder>() {
    /**
     * Assigning data does not notify the RecyclerView, so set it before the adapter is attached.
     */
    var data = listOf<T>()

    class ViewHolder(view: View, val binding: Any) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false).let { ViewHolder(it, newBinding(it)) }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        onBind(holder.binding as B, data[position], position, holder)

    abstract fun onBind(binding: B, item: T, position: Int, holder: ViewHolder)
}
