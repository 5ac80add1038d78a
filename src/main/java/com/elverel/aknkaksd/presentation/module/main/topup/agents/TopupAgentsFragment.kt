/*
 * Lists top-up agents in a RecyclerView and routes a tap on an agent's contact icon to an in-app
 * chat or to the contact dialog. onViewCreated builds the adapter first and only then subscribes
 * to the view model, because the agents observer submits to that adapter. The view model's info
 * text feeds a footer, its agent list feeds the adapter, and its loading flow toggles a progress
 * indicator. onResume asks for a fresh load.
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
import androidx.fragment.app.viewModels
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.presentation.common.BaseMvvmActivity
import com.elverel.aknkaksd.util.ActivityUtil
import com.elverel.aknkaksd.util.addDivider
import com.elverel.aknkaksd.util.collectFlow
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.LoadingListBinding

@AndroidEntryPoint
class TopupAgentsFragment : TopupAgentsHiltFragment<LoadingListBinding, TopupAgentsViewModel.Event>() {

    private val viewModelLazy: TopupAgentsViewModel by viewModels()
    /**
     * Assigned in setupRecyclerView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: TopupAgentAdapter

    override val viewModel: TopupAgentsViewModel
        get() = viewModelLazy

    /**
     * Every event from the view model is ignored here.
     */
    override fun onEvent(event: TopupAgentsViewModel.Event) = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        observeViewModel()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LoadingListBinding {
        return LoadingListBinding.inflate(inflater, container, false)
    }

    private fun observeViewModel() = with(viewModel) {
        // Rebuilds the footer on each info emission as a highlighted fixed intro followed by the
        // uncolored info text; it is skipped once the binding is gone.
        agentInfo.observe(viewLifecycleOwner) { info ->
            binding?.footerText?.let { textView ->
                val fullText = "请点击微信&QQ&私信的等图标获得代充的联系方式，进行购买金币！\n\n"
                val spannableStringBuilder = SpannableStringBuilder()
                val orangeColor = ContextCompat.getColor(requireContext(), AppResources.Colors.highlight)
                val foregroundColorSpan = ForegroundColorSpan(orangeColor)

                val start = spannableStringBuilder.length
                spannableStringBuilder.append(fullText)
                spannableStringBuilder.setSpan(
                    foregroundColorSpan,
                    start,
                    spannableStringBuilder.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spannableStringBuilder.append(info)
                textView.text = spannableStringBuilder
            }
        }
        // A null list is skipped rather than clearing the adapter.
        agents.observe(viewLifecycleOwner) { agents ->
            adapter.submitList(agents ?: return@observe)
        }
        collectFlow(this@TopupAgentsFragment, loading) {
            binding?.loadingIndicator?.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun setupRecyclerView() = with(requireBinding()) {
        // IM ids are parsed with toInt, so a non-numeric id throws NumberFormatException, and the
        // host activity must be a BaseMvvmActivity or the cast throws. QQ and WeChat open the
        // dialog in the child fragment manager, and any other channel does nothing.
        adapter = TopupAgentAdapter(object : ((String, TopupAgentsViewModel.AgentChannel) -> Unit) {
            override fun invoke(agentId: String, channel: TopupAgentsViewModel.AgentChannel) {
                when (channel) {
                    TopupAgentsViewModel.AgentChannel.IM -> {
                        ActivityUtil.startChat(
                            requireActivity() as BaseMvvmActivity<*>,
                            agentId.toInt()
                        )
                    }

                    TopupAgentsViewModel.AgentChannel.QQ,
                    TopupAgentsViewModel.AgentChannel.WE_CHAT -> {
                        showAgentDialog(
                            childFragmentManager,
                            channel,
                            agentId
                        )
                    }

                    else -> Unit
                }
            }
        })

        recyclerList.adapter = adapter
        recyclerList.addDivider(AppResources.Colors.divider)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so coming back to this screen reloads the
        // agent list.
        viewModel.loadAgents()
    }
}
