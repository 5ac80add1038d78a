/*
 * Loads categories, games, banners, a help URL and wallet details through use cases, and exposes
 * them to the game list screen as LiveData. Categories and games are fetched separately and then
 * joined with the selected index by a combiner, which rebuilds the per-category lists whenever any
 * of the three changes. openGame logs into a game and sends the resulting URL as an OpenGame
 * event. Wallet details are loaded only when asked for; the other data starts loading in init.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.gamelist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elverel.aknkaksd.data.bean.BannerAdBean
import com.elverel.aknkaksd.data.bean.gamecenter.CategoryWithGames
import com.elverel.aknkaksd.data.bean.gamecenter.GameCenterCategory
import com.elverel.aknkaksd.data.bean.gamecenter.GameCenterGame
import com.elverel.aknkaksd.data.bean.gamecenter.WalletDetails
import com.elverel.aknkaksd.domain.usecase.gamecenter.BannerAdsUseCase
import com.elverel.aknkaksd.domain.usecase.gamecenter.GameCategoriesUseCase
import com.elverel.aknkaksd.domain.usecase.gamecenter.GameListUseCase
import com.elverel.aknkaksd.domain.usecase.gamecenter.GameLoginUseCase as LoginToGameUseCase
import com.elverel.aknkaksd.domain.usecase.gamecenter.WalletDetailsUseCase
import com.elverel.aknkaksd.domain.usecase.user.HelpUrlUseCase
import com.elverel.aknkaksd.presentation.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import livedata.LiveDataCombiner

@HiltViewModel
class GameListViewModel @Inject constructor(
    getGameBannersUseCase: BannerAdsUseCase,
    private val syncHelpUrlUseCase: HelpUrlUseCase,
    private val getGameCategoriesUseCase: GameCategoriesUseCase,
    private val getGameListUseCase: GameListUseCase,
    private val getWalletDetailsUseCase: WalletDetailsUseCase,
    private val loginToGameUseCase: LoginToGameUseCase,
) : BaseViewModel<GameListViewModel.Event>() {

    private val categories = MutableLiveData<List<GameCenterCategory>?>(null)

    private val games = MutableLiveData<List<GameCenterGame>?>(null)

    private val selectedIndex = MutableLiveData(0)

    /**
     * Example: categories A (id 1) and B (id 2), selected index 1, and one game whose categories
     * are [2]. The result is A, unselected, with no games, and B, selected, holding that game. A
     * game listed under several ids shows up in each of those categories.
     */
    private val categoriesWithGames: LiveData<List<CategoryWithGames>?> = LiveDataCombiner
        .combine(categories, games, selectedIndex) { categoryList, gameList, selectedPosition ->
            categoryList?.mapIndexed { index, category ->
                val name = category.name
                val icon = category.icon

                // While games is still null every entry is null, so filterNotNull returns an empty
                // list. While categories is null, the whole result is null.
                val games = gameList?.let {
                    CategoryWithGames(
                        name = name,
                        icon = icon,
                        games = it.filter { game ->
                            game.categories.any { c -> c.equals(category.id) }
                        },
                        isSelected = selectedPosition == index
                    )
                }
                games
            }?.filterNotNull()
        }

    private val banners = MutableLiveData<List<BannerAdBean>>()

    private val walletDetails = MutableLiveData<WalletDetails?>(null)

    private val helpUrl = MutableLiveData<String>()

    init {
        loadCategoriesAndGames()
        loadHelpUrl()
        execute(getGameBannersUseCase, params = Unit) { getBanners().postValue(it) }
    }

    /**
     * The two requests are independent and may finish in either order. Each post triggers the
     * combiner again, so calling this a second time reloads both.
     */
    fun loadCategoriesAndGames() {
        // postValue can be called from any thread and updates the value on the main thread.
        execute(getGameCategoriesUseCase, loading, Unit) { categories.postValue(it) }
        execute(getGameListUseCase, loading, Unit) { games.postValue(it) }
    }

    /**
     * These getters hand out the mutable instances themselves. selectedIndex has no setter here,
     * so callers change it through the returned object.
     */
    fun getBanners() = banners

    fun getCategoriesWithGames() = categoriesWithGames

    fun getHelpUrl() = helpUrl

    fun getSelectedIndex() = selectedIndex

    fun getWalletDetails() = walletDetails

    fun openGame(gameId: Int) {
        // The login use case returns the game's URL, which is sent as a one-off event rather than
        // kept as state.
        execute(loginToGameUseCase, loading, gameId) { sendAction(Event.OpenGame(it)) }
    }

    fun loadHelpUrl() {
        // Only the url field of the result is stored.
        execute(syncHelpUrlUseCase, params = Unit) { getHelpUrl().postValue(it.url) }
    }

    fun loadWalletDetails() {
        execute(getWalletDetailsUseCase, loading, Unit) { getWalletDetails().postValue(it) }
    }

    sealed class Event {
        data class OpenGame(val url: String) : Event()
    }
}
