/*
 * A dialog that cannot be cancelled and shows referral rebate levels as a table. It shares the
 * parent fragment's ReferralViewModel. When the view is created, the OK button is wired to dismiss
 * the dialog. One TableRow is then built for each agent level in referralsConfig, holding its
 * name, stream rebate and game rebate. If the config or its level list is null, the table is left
 * without rows.
 */
package com.elverel.aknkaksd.presentation.module.referrals

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import app.ui.binding.MultiPanelBinding
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.data.bean.RefAgentLevel
import com.elverel.aknkaksd.util.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RebateTableDialog : HiltRebateTableDialogBase<MultiPanelBinding, ReferralViewModel.Event>() {

    /**
     * The view model is scoped to the parent fragment, so the dialog reads the same
     * ReferralViewModel instance as that fragment. The dialog must be shown as a child fragment,
     * or requireParentFragment throws.
     */
    private val viewModelLazy by viewModels<ReferralViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    override val uiState: ReferralViewModel
        get() = viewModelLazy

    override fun getTheme() = AppResources.style.rebateDialogTheme

    override fun onEvent(e: ReferralViewModel.Event) = Unit

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MultiPanelBinding {
        // Back presses and touches outside the dialog do not close it, so the OK button is the
        // only way out.
        isCancelable = false
        return MultiPanelBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupOkButton()
        populateRebateTable()
    }

    /**
     * Populates the rebate table with the [RefAgentLevel] as
     * extracted from the [ReferralsConfig].
     */
    private fun populateRebateTable() {
        // A null config or a null level list skips this whole block, leaving the table without
        // rows.
        uiState.referralsConfig?.rebateAgentLevels?.let { refAgentLevels ->
            refAgentLevels.map { refAgentLevel ->
                TableRow(requireContext()).apply {
                    dividerDrawable = ColorDrawable(
                        ResourcesCompat.getColor(resources, AppResources.color.rebateTableDivider, null)
                    )
                    showDividers = TableRow.SHOW_DIVIDER_MIDDLE
                    // A weightSum of 3 matches the three cells added below.
                    weightSum = 3f
                    addCell(this, refAgentLevel.levelName)
                    // Appends a percent sign to the raw value, so a streamRebate of 1.5 shows as
                    // "1.5%".
                    addCell(this, "${refAgentLevel.streamRebate}%")
                    addCell(this, "${refAgentLevel.gameRebate}%")
                }
            }.forEach { tableRow ->
                requireBinding().tableLayout.addView(tableRow)
            }
            // Asks for a new layout pass once all rows are added.
            requireBinding().tableLayout.requestLayout()
        }
    }

    /**
     * Creates a table cell containing
     * @param text and adds it to @param parent, the parent of the cell.
     */
    private fun addCell(parent: ViewGroup, text: String) {
        // Passing the style as the fourth argument applies it as the default style resource for
        // each cell.
        TextView(parent.context, null, 0, AppResources.style.rebateTableCell).apply {
            this.text = text
            // A width of 0 keeps the text length from setting the cell's width.
            width = 0
            parent.addView(this)
        }
    }

    /**
     * Assigns behavior to the button.
     */
    private fun setupOkButton() = requireBinding().panelButton.setOnSingleClickListener {
        // Closing the dialog this way is required because isCancelable is false.
        dismiss()
    }
}
