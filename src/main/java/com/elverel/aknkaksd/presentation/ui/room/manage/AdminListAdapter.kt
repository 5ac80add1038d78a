/*
 * RecyclerView adapter that diffs RoomAdminInfo lists and passes each row's tap and long press on
 * to callbacks set by the screen.
 */
package com.elverel.aknkaksd.presentation.ui.room.manage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.data.bean.room.RoomAdminInfo

class AdminListAdapter : ListAdapter<RoomAdminInfo, AdminViewHolder>(
    AdminDiffCallback.create()
) {
    
    /**
     * Gets the admin id on a row tap. itemCallback gets the whole item on a long press, as
     * AdminViewHolder routes them.
     */
    var textCallback: ((String) -> Unit)? = null
    var itemCallback: ((RoomAdminInfo) -> Unit)? = null
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdminViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(AppResources.LayoutIds.itemAdmin, parent, false)
        return AdminViewHolder(view)
    }
    
    override fun onBindViewHolder(holder: AdminViewHolder, position: Int) {
        // These wrappers read the adapter's callbacks when a tap happens, not when the row is
        // bound. A callback set or replaced later still applies, and a null one makes the tap do
        // nothing.
        holder.textCallback = {
            textCallback?.invoke(it)
        }
        holder.itemCallback = {
            itemCallback?.invoke(it)
        }
        holder.bind(getItem(position))
    }
}
