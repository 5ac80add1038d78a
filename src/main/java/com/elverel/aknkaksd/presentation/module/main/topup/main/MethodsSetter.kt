/*
 * A function object that publishes a list of top-up methods through the view model.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.main

import com.elverel.aknkaksd.data.bean.TopupMethod

internal class MethodsSetter(private val model: TopupMainViewModel) :
    (List<TopupMethod>) -> Unit {

    override fun invoke(it: List<TopupMethod>) {
        // The whole list is replaced; earlier values are not merged.
        model.methodsLiveData.value = it
    }
}
