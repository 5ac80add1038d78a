/*
 * Kotlin extensions on Fragment, each paired with a @JvmName top-level function that Java callers
 * use and that simply delegates to the extension: a safe cast of the host activity to
 * AppCompatActivity, a lifecycle readiness check, and a switch for the root view's
 * parent-hierarchy layout animation.
 */
package com.elverel.aknkaksd.util.extentions

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

val Fragment.getAppCompatActivity: AppCompatActivity?
    get() = this.activity as? AppCompatActivity

fun Fragment.getAppCompatActivity(): AppCompatActivity? = getAppCompatActivity

@JvmName("appCompatActivityOf")
fun getAppCompatActivity(fragment: Fragment): AppCompatActivity? = fragment.getAppCompatActivity

/**
 * True only when every check passes, so a hidden, removing, detached or view-less fragment reports
 * false.
 */
fun Fragment.isFragmentReady(): Boolean =
    this.isVisible &&
        !this.isRemoving &&
        this.activity != null &&
        !this.isDetached &&
        this.isAdded &&
        this.getView() != null

@JvmName("isReady")
fun isFragmentReady(fragment: Fragment): Boolean = fragment.isFragmentReady()

/**
 * requireView throws when the fragment has no view; a root that is not a ViewGroup, or has no
 * LayoutTransition, makes this a no-op.
 */
fun Fragment.setAnimateParentHierarchy(animate: Boolean) {
    (this.requireView() as? ViewGroup)?.layoutTransition?.setAnimateParentHierarchy(animate)
}

@JvmName("setAnimateParentHierarchyOf")
fun setAnimateParentHierarchy(fragment: Fragment, animate: Boolean) = fragment.setAnimateParentHierarchy(animate)
