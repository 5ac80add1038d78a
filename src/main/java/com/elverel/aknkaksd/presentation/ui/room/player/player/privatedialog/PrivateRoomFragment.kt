/*
 * Lets a viewer unlock a room that is not public. It reads PlayerActivity's shared view model
 * once, when the view is made, and sets the password field and the title from the room's policy.
 * Confirm sends the room type and the typed text to checkPrivatePass, and Leave closes the
 * activity.
 */
package com.elverel.aknkaksd.presentation.ui.room.player.player.privatedialog

import analytics.Analytics
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import app.room.event.RoomPolicy
import com.elverel.aknkaksd.domain.RoomType
import com.elverel.aknkaksd.presentation.ui.room.player.player.PlayerActivity
import com.elverel.aknkaksd.presentation.ui.room.player.player.playerViewModel
import com.example.live.spring.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shown over the room when it is not public: the room's pass (password, ticket, level, time) is
 * checked by PlayerViewModel.checkPrivatePass; the room plays once the server grants it.
 */
@AndroidEntryPoint
class PrivateRoomFragment : HiltFragment(R.layout.private_room) {

    @Inject lateinit var analytics: Analytics

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be PlayerActivity, or the cast throws. playerViewModel goes through
        // ViewModelProvider of that activity, so this is the same instance the room uses.
        val viewModel = (requireActivity() as PlayerActivity).playerViewModel()
        // If the policy is not loaded yet, the view stays as the layout has it and no button is
        // wired. Later changes of privacyType are not followed.
        val state = viewModel.privacyType.value ?: return
        val limit = viewModel.privateLimit.value
        val type = RoomType.fromCode(state.privacyType.code)
        val password = view.findViewById<EditText>(R.id.privatePassword)
        password.isVisible = state.privacyType is RoomPolicy.PaidPolicy.PasswordPolicy
        // A level policy with no limit loaded shows level 0.
        view.findViewById<TextView>(R.id.privateTitle).text = when (val policy = state.privacyType) {
            is RoomPolicy.PaidPolicy.PasswordPolicy -> getString(R.string.private_room_password)
            is RoomPolicy.PaidPolicy.PricedPolicy -> getString(R.string.private_room_price, policy.price)
            is RoomPolicy.PaidPolicy.LevelPolicy -> getString(R.string.private_room_level, limit?.prerequisite ?: 0)
            else -> getString(R.string.private_room)
        }
        view.findViewById<Button>(R.id.privateConfirm).setOnClickListener {
            viewModel.checkPrivatePass(type, password.text.toString())
        }
        view.findViewById<Button>(R.id.privateLeave).setOnClickListener { requireActivity().finish() }
    }
}
