/*
 * Runs runtime-permission flows for a FragmentActivity. checkPermission and checkLocalPermission
 * set up a PermissionRequester with the permissions and three callbacks: a granted callback that
 * runs onAgree, a result callback that reports denials, and a dialog callback that shows
 * PermAskDialog before the system request. buildAskItems and buildPermissionInfo turn denied
 * permissions into titles, which are joined into the message of PermAskFailDialog.
 * hasAllPermissions, isLocationEnabled and canUseLocation answer synchronously without showing any
 * UI.
 */
package com.evvonix.cptant.core.permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.evvonix.cptant.core.permission.PermAskDialog.PermissionDesc
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.widget.dialog.SimpleDialog
import com.orhanobut.logger.Logger
import unnamed.WxApiHolder

object PermissionHelper{
    /**
     * Kept as a group so that buildAskItems can merge the read and write permissions into one
     * described item.
     */
    val storagePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Used both as the request list in checkLocalPermission and as the group that buildAskItems
     * merges into a single item.
     */
    val locationPermissions = listOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
    )

    fun checkLocalPermission(act: FragmentActivity, onCancel: (() -> Unit)? = null, onAgree: () -> Unit) {
        // If neither GPS nor the network provider is on, only the settings dialog appears. No
        // permission request is made, and neither onAgree nor onCancel is called in this branch.
        if(!isLocationEnabled()){
            SimpleDialog(
                act,
                "服务提示",
                "定位服务未开启！开启定位服务获取更多体验！",
                "去开启",
                "取消",
                positiveAction = {
                    openLocationSettings(act)
                }
            ).show()
            Logger.d("定位服务没开启")
        }else{
            PermissionRequester(act)
                .setPermissions(locationPermissions)
                .setGrantedCallback {
                    onAgree()
                }
                .setResultCallback { _, denied ->
                    if (denied.isNullOrEmpty()) {
                        show("权限申请被拒绝")
                    }else{
                        // For example, denied = [FINE, COARSE] yields one location item, so the
                        // message holds a single title rather than two.
                        val permissionStr= buildAskItems(act,denied).joinToString("，"){it.title}
                        showFailDialog(act,"$permissionStr "+ "获取失败，需要前往设置界面手动设置")
                    }
                    onCancel?.invoke()
                }.setDialogCallback { requester, permissions ->
                    PermAskDialog(act, permissions) { granted ->
                        if (granted) {
                            requester.requestPermissions(permissions)
                        } else {
                            onCancel?.invoke()
                        }
                    }.show()
                }.execute()
        }
    }

    /**
     * Same flow as the location branch of checkLocalPermission, but for any list and without
     * checking whether location services are on.
     */
    fun checkPermission(act: FragmentActivity, pList: List<String>,onCancel: (() -> Unit)? = null, onAgree: () -> Unit) {
        PermissionRequester(act)
            .setPermissions(pList)
            .setGrantedCallback {
                onAgree()
            }
            .setResultCallback { _, denied ->
            if (denied.isNullOrEmpty()) {
                show("权限申请被拒绝")
            }else{
                val permissionStr = buildAskItems(act,denied).joinToString("，") { it.title }
                showFailDialog(act,"$permissionStr "+ "获取失败，需要前往设置界面手动设置")
            }
            onCancel?.invoke()
        }.setDialogCallback { requester, permissions ->
            PermAskDialog(act, permissions) { granted ->
                if (granted) {
                    requester.requestPermissions(permissions)
                } else {
                    onCancel?.invoke()
                }
            }.show()
        }.execute()
    }

    // Location and storage permissions are each described by a single item
    fun buildAskItems(context: Context, permission: Collection<String>): List<PermissionDesc> {
        val askItems: MutableList<PermissionDesc> = mutableListOf()
        // These flags let the first permission from each group produce that group's item, and
        // later members of the group are skipped. For example, [COARSE, CAMERA, FINE] gives two
        // items: a location item built from COARSE, then a camera item.
        var isLocationItemAdded = false
        var isStorageItemAdded = false
        permission.forEach { perm ->
            when {
                locationPermissions.contains(perm) -> {
                    if (!isLocationItemAdded) {
                        askItems.add(buildPermissionInfo(perm))
                        isLocationItemAdded = true
                    }
                }
                storagePermissions.contains(perm) -> {
                    if (!isStorageItemAdded) {
                        askItems.add(buildPermissionInfo(perm))
                        isStorageItemAdded = true
                    }
                }
                else -> {
                    // Each other permission gets its own item, so a duplicate in the input also
                    // appears twice in the output.
                    askItems.add(buildPermissionInfo(perm))
                }
            }
        }
        return askItems
    }

    /**
     * The three location permissions share one entry, and the two storage permissions carry
     * identical texts. Any unlisted permission falls back to a generic title and explanation.
     */
    fun buildPermissionInfo(permission: String): PermissionDesc {
        return when (permission) {
            Manifest.permission.CAMERA -> PermissionDesc(
                permission,
                "相机权限",
                "\u63a2\u5a9b" + "需要相机权限，才能拍摄照片、视频进行发布、认证、上传头像或者通过聊天功能分享生活"
            )

            Manifest.permission.RECORD_AUDIO -> PermissionDesc(
                permission,
                "录音/麦克风权限",
                "\u63a2\u5a9b" + "需要录音/麦克风权限，才能访问麦克风进行语音识别转换、录制音频发布或者通过语音聊天时分享声音"
            )

            Manifest.permission.WRITE_EXTERNAL_STORAGE -> PermissionDesc(
                permission,
                "存储权限",
                "\u63a2\u5a9b" + "需要存储权限，才能保存录制的音视频和图片文件，以及访问媒体库选择图片视频文件进行碎片、\u9082\u9005发布或者通过聊天功能分享生活"
            )

            Manifest.permission.READ_EXTERNAL_STORAGE -> PermissionDesc(
                permission,
                "存储权限",
                "\u63a2\u5a9b" + "需要存储权限，才能保存录制的音视频和图片文件，以及访问媒体库选择图片视频文件进行碎片、\u9082\u9005发布或者通过聊天功能分享生活"
            )

            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS-> PermissionDesc(
                permission,
                "定位权限",
                "\u63a2\u5a9b" + "需要定位权限获取位置信息，以便于您查看附近用户来进行时时沟通与美好生活碎片分享"
            )
            else -> PermissionDesc(
                permission,
                "权限",
                "\u63a2\u5a9b" + "保证应用的正常运行,需要申请权限"
            )
        }
    }

    fun hasAllPermissions(context: Context, permissionList: List<String>): Boolean {
        // An empty list returns true, because all() over no elements is true. Otherwise every
        // permission must be granted to the given context.
        return permissionList.all { permission ->
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }
    }


    fun isLocationEnabled(): Boolean {
        // Reads the location service from WxApiHolder.context rather than from a caller-supplied
        // context.
        val locationManager = WxApiHolder.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Either provider being enabled is enough.
        return gpsEnabled || networkEnabled
    }

    fun canUseLocation(context: Context): Boolean{
        if(!isLocationEnabled()){
            return false
        }
        // All three location permissions must be granted, including the extra-commands one. If any
        // is missing, the result is false even when services are on.
        val hasPermission = hasAllPermissions(context,
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
            )
        )
        if(!hasPermission){
            return false
        }
        return true
    }


    private fun openLocationSettings(context: Context) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // Called with the activity passed to checkLocalPermission, so the settings screen starts
        // from that activity's task.
        context.startActivity(intent)
    }

    private fun showFailDialog(context: Context, msg: CharSequence){
        // msg is the joined list of denied permission titles plus the instruction to go to
        // settings.
        PermAskFailDialog(context, msg).show()
    }
}
