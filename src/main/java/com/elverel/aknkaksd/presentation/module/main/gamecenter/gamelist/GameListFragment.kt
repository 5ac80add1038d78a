/*
 * Shows a game-center screen with a wallet header and its action buttons, a banner strip, and a
 * tab row paired with a ViewPager2 of game categories. onViewCreated runs bindViews before
 * observeData, so both lateinit adapters exist before the observers call submitList on them. The
 * same categories-with-games list feeds both adapters, so a tab's position matches its page's
 * position. Tapping a game calls the view model's openGame. The result comes back as an OpenGame
 * event, which onEvent turns into navigation to the play screen with the game URL in the bundle.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.gamelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.GameListBinding
import com.elverel.aknkaksd.R
import com.elverel.aknkaksd.data.bean.gamecenter.GameCenterGame
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.presentation.module.main.webview.SimpleWebViewActivity
import com.elverel.aknkaksd.util.ActivityUtil
import com.elverel.aknkaksd.util.ContextUtils
import com.elverel.aknkaksd.util.ImmersiveBarHelper
import com.elverel.aknkaksd.util.clickWithDebounce
import com.elverel.aknkaksd.util.navigateSafely
import com.elverel.aknkaksd.util.navigateWithArgs
import com.elverel.aknkaksd.util.toast.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GameListFragment :
    BaseHiltGameListFragment<GameListBinding, GameListViewModel.Event>() {

    @Inject
    lateinit var sourceFactory: SourceFactory

    override val viewModel: GameListViewModel by viewModels()

    lateinit var adapter: CategoryAdapter

    lateinit var tabAdapter: GameListAdapter


    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): GameListBinding = GameListBinding.inflate(layoutInflater, container, false)


    override fun onResume() {
        super.onResume()
        // Reloads wallet details on every resume, so the balance is fetched again whenever the
        // fragment returns to the foreground.
        viewModel.loadWalletDetails()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        observeData()
    }

    private  fun observeData() {
        val binding = requireBinding()
        viewModel.getBanners().observe(viewLifecycleOwner) {
            binding.banner.bindBanners(it, sourceFactory, analytics){url,navigate_to_new_page->
                ActivityUtil.openUrl(requireActivity(), url,navigate_to_new_page)
            }
        }
        viewModel.getWalletDetails().observe(viewLifecycleOwner) {
            // A null wallet-details value shows "--" instead of a balance.
            binding.tvBalance.text = it?.balance ?: "--"
        }
        viewModel.getCategoriesWithGames().observe(viewLifecycleOwner) { data ->
            val isSuccess = !data.isNullOrEmpty()
            // The loading flag is read only when a new category list arrives, so a later change in
            // loading alone does not update the empty view here.
            val loading = viewModel.loading.value ?: false
            binding.tabRecycler.isVisible = isSuccess
            binding.viewPager.isVisible = isSuccess
            // The empty view shows only with no data and no load running. For example, an empty
            // list with loading false shows it, but with loading true all three views stay hidden.
            binding.empty.isVisible = !isSuccess && !loading
            // On a null or empty list the adapters keep whatever they held before and are only
            // hidden.
            if (!isSuccess){
                return@observe
            }
            tabAdapter.submitList(data)
            adapter.submitList(data)

        }
    }

    private  fun bindViews() {
        val binding = requireBinding()
        ImmersiveBarHelper.applyStatusBarPadding(binding.toolbar)
        binding.tvToolbarSupport.clickWithDebounce {
            val helpUrl = viewModel.getHelpUrl().value
            // With no help URL yet, it shows a toast, requests the URL again and stops. The user
            // has to tap again after the URL has loaded.
            if (helpUrl.isNullOrEmpty()) {
                ToastUtils.showToast("连接客服失败..请稍后再试")
                //reget url
                viewModel.loadHelpUrl()
                return@clickWithDebounce
            }
            SimpleWebViewActivity.launch(requireActivity(), "${helpUrl}&ver=1.17.1", false, false)
        }

        // The user id is set once, when the views are bound, and stays null if there is no current
        // user.
        binding.tvUserId.text = localDataManager.currentUser?.id
        binding.ivCopyId.clickWithDebounce {
            val activity = requireActivity()
            // With no current user, the copy tap does nothing.
            localDataManager.currentUser?.id?.let {
                ContextUtils.copyToClipboard(activity, it)
            }
        }
        binding.ivRefresh.clickWithDebounce {
            viewModel.loadWalletDetails()
        }
        binding.ivToolbarBack.clickWithDebounce {
            requireActivity().finish()
        }
        binding.tvTransfer.clickWithDebounce {
            SimpleWebViewActivity.launch(
                requireActivity(),
                "https://api.gamecenter.example/home/static/web/app/fan-page/exchange?token=${localDataManager.getToken()}",
                false,
                false
            )
        }
        binding.tvDeposit.clickWithDebounce {
            ActivityUtil.openDeposit(requireActivity(), localDataManager)
        }

        binding.tvWithdraw.clickWithDebounce {
            findNavController().navigateSafely(R.id.withdrawFragment)
        }
        binding.tvHistory.clickWithDebounce {
            findNavController().navigateSafely(R.id.walletHistoryFragment)
        }

        binding.tvEmptyRefresh.clickWithDebounce {
            viewModel.loadCategoriesAndGames()
        }
        // Keeps up to four pages on each side of the current one alive, so moving between nearby
        // categories does not rebuild them.
        binding.viewPager.offscreenPageLimit = 4

        adapter = CategoryAdapter(sourceFactory) {
            //to game
            handleGameClick(it)
        }
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // postValue delivers the selected index to observers on a later main-thread pass,
                // not synchronously.
                viewModel.getSelectedIndex().postValue(position)
            }
        })
        // With the item animator removed, the tab row redraws without change animations when
        // submitList updates it.
        binding.tabRecycler.itemAnimator = null
        // A tab click passes its position straight to setCurrentItem. This relies on the tab list
        // and the page list having the same order.
        tabAdapter = GameListAdapter(sourceFactory,) {
            //            to page
            binding.viewPager.setCurrentItem(it)
        }
        binding.tabRecycler.adapter = tabAdapter

    }


    override fun onEvent(event: GameListViewModel.Event) {
        when (event) {
            is GameListViewModel.Event.OpenGame -> {
                // The play screen reads the game URL from the argument key "url".
                val bundle = bundleOf("url" to event.url)
                findNavController().navigateWithArgs(R.id.gamePlayFragment, bundle)
            }
        }
    }

    private  fun openGame(data: GameCenterGame) {
        viewModel.openGame(gameId = data.id)

    }

    /**
     * Game clicks from category pages go through openGame, which only passes the game id to the
     * view model.
     */
    private  fun handleGameClick(data: GameCenterGame) {
        openGame(data)
    }

}
