/*
 * Wipes the data held by LocalDataManager with one clear call and no remote request.
 */
package com.elverel.aknkaksd.domain.usecase.user

import com.elverel.aknkaksd.domain.LocalDataManager
import javax.inject.Inject

class ClearUserDataUseCase @Inject constructor(
    private val localDataManager: LocalDataManager
) {

    fun clear() {
        localDataManager.clear()
    }
}
