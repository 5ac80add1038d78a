/*
 * Row holder that looks up its views once and gets SourceFactory from a Hilt entry point on the
 * application context. bind fills in the avatar, nickname, intro, sex and level, then sends a tap
 * and a long press to the callbacks the adapter assigns.
 */
package com.elverel.aknkaksd.presentation.ui.room.manage

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.data.bean.room.RoomAdminInfo
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.di.DependencyHolder
import com.elverel.aknkaksd.di.RepositoryEntryPoint
import com.elverel.aknkaksd.util.clicks
import com.elverel.aknkaksd.util.img.loadImage
import com.elverel.aknkaksd.util.setLevel
import com.elverel.aknkaksd.util.setSex
import dagger.hilt.EntryPoints

class AdminViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    
    private val avatarView = itemView.findViewById<ImageView>(AppResources.ViewIds.ivAvatar)
    private val nicknameView = itemView.findViewById<TextView>(AppResources.ViewIds.tvNickname)
    private val sexView = itemView.findViewById<ImageView>(AppResources.ViewIds.ivSex)
    private val levelView = itemView.findViewById<ImageView>(AppResources.ViewIds.ivLevel)
    private val introView = itemView.findViewById<TextView>(AppResources.ViewIds.tvIntro)
    
    /**
     * The lookup runs once per created holder, not once per bind.
     */
    val hiltComponent: DependencyHolder = EntryPoints.get(
        itemView.context.applicationContext,
        RepositoryEntryPoint::class.java
    ).dependencies
    val repository: SourceFactory = hiltComponent.sourceFactory

    var textCallback: ((String) -> Unit)? = null
    var itemCallback: ((RoomAdminInfo) -> Unit)? = null
    
    fun bind(item: RoomAdminInfo) {
        // 设置头像
        item.avatar?.let { avatar ->
            val avatarUri = repository.imageUri(avatar)
            // Loads the repository's URI for the avatar, with defaultAvatar as both image
            // arguments. This step is skipped when avatar is null.
            avatarView.loadImage(
                avatarUri,
                true,
                AppResources.DrawableIds.defaultAvatar,
                AppResources.DrawableIds.defaultAvatar
            )
        }

        // A null nickname shows as empty text. Below, sex is parsed to Int, and a non-numeric
        // string passes null to setSex.
        nicknameView.text = item.nickname ?: ""
        
        // 设置简介
        introView.text = item.intro
        
        // 设置性别
        sexView.setSex(item.sex.toIntOrNull())
        
        // 设置等级
        levelView.setLevel(item.level, false)
        
        // 设置点击事件
        itemView.clicks {
            // A tap passes only the id.
            textCallback?.invoke(item.id)
        }

        // Returning true consumes the long press, so the normal click does not also fire after it.
        itemView.setOnLongClickListener {
            itemCallback?.invoke(item)
            return@setOnLongClickListener true
        }
    }
}
