/*
 * Helpers for hosting fragments: a reified shortcut that replaces a container's fragment by class,
 * and an activity hook that installs a Koin-backed FragmentFactory on the support fragment
 * manager.
 */
package app.fragments

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentTransaction
import org.koin.android.ext.android.getKoin
import org.koin.core.scope.Scope

inline fun <reified F : Fragment> FragmentTransaction.replaceFragment(
    @IdRes containerViewId: Int,
    args: Bundle? = null,
    tag: String? = null
) = replace(containerViewId, F::class.java, args, tag)


fun FragmentActivity.setKoinFragmentFactory(scope: Scope? = null) {
    // A given scope gets its own KoinFragmentFactory; with no scope, the FragmentFactory
    // registered in the global Koin container is used instead.
    supportFragmentManager.fragmentFactory = scope?.run {
        KoinFragmentFactory(this)
    } ?: this.getKoin().get<FragmentFactory>(FragmentFactory::class, null, null)
}
