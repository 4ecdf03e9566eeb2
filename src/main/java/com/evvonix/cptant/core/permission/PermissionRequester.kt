/*
 * Collects a list of permission names and callbacks for one activity and hands them to a single
 * headless PermFragment, which is looked up by tag or added on first use. Setters return the
 * requester so calls can be chained, and execute or requestPermissions starts the request. Result
 * and granted callbacks go straight to the fragment, while the dialog callback is kept here and
 * only execute uses it.
 */
package com.evvonix.cptant.core.permission

import androidx.fragment.app.FragmentActivity

class PermissionRequester(val activity: FragmentActivity) {
    private val permissions: MutableList<String> = ArrayList<String>()

    private var dialogCallback: ((PermissionRequester, permissions: List<String>) -> Unit)? = null

    /**
     * Running pending transactions right after the commit makes the new fragment findable by tag
     * at once, so a second call on the same activity does not add another fragment.
     */
    private fun getOrCreateFragment(): PermFragment =
        findFragment(activity) ?: PermFragment().also { fragment ->
            activity.supportFragmentManager.apply {
                beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
                executePendingTransactions()
            }
        }

    fun setPermissions(permissions: List<String>): PermissionRequester = this.apply {
        this.permissions.clear()
        this.permissions.addAll(permissions)
    }

    companion object {
        const val TAG = "wow.what.a.smart.code.PermissionRequester"
        private fun findFragment(activity: FragmentActivity) = activity.supportFragmentManager.findFragmentByTag(
            TAG
        ) as? PermFragment
    }

    fun requestPermissions(permissions: List<String>) {
        this.permissions.clear()
        this.permissions.addAll(permissions)
        getOrCreateFragment().launchRequest(permissionList = this.permissions)
    }

    fun setResultCallback(callback: (denied: List<String>, deniedForever: List<String>) -> Unit): PermissionRequester =
        this.apply { getOrCreateFragment().setResultCallback(callback) }

    fun setGrantedCallback(callback: (granted: List<String>) -> Unit): PermissionRequester =
        this.apply { getOrCreateFragment().setGrantedCallback(callback) }

    fun setDialogCallback(callback: ((requester: PermissionRequester, permissions: List<String>) -> Unit)?): PermissionRequester {
        dialogCallback = callback
        return this
    }

    /**
     * With a dialog callback set, the fragment's ensurePermissions runs first and its denied list
     * is passed to the callback along with this requester; without one, the request is launched
     * directly.
     */
    fun execute() {
        dialogCallback?.let { callback ->
            getOrCreateFragment().ensurePermissions(permissions) { denied ->
                callback(this, denied)
            }
        } ?: getOrCreateFragment().launchRequest(permissions)
    }
}
