/*
 * Shows a centered dialog with an agent's contact id, copies that id to the clipboard as soon as
 * the view is created, and adds a hint naming the channel plus a notice with two highlighted
 * passages. showAgentDialog fills the arguments bundle, and the lazy channel and agentId
 * properties read it back on first use in onViewCreated, so both keys must be set before the
 * dialog is shown. Tapping the confirm view dismisses the dialog.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.agents

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.presentation.ui.base.BaseDialogFragment
import com.elverel.aknkaksd.util.clicks
import com.elverel.aknkaksd.util.ContextUtils.copyToClipboard
import app.ui.binding.AgentDialogBinding

class AgentDialogFragment : BaseDialogFragment<AgentDialogBinding>() {
    override val isCanceledOnTouchOutside: Boolean = true
    override val dimAmount: Float = 0f
    override val position: BaseDialogFragment.Position = BaseDialogFragment.Position.CENTER

    override fun getTheme(): Int = AppResources.Styles.dialogTheme

    /**
     * The "agent_id" key carries the channel, not the id, matching the bundle written by
     * showAgentDialog; a missing value makes the cast to the non-null type throw.
     */
    private val channel: TopupAgentsViewModel.AgentChannel by lazy {
        arguments?.getSerializable(
            "agent_id"
        ) as TopupAgentsViewModel.AgentChannel
    }

    /**
     * Reads the id from the "agent_channel" key; if it is absent, error throws
     * IllegalStateException on first access.
     */
    private val agentId: String by lazy {
        arguments?.getString("agent_channel")
            ?: error("agentId can't be null!")
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AgentDialogBinding {
        return AgentDialogBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireBinding()) {
            tvAgentId.text = agentId
            // Runs on every view creation, so a recreated dialog copies the id again.
            requireContext().copyToClipboard(agentId)

            tvHint.text = buildString {
                append("已复制代理联系方式")
                append("\n")
                append("请打开${channel.title}添加好友")
            }
            val spannableStringBuilder = SpannableStringBuilder()
            val orangeColor = ContextCompat.getColor(requireContext(), AppResources.Colors.highlight)
            spannableStringBuilder.append("为了避免不必要的损失，")
            val foregroundColorSpan = ForegroundColorSpan(orangeColor)
            // start marks where the highlighted text begins, so the span covers only the text
            // appended right after it, up to the builder's current end.
            val start = spannableStringBuilder.length
            spannableStringBuilder.append("每次")
            // With INCLUSIVE_EXCLUSIVE the span's end does not grow when text is appended after
            // it, so the following plain text stays uncolored.
            spannableStringBuilder.setSpan(
                foregroundColorSpan,
                start,
                spannableStringBuilder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.append("联系代理 充值前请到充值页面")
            // A second span object is needed because setting the same instance again would move
            // the first range instead of adding another.
            val foregroundColorSpan2 = ForegroundColorSpan(orangeColor)
            val start2 = spannableStringBuilder.length
            spannableStringBuilder.append("确认代理是否是在 列表中，并且拥有足够的金币。")
            spannableStringBuilder.setSpan(
                foregroundColorSpan2,
                start2,
                spannableStringBuilder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.append("\n\n")
            spannableStringBuilder.append("充值异常需要帮助请联系客服，平台为您挽回损失。")
            tvNotice.text = spannableStringBuilder

            tvConfirm.clicks {
                dismiss()
            }
        }
    }
}

/** Shows an agent's QQ or WeChat id (copied to the clipboard) with how to reach the agent there. */
fun showAgentDialog(fragmentManager: FragmentManager, channel: TopupAgentsViewModel.AgentChannel, agentId: String) {
    AgentDialogFragment().apply {
        arguments = bundleOf("agent_id" to channel, "agent_channel" to agentId)
    }.show(fragmentManager, null)
}
