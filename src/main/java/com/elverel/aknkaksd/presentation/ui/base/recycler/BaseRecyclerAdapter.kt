/*
 * Keeps its own mutable copy of the given items and feeds a RecyclerView from it.
 * onCreateViewHolder inflates the subclass's layout for the view type and wraps the view in the
 * subclass's holder, and onBindViewHolder hands the item at that position to the holder.
 */
package com.elverel.aknkaksd.presentation.ui.base.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/** A list adapter over its own items: subclasses give the row layout and holder; the holder binds its item. */
abstract class BaseRecyclerAdapter<T, VH : BaseRecyclerAdapter.ViewHolder<T>>(datas: List<T>?) : RecyclerView.Adapter<VH>() {

    abstract class ViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    /**
     * A null list gives an empty adapter, and toMutableList copies the list, so later changes to
     * the caller's list do not show here.
     */
    private val items: MutableList<T?> = datas.orEmpty().toMutableList()

    @LayoutRes
    abstract fun getLayoutRes(viewType: Int): Int

    abstract fun createViewHolder(v: View): VH

    fun getItems(): List<T?> = items

    fun addItems(list: List<T>) {
        val start = items.size
        items.addAll(list)
        // start is the old size, so appending 3 items to 5 reports the inserted positions 5 to 7.
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        createViewHolder(LayoutInflater.from(parent.context).inflate(getLayoutRes(viewType), parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        // A null item is never bound, so its holder keeps whatever it last showed.
        items[position]?.let { holder.bind(it) }
    }
}
