/*
 * Shows the end-of-stream screen over a room. It names the anchor taken from the hosting
 * PlayerActivity, and finishes that activity when the close view is tapped.
 */
package com.elverel.aknkaksd.presentation.ui.room.finish

import analytics.Analytics
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.presentation.ui.room.initStreamerViews
import com.elverel.aknkaksd.presentation.ui.room.player.player.PlayerActivity
import com.example.live.spring.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The "stream ended" screen over the room: whose stream ended, and a way out. */
@AndroidEntryPoint
class RoomFinishedFragment : HiltRoomFinishedFragment(R.layout.room_finished) {

    /**
     * These fields are set by field injection when the fragment attaches, so they are already in
     * place by onViewCreated.
     */
    @Inject lateinit var sourceFactory: SourceFactory
    @Inject lateinit var localDataManager: LocalDataManager
    @Inject lateinit var analytics: Analytics

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initStreamerViews()
        // Outside a PlayerActivity the as? cast gives null, which leaves the name text empty.
        view.findViewById<TextView>(R.id.finishedAnchor).text = (activity as? PlayerActivity)?.getAnchorName()
        // Closing finishes the whole hosting activity, not only this overlay.
        view.findViewById<View>(R.id.finishedClose).setOnClickListener { requireActivity().finish() }
    }
}
