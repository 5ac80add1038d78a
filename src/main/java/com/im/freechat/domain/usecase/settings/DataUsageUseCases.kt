package com.im.freechat.domain.usecase.settings

import com.im.freechat.domain.DataUsageRepository
import com.im.freechat.domain.NetworkType
import com.im.freechat.domain.NetworkUsageRepository
import com.im.freechat.domain.NetworkUsageStatistics
import com.im.freechat.domain.StorageUsageStatistics
import com.im.freechat.domain.usecase.base.SuspendUseCase

/** What the chat's files take here, by kind. */
class GetDataUsageUseCase(private val dataUsageRepository: DataUsageRepository) :
    SuspendUseCase<Unit, List<StorageUsageStatistics>>() {
    override suspend fun process(input: Unit) = dataUsageRepository.getStorageUsage()
}

/** The bytes the app received and sent on each kind of network. */
class GetNetworkUsageUseCase(private val networkUsageRepository: NetworkUsageRepository) :
    SuspendUseCase<Unit, List<NetworkUsageStatistics>>() {
    override suspend fun process(input: Unit) =
        listOf(NetworkType.MOBILE, NetworkType.WI_FI, NetworkType.ROAMING).map(networkUsageRepository::getNetworkUsage)
}

/** Deletes the files of the kinds marked for removal. */
class ResetDataUsageUseCase(private val dataUsageRepository: DataUsageRepository) :
    SuspendUseCase<List<StorageUsageStatistics>, Unit>() {
    override suspend fun process(input: List<StorageUsageStatistics>) = dataUsageRepository.reset(input)
}
