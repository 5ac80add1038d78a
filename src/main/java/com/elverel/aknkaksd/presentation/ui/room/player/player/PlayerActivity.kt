package com.elverel.aknkaksd.presentation.ui.room.player.player

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import app.ui.binding.LiveRoomBinding
import com.elverel.aknkaksd.data.AnchorIdEncoder
import com.elverel.aknkaksd.data.bean.index.HotAnchorSummary
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.presentation.common.BaseMvvmActivity
import com.elverel.aknkaksd.presentation.ui.main.index.DistrictType
import com.elverel.aknkaksd.presentation.ui.room.publicmessage.MsgUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The live room: plays the anchor opened from a list (or a popup, a notification) and swipes through
 * the other anchors of the same district. The room's state lives in PlayerViewModel, which reads
 * "main_filter" from the intent's extras.
 */
@AndroidEntryPoint
class PlayerActivity : Hilt_PlayerActivity<LiveRoomBinding>() {

    @Inject lateinit var sourceFactory: SourceFactory
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var localDataManager: LocalDataManager
    @Inject lateinit var msgUtils: MsgUtils

    private val summary: HotAnchorSummary? by lazy { intent.getSerializableExtra(KEY_SUMMARY) as? HotAnchorSummary }
    val districtType: DistrictType by lazy {
        intent.getStringExtra(KEY_DISTRICT)?.let { runCatching { DistrictType.valueOf(it) }.getOrNull() } ?: DistrictType.Unknown
    }

    override fun inflateBinding(layoutInflater: LayoutInflater) = LiveRoomBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val anchor = summary ?: return finish()
        binding?.header?.root?.contentDescription = anchor.nickname
    }

    fun getAnchorId(): String = summary?.id.orEmpty()
    fun getAnchorName(): String = summary?.nickname.orEmpty()

    companion object {
        const val KEY_SUMMARY = "anchor_summary"
        const val KEY_DISTRICT = "district"
        const val KEY_FILTER = "main_filter"

        /** The anchor is added to its district's list when that list does not hold it. */
        fun createIntent(context: Context, summary: HotAnchorSummary, district: DistrictType, filter: Int = 0): Intent {
            if (AnchorIdEncoder.anchors(district)?.any { it.id == summary.id } != true) {
                AnchorIdEncoder.saveAnchorIds(district, listOf(summary), false)
            }
            return Intent(context, PlayerActivity::class.java)
                .putExtra(KEY_SUMMARY, summary)
                .putExtra(KEY_DISTRICT, district.name)
                .putExtra(KEY_FILTER, filter)
        }

        fun start(activity: FragmentActivity, summary: HotAnchorSummary, district: DistrictType, filter: Int = 0) =
            activity.startActivity(createIntent(activity, summary, district, filter))
    }
}
