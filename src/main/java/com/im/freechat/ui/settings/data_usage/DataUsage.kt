/*
 * Loads network and storage usage through use cases, turns failures into empty lists and shows
 * each list as lines of text. The fragment calls load on every view creation, so the figures are
 * fetched again whenever the view is rebuilt. Clearing hands the last loaded storage entries to
 * the reset use case and then refetches only the storage figures.
 */
package com.im.freechat.ui.settings.data_usage

import android.content.Context
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.im.freechat.R
import com.im.freechat.domain.NetworkUsageStatistics
import com.im.freechat.domain.StorageUsageStatistics
import com.im.freechat.domain.usecase.settings.GetDataUsageUseCase
import com.im.freechat.domain.usecase.settings.GetNetworkUsageUseCase
import com.im.freechat.domain.usecase.settings.ResetDataUsageUseCase
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The data usage figures: network traffic by network, stored files by kind; clearing the files. */
class DataUsageModel(
    private val getDataUsageUseCase: GetDataUsageUseCase,
    private val getNetworkUsageUseCase: GetNetworkUsageUseCase,
    private val resetDataUsageUseCase: ResetDataUsageUseCase,
) {
    /**
     * A failed use case yields an empty list, which renders as empty text.
     */
    suspend fun network(): List<NetworkUsageStatistics> = getNetworkUsageUseCase.execute(Unit).getOrDefault(emptyList())
    suspend fun storage(): List<StorageUsageStatistics> = getDataUsageUseCase.execute(Unit).getOrDefault(emptyList())
    suspend fun clear(storage: List<StorageUsageStatistics>) { resetDataUsageUseCase.execute(storage) }
}

/** Puts the figures into readable lines. */
class DataUsageRenderer(private val context: Context) {
    /**
     * One line per network entry, showing received and sent bytes as short readable sizes; lines
     * are joined by newlines, with none after the last.
     */
    fun network(usage: List<NetworkUsageStatistics>): String = usage.joinToString("\n") {
        "${it.type}: ↓ ${Formatter.formatShortFileSize(context, it.receivedBytes)}  ↑ ${Formatter.formatShortFileSize(context, it.transmittedBytes)}"
    }

    fun storage(usage: List<StorageUsageStatistics>): String = usage.joinToString("\n") {
        "${it.filesType}: ${Formatter.formatShortFileSize(context, it.totalSize)}"
    }
}

/**
 * Keeps the two lists across view recreation and fetches both in one coroutine.
 */
class DataUsageViewModel(private val model: DataUsageModel) : ViewModel() {
    private val network = MutableLiveData<List<NetworkUsageStatistics>>()
    private val storage = MutableLiveData<List<StorageUsageStatistics>>()
    val networkUsage: LiveData<List<NetworkUsageStatistics>> get() = network
    val storageUsage: LiveData<List<StorageUsageStatistics>> get() = storage

    fun load() {
        viewModelScope.launch {
            // Storage is fetched only after the network call returns.
            network.value = model.network()
            storage.value = model.storage()
        }
    }

    /** Deletes every kind of stored file, then shows the figures again. */
    fun clearStorage() {
        viewModelScope.launch {
            // Passes the entries from the last load; before any load, it passes an empty list.
            model.clear(storage.value.orEmpty())
            // The network figures are left as they were.
            storage.value = model.storage()
        }
    }
}

/** The data usage screen of the chat settings. */
class DataUsageFragment : Fragment() {
    private val viewModel: DataUsageViewModel by viewModel()
    private val renderer: DataUsageRenderer by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_data_usage, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val network = view.findViewById<TextView>(R.id.tv_network_usage)
        val storage = view.findViewById<TextView>(R.id.tv_storage_usage)
        view.findViewById<Button>(R.id.btn_clear_storage).setOnClickListener { viewModel.clearStorage() }
        viewModel.networkUsage.observe(viewLifecycleOwner) { network.text = renderer.network(it) }
        viewModel.storageUsage.observe(viewLifecycleOwner) { storage.text = renderer.storage(it) }
        // The observers are attached before loading, so this load's values reach the new views.
        viewModel.load()
    }
}
