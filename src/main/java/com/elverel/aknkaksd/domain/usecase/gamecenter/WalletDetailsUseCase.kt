/*
 * Reads the wallet details from the SourceFactory data source and maps each response into a
 * WalletDetails object with ResponseMapper; no input is needed.
 */
package com.elverel.aknkaksd.domain.usecase.gamecenter

import com.elverel.aknkaksd.data.bean.gamecenter.WalletDetails
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class WalletDetailsUseCase @Inject constructor(
    localDataManager: LocalDataManager,
    sourceFactory: SourceFactory,
) : UseCase<Unit, WalletDetails>() {
    private val repository = sourceFactory

    private val walletDetailsSource = ResponseMapper<WalletDetails>(
        WalletDetails::class.java,
        localDataManager,
    )

    override fun execute(params: Unit): Observable<WalletDetails> {
        // The mapping runs once per emission, so each response from the source yields one
        // WalletDetails.
        return repository.source().getWalletDetails().map { walletDetailsSource.map(it) }
    }
}
