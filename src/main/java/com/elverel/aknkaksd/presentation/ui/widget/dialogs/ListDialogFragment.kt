/*
 * A bottom dialog that lists strings passed in its arguments. It returns the tapped string as its
 * result and then closes. An optional title fills the header text, and the header is hidden when
 * the title is absent.
 */
package com.elverel.aknkaksd.presentation.ui.widget.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.RecyclerBinding
import com.elverel.aknkaksd.R
import com.elverel.aknkaksd.presentation.ui.base.BaseDialogFragment
import com.elverel.aknkaksd.util.setupList

class ListDialogFragment :
    ResultDialogFragment<String, RecyclerBinding>() {

    private val position2 = BaseDialogFragment.Position.BOTTOM_WIDE

    private val dimAmount2 = 0.2f

    private val items: ArrayList<String> by lazy {
        // Read lazily so the arguments exist by first use. If ARG_ITEMS is missing, the !! throws.
        requireArguments().getStringArrayList(ARG_ITEMS)!!
    }

    override fun getTheme() = R.style.ListDialogTheme

    override val position get() = position2

    override val dimAmount get() = dimAmount2

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RecyclerBinding {
        val viewBinding = RecyclerBinding.inflate(inflater, container, false)
        // The dialog may not exist yet when the binding is created; in that case the safe calls
        // skip setting the gravity.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        return viewBinding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireBinding()) {
            title?.let {
                emptyText.text = it
            } ?: run {
                emptyText.visibility = View.GONE
            }
            // Wires up the divider before the adapter is attached.
            list.setupList(R.color.list_divider)
            StringListAdapter {
                // The result is sent before dismiss, so the listener gets the choice while the
                // dialog is still open.
                sendResult(it)
                dismiss()
            }.apply {
                submitList(items)
                list.adapter = this
            }
        }

    }

}
