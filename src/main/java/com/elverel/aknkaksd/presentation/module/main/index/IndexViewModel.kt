/*
 * Holds index screen state. The hall bean and lobby config are loaded once from LocalDataManager
 * at construction, and anchorList derives the visible tab sections from them plus gcEnabled.
 * Sections start in a fixed order and are only pruned, so the output keeps that order. tabIndex is
 * a starting position computed in init from the same config.
 */
package com.elverel.aknkaksd.presentation.module.main.index

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.elverel.aknkaksd.data.bean.HallBean
import com.elverel.aknkaksd.data.bean.LobbyConfig
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.presentation.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import livedata.LiveDataCombiner
import com.elverel.aknkaksd.presentation.module.main.index.FollowAnchorSection.INSTANCE as FollowAnchorSection
import com.elverel.aknkaksd.presentation.module.main.index.VeganAnchorSection.INSTANCE as VeganAnchorSection
import com.elverel.aknkaksd.presentation.module.main.index.HotAnchorSection.INSTANCE as HotAnchorSection
import com.elverel.aknkaksd.presentation.module.main.index.VipAnchorSection.INSTANCE as VipAnchorSection
import com.elverel.aknkaksd.presentation.module.main.index.NearbyAnchorSection.INSTANCE as NearbyAnchorSection
import com.elverel.aknkaksd.presentation.module.main.index.RtcAnchorSection.INSTANCE as RtcAnchorSection
import com.elverel.aknkaksd.presentation.module.main.index.CasinoAnchorSection.INSTANCE as CasinoAnchorSection

@HiltViewModel
class IndexViewModel @Inject constructor(
    val localDataManager: LocalDataManager
) : BaseViewModel<IndexViewModel.Event>() {

    enum class Event{
        NAVIGATE_HOT,
    }

    enum class MainFilter {
        All, Hot,Vegan
    }

    //初始位置
    var tabIndex = 2

    val filter = MutableLiveData<MainFilter?>(null)

    val hallBean = MutableLiveData<HallBean>()

    val gcEnabled = MutableLiveData<Boolean>(false)

    val lobbyConfig = MutableLiveData<LobbyConfig>()

    var selectedTab = MutableLiveData(0)

    /**
     * Recomputed when hallBean or gcEnabled emits. lobbyConfig is read only through value, so
     * changing it alone does not rebuild the list. distinctUntilChanged drops a rebuilt list equal
     * to the previous one.
     */
    val anchorList = LiveDataCombiner.combine(hallBean, gcEnabled) { h, g ->
        mutableListOf(
            FollowAnchorSection,
            VeganAnchorSection,
            HotAnchorSection,
            VipAnchorSection,
            NearbyAnchorSection,
            RtcAnchorSection,
            CasinoAnchorSection
        ).apply {
            // Vegan needs both the hall flag and the lobby flag to be exactly true, so null on
            // either side hides it.
            if (h?.isShowVegan != true || lobbyConfig.value?.vegan != true) {
                this.remove(VeganAnchorSection)
            }
            if (g != true || lobbyConfig.value?.gc != true) {
                this.remove(CasinoAnchorSection)
            }

            // With no lobby config these four sections stay. Vegan and casino are already gone in
            // that case, because their checks need a true lobby flag.
            lobbyConfig.value?.apply {
                if (onlineFriends != true) {
                    remove(FollowAnchorSection)
                }
                if (hot != true) {
                    remove(HotAnchorSection)
                }
                if (vip != true) {
                    remove(VipAnchorSection)
                }
                if (nearby != true) {
                    remove(NearbyAnchorSection)
                }
            }
            // Rtc is removed in every case, so it never appears.
            remove(RtcAnchorSection)
        }
    }.distinctUntilChanged()

    init {
        localDataManager.getConfig()?.hall?.let {
            hallBean.value = it
        }
        lobbyConfig.value = localDataManager.getLobbyConfig()
        // Each hidden leading tab shifts the start left. With vegan hidden and onlineFriends false
        // this gives 2 - 1 - 1 = 0. If onlineFriends is null, nothing is subtracted for it.
        tabIndex =
            2 - (if (isVeganVisible()) 1 else 0) - (if (lobbyConfig.value?.onlineFriends == false) 1 else 0)
    }

    //vegan tab 不展示时返回 true
    fun isVeganVisible(): Boolean {
        // True when the lobby vegan flag is not true or the hall flag is explicitly false. A null
        // hall flag alone yields false here.
        return localDataManager.getLobbyConfig()?.vegan != true || localDataManager.getConfig()?.hall?.isShowVegan == false
    }
}
