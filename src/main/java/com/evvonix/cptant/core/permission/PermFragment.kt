/*
 * Requests several permissions through the Activity Result API. ensurePermissions reports success
 * at once, passes the missing ones to an ask block, or launches the request; the result goes to
 * mGrantedCallback when nothing is denied, or to resultCallback as two lists.
 */
package com.evvonix.cptant.core.permission

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * 申请权限的Helper
 */
class PermFragment : Fragment() {

    // 多权限申请专属的callback1
    private var resultCallback: ((deniedList: List<String>, deniedForeverList: List<String>) -> Unit)? = null

    // 多权限申请专属的callback2
    private var mGrantedCallback: ((List<String>) -> Unit)? = {}

    //多权限的launcher
    private lateinit var mMultipleLauncher: ActivityResultLauncher<Array<String>>

    fun setResultCallback(callback: ((deniedList: List<String>, deniedForeverList: List<String>) -> Unit)?): PermFragment {
        resultCallback = callback
        return this
    }

    /**
     * Replaces the default no-op callback, which otherwise drops success.
     */
    fun setGrantedCallback(callback: (List<String>) -> Unit): PermFragment {
        mGrantedCallback = callback
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before the fragment starts; calling launchRequest before
        // onCreate throws because the launcher is lateinit.
        mMultipleLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val deniedPermissions = result.filterTo(mutableMapOf()) { !it.value }.keys.toList()
            if (deniedPermissions.isNotEmpty()) {
                val permissionGroup = mutableMapOf<String, MutableList<String>>()
                deniedPermissions.forEach {
                    // A permission whose rationale should still be shown goes to DENIED, one
                    // without to EXPLAINED; below API 23 all go to DENIED. E.g. {CAMERA=true,
                    // RECORD_AUDIO=false} with a rationale due gives
                    // resultCallback([RECORD_AUDIO], []).
                    val shouldShowRationale = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || shouldShowRequestPermissionRationale(it)
                    val state = if (shouldShowRationale) "DENIED" else "EXPLAINED"
                    if (!permissionGroup.containsKey(state)) {
                        permissionGroup[state] = mutableListOf()
                    }
                    permissionGroup[state]?.add(it)
                }
                resultCallback?.invoke(permissionGroup["DENIED"] ?: emptyList(), permissionGroup["EXPLAINED"] ?: emptyList())
            } else {
                // Passes every requested key, not only newly granted ones.
                mGrantedCallback?.invoke(result.keys.toList())
            }
        }
    }

    fun launchRequest(permissionList: List<String>) {
        mMultipleLauncher.launch(permissionList.toTypedArray())
    }

    fun ensurePermissions(permissionList: List<String>, showAskDialogBlock: ((List<String>) -> Unit)? = null) {
        // Below API 23 permissions are granted at install, so success is reported without
        // checking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mGrantedCallback?.invoke(permissionList)
        } else {
            val unGrantPermissions = mutableListOf<String>()
            permissionList.forEach {
                if (requireActivity().checkSelfPermission(it) == PackageManager.PERMISSION_DENIED) {
                    unGrantPermissions.add(it)
                }
            }
            if (unGrantPermissions.isEmpty()) {
                // 都有权限旧直接回调成功
                mGrantedCallback?.invoke(permissionList)
            } else {
                // 有无权限列表，开始申请权限
                if (showAskDialogBlock != null) {
                    // Nothing is launched here; a request starts only if the block calls
                    // launchRequest.
                    showAskDialogBlock(unGrantPermissions)
                } else {
                    // The full list is launched; already granted ones return true and are not
                    // counted as denied.
                    launchRequest(permissionList)
                }
            }
        }
    }

    companion object

}
