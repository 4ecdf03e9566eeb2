/*
 * Runs an in-app update: checkVersion asks AppViewModel for version info and, when the result
 * marks a newer version, shows VersionUpdateDialog, whose button starts downloadApk. The download
 * is collected as a flow of DownloadManager states, and each state updates the dialog button. On
 * success, an install intent for the downloaded file is launched. The helper also watches the
 * activity lifecycle so the dialog shown by showUpdateDialog is dismissed on ON_DESTROY.
 */
package com.evvonix.cptant.core.utils

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.evvonix.cptant.core.bean.VersionBean
import com.evvonix.cptant.core.dialog.VersionUpdateDialog
import com.evvonix.cptant.core.download.DownloadManagerState
import com.evvonix.cptant.core.download.downloadFlow
import com.evvonix.cptant.core.extend.keepTwoDecimals
import com.evvonix.cptant.core.vm.AppViewModel
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import com.orhanobut.logger.Logger
import kotlin.math.abs

class AppUpdateHelper(val activity: FragmentActivity) : LifecycleEventObserver {
    /**
     * Resolved lazily and scoped to the activity, so it is the same AppViewModel instance the
     * activity itself gets.
     */
    private val viewModel by activity.viewModels<AppViewModel>()
    /**
     * Set by showUpdateDialog; until then, every download update and the ON_DESTROY dismissal do
     * nothing through the null-safe calls.
     */
    private var versionDialog: VersionUpdateDialog? = null
    init {
        activity.lifecycle.addObserver(this@AppUpdateHelper)
    }

    /**
     * Fills the given intent in place and returns it, with the package-archive MIME type set in
     * both branches.
     */
    fun buildInstallIntent(intent: Intent, apkUri: Uri):Intent{
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 安装 APK 不需要写权限的 Uri 则必须设置读权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(
                apkUri,
                "application/vnd.android.package-archive"
            )
         } else {
            intent.setDataAndType(
                apkUri,
                "application/vnd.android.package-archive"
            )
            // Below Android N, only the NEW_TASK flag is added, and no read-permission grant is
            // added.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
         }
        return intent
    }

    private fun showUpdateDialog(res: VersionBean){
        versionDialog = VersionUpdateDialog(res){ downloadApk(res.url) }.also {
            it.show(activity.supportFragmentManager,"update")
        }
    }

    /**
     * dismissAllowingStateLoss is used because the state may already be saved when ON_DESTROY
     * arrives.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event){
            Lifecycle.Event.ON_DESTROY -> {
                versionDialog?.dismissAllowingStateLoss()
            }
            else->{}
        }
    }
   /**
    * block runs only when a result exists and isnew is not 1; on error, or on a null result,
    * neither the dialog nor block runs.
    */
   fun checkVersion(block:( () -> Unit)? = null){
       activity.scopeWithLife{
           viewModel.getAppVersion().asChain()
               .onSuccess {res->
                   res.result?.let {versionBean->
                       if (versionBean.isnew == 1) showUpdateDialog(versionBean) else block?.invoke()

                   }
               }.onErrorCallback { exception ->

               }.action()
       }
    }

    private fun downloadApk(path:String){
        activity.lifecycleScope.launch {
            // The file goes to the app's own external Downloads directory under the fixed name
            // given here.
            val request = DownloadManager.Request(Uri.parse(path))
                .setDestinationInExternalFilesDir(
                    activity,
                    Environment.DIRECTORY_DOWNLOADS,
                    "探媛正在更新")
               downloadFlow(activity,request).onStart {
               }.catch {
                   // An exception in the flow re-enables the button so the user can tap it again.
                   versionDialog?.setUpdateButton("立即更新",true)
               }.onCompletion {

               }.collect {
                   when(it.status){
                       DownloadManagerState.Status.PENDING -> {
                           Logger.d("开始下载")
                           versionDialog?.setUpdateButton("开始下载",false)
                       }
                       DownloadManagerState.Status.RUNNING -> {
                           // Percent is downloadedBytes / totalBytes × 100, e.g. 512 of 2048 bytes
                           // gives 25.
                           versionDialog?.setUpdateButton("正在下载.. ${abs((it.downloadedBytes.toDouble()/it.totalBytes) * 100).keepTwoDecimals()}%",false)
                       }
                       DownloadManagerState.Status.SUCCESS -> {
                          // The content Uri comes from DownloadManager by download id, which the
                          // install intent then reads through the read grant on N and later.
                          val dm =  activity.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
                           dm?.getUriForDownloadedFile(it.id)?.let { uri ->
                               activity.startActivityForResult(buildInstallIntent(Intent(Intent.ACTION_VIEW), uri), 10089,null)
                           }
                           versionDialog?.setUpdateButton("下载完成,开始安装", false)
                       }
                       // Failure and cancellation reset the button the same way as a thrown
                       // exception.
                       DownloadManagerState.Status.FAILED, DownloadManagerState.Status.CANCELLED -> {
                           versionDialog?.setUpdateButton("立即更新",true)
                       }
                       else -> {}

                   }

               }
        }
  }
}
