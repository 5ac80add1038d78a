/*
 * Shows the top-up agents in a ListAdapter that matches rows by agent id and redraws a row when
 * any field differs. Each row shows the agent's name, description and an online or offline label.
 * It shows an icon for each contact handle the agent has (IM, QQ, WeChat) and hides the others.
 * Tapping a visible icon reports the handle and its channel to onContact.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.agents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemTopupAgentBinding
import com.elverel.aknkaksd.data.bean.TopupAgent
import com.elverel.aknkaksd.presentation.module.main.topup.agents.TopupAgentsViewModel.AgentChannel
import com.elverel.aknkaksd.util.onThrottledClick
import com.example.live.spring.R

/** One row per agent: name, notice, online state and an icon for each contact the agent has. */
class TopupAgentAdapter(private val onContact: (String, AgentChannel) -> Unit) :
    ListAdapter<TopupAgent, TopupAgentAdapter.AgentViewHolder>(object : DiffUtil.ItemCallback<TopupAgent>() {
        override fun areItemsTheSame(oldItem: TopupAgent, newItem: TopupAgent) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: TopupAgent, newItem: TopupAgent) = oldItem == newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AgentViewHolder(ItemTopupAgentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AgentViewHolder, position: Int) = holder.bind(getItem(position))

    // Declared inner so it can reach the adapter's onContact.
    inner class AgentViewHolder(val binding: ItemTopupAgentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(agent: TopupAgent) = with(binding) {
            tvName.text = agent.name
            tvDescription.text = agent.description
            tvOnline.setText(if (agent.online) R.string.topup_agent_online else R.string.topup_agent_offline)
            contact(ivIm, agent.im, AgentChannel.IM)
            contact(ivQq, agent.qq, AgentChannel.QQ)
            contact(ivWechat, agent.wechat, AgentChannel.WE_CHAT)
        }

        // A null or empty handle hides the icon. A listener is set on every bind, so a recycled
        // view never keeps the previous agent's handle. The check inside ignores taps when there
        // is no handle.
        private fun contact(icon: View, handle: String?, channel: AgentChannel) {
            icon.visibility = if (handle.isNullOrEmpty()) View.GONE else View.VISIBLE
            icon.onThrottledClick { if (!handle.isNullOrEmpty()) onContact(handle, channel) }
        }
    }
}
