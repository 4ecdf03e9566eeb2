package com.evvonix.cptant

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.core.listener.CustomVipOpenDialogProvider
import com.evvonix.cptant.core.utils.KvStore
import com.evvonix.cptant.core.utils.SystemConfigUtils
import com.evvonix.cptant.splash.ui.StartUpActivity
import com.tencent.mmkv.MMKV
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import kotlin.system.exitProcess

/**
 * The app's start on this host (README): starts the backend stand-in, runs the app in Robolectric from
 * its manifest (Application, then the launcher StartUpActivity), prints the screen it lands on and writes
 * a PNG of it, then takes plain commands on standard input in place of the phone's touch and keys:
 *   show | click <view id name or text> | longclick <...> | type <view id name> <text> | back | route <path> | quit
 * With -Dkeep.dir (tools/start.sh --keep), the app's data folder is kept there from one start to the next, as a
 * phone keeps it (the backend stand-in keeps its own state by its stub.state setting); the application starts
 * only when first asked for (LazyApplication), after the kept data is back in place.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [PhoneDownloads::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppShell {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val keep: File? = System.getProperty("keep.dir")?.let { File(it, "app") }
    private val activities = ArrayList<Activity>()
    private val controllers = HashMap<Activity, ActivityController<out Activity>>()
    private val resumed: Activity? get() = activities.lastOrNull { !it.isFinishing }
    private var shots = 0

    @Test
    fun run() {
        val server = stubserver.Server.start(Integer.getInteger("stub.port", 8080))
        // the data the app kept at the last start (preferences, files, databases) back in its data folder, which
        // Robolectric names <package>-dataDir in its temp folder, before the application starts
        val dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.evvonix.cptant-dataDir").toFile()
        keep?.takeIf { it.isDirectory }?.copyRecursively(dataDir, overwrite = true)
        check(app.dataDir.canonicalFile == dataDir.canonicalFile) { "the app's data folder is ${app.dataDir}" }
        // the app's own host setting points it at the stand-in, unless the app has one stored (the environment switch's)
        MMKV.initialize(app)
        if (KvStore.getString("appHost", "").isEmpty()) KvStore.putString("appHost", server.baseUrl())
        else println("(the app's stored host: ${SystemConfigUtils.appHost})")
        // the phone's gallery holds a photo, to pick as an avatar
        PhoneGallery.holding(app, 640, 480)
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityCreated(activity: Activity, state: Bundle?) { activities.add(activity) }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) { activities.remove(activity); controllers.remove(activity) }
        })
        RouteEcho.install()
        Robolectric.buildActivity(StartUpActivity::class.java).setup().also { controllers[it.get()] = it }
        settle()
        show()
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> ")
            System.out.flush()
            val line = input.readLine()?.trim() ?: break
            val (command, rest) = line.split(Regex("\\s+"), 2).let { it[0] to it.getOrElse(1) { "" } }
            runCatching {
                when (command) {
                    "" -> Unit
                    "show" -> settle()
                    "click" -> if (permissionRequest() != null && rest in listOf("allow", "deny")) answerPermissions(rest == "allow")
                        else find(rest)?.let { click(it, rest) } ?: println("no view '$rest'")
                    "longclick" -> find(rest)?.performLongClick() ?: println("no view '$rest'")
                    "type" -> rest.split(Regex("\\s+"), 2).let { (name, text) ->
                        (find(name) as? EditText)?.setText(text) ?: println("no text field '$name'")
                    }
                    "back" -> dialog()?.onBackPressed() ?: resumed?.onBackPressed()
                    "route" -> rest.split(Regex("\\s+")).let { words ->
                        // the buy-VIP dialog's provider: shown over the top screen with the marketing key given
                        val target = ARouter.getInstance().build(words[0]).navigation()
                        if (target is CustomVipOpenDialogProvider) target.showOpenVipDialog(words.getOrElse(1) { "YJTYTC" }, 0, (resumed as FragmentActivity).supportFragmentManager)
                    }
                    "quit" -> break
                    else -> println("commands: show | click <id or text> | longclick <id or text> | type <id> <text> | back | route <path> [VIP key] | quit")
                }
                if (command.isNotEmpty()) {
                    if (command != "show") settle()
                    show()
                }
            }.onFailure { println("error: $it") }
        }
        server.stop()
        keep?.let { keepAppData(it) }
    }

    /** Copies the app's data folder to the keep folder, once what the app wrote is on disk (as Android waits for it when screens stop). */
    private fun keepAppData(to: File) {
        Class.forName("android.app.QueuedWork").getMethod("waitToFinish").invoke(null)
        to.deleteRecursively()
        app.dataDir.copyRecursively(to)
        println("(kept: the app's data in $to)")
    }

    /**
     * Runs what is due on the main thread, for a moment so that answers from the network arrive, and
     * starts the screens the app asked for.
     */
    private fun settle() {
        repeat(12) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            val intent: Intent? = shadowOf(app).nextStartedActivity
            val component = intent?.component
            if (intent == null) Thread.sleep(100)
            else if (component == null || component.packageName != app.packageName) {
                // a screen of the system or of another app (this host has none): its request is shown, no screen opens
                if (intent.action != "android.content.pm.action.REQUEST_PERMISSIONS") println("(system: ${intent.action ?: component})")
            } else {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(component.className) as Class<out Activity>
                Robolectric.buildActivity(type, intent).setup().also { controllers[it.get()] = it }
            }
            backToTheScreenBelow()
        }
    }

    /** A screen on top that finished goes away, and the one below comes to the front again (its onResume runs, as on a phone). */
    private fun backToTheScreenBelow() {
        var back = false
        while (activities.lastOrNull()?.isFinishing == true) {
            val top = activities.last()
            controllers.remove(top)?.pause()?.stop()?.destroy() ?: activities.remove(top)
            back = true
        }
        if (back) resumed?.let { controllers[it]?.pause()?.resume() }
    }

    /** The dialog showing over the top screen, if any. */
    private fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { dialog ->
        dialog.isShowing && generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.any { it === resumed }
    }

    /** The popup menu showing over the top screen, if any. */
    private fun popup() = shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }?.contentView

    private fun root(): View? = popup() ?: dialog()?.window?.decorView ?: resumed?.window?.decorView

    private fun views(view: View?): List<View> = when {
        view == null || view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
        else -> listOf(view)
    }

    private fun idName(view: View) =
        if (view.id == View.NO_ID || view.id ushr 24 == 0) "" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")

    private fun find(key: String): View? = views(root()).let { all ->
        all.firstOrNull { idName(it) == key } ?: all.filterIsInstance<TextView>().firstOrNull { it.text.toString() == key }
        ?: all.filterIsInstance<TextView>().firstOrNull { it.text.contains(key) }
    }

    /** A view's own click, or the link inside its text that the words name. */
    private fun click(view: View, key: String) {
        val text = (view as? TextView)?.text
        val at = text?.indexOf(key) ?: -1
        val link = (text as? Spanned)?.getSpans(maxOf(at, 0), maxOf(at, 0) + key.length, ClickableSpan::class.java)
        if (at >= 0 && !link.isNullOrEmpty() && idName(view) != key) return link[0].onClick(view)
        var target = view
        while (!target.isClickable && target.parent is View) target = target.parent as View
        // a switch acts on the finger's touch (the settings pages take the touch and flip it when the server agrees)
        if (target is CompoundButton) listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            target.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, target.width / 2f, target.height / 2f, 0))
        } else target.performClick()
    }

    private val answered = HashSet<Any>()

    /** A permission request of the top screen that the system's dialog has not answered yet. */
    private fun permissionRequest() =
        resumed?.let { shadowOf(it).lastRequestedPermission }?.takeIf { it !in answered }

    /** The system's permission dialog: allow grants what the app asked for, deny refuses it. */
    private fun answerPermissions(allow: Boolean) {
        val request = permissionRequest() ?: return
        answered.add(request)
        // as Android does, photos and videos are one permission group: allowing one allows both
        val media = listOf(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO)
        val granted = request.requestedPermissions.toList().let { asked -> if (asked.any { it in media }) asked + media else asked }
        if (allow) shadowOf(app).grantPermissions(*granted.toTypedArray())
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        val activity = resumed ?: return
        // this host keeps only the last request: a screen that asked twice at once (through a fragment and through
        // the activity) is answered for the fragment's request too, which waits among the launched results
        val registry = (activity as? androidx.activity.ComponentActivity)?.activityResultRegistry
        val launched = registry?.let { r ->
            fun <T> field(name: String) = androidx.activity.result.ActivityResultRegistry::class.java.getDeclaredField(name).apply { isAccessible = true }.get(r) as T
            field<List<String>>("launchedKeys").filter { it.contains("RequestPermissions") }.mapNotNull { field<Map<String, Int>>("keyToRc")[it] }
        }.orEmpty()
        // the system's dialog paused the screen; it resumes once answered
        val controller = controllers[activity]?.apply { pause() }
        for (code in (launched + request.requestCode).distinct()) {
            activity.onRequestPermissionsResult(code, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        }
        controller?.resume()
    }

    private fun show() {
        permissionRequest()?.let { request ->
            println("== system: allow this app ${request.requestedPermissions.joinToString { it.substringAfterLast('.') }}?")
            return println("  [allow] [deny]")
        }
        val root = root() ?: return println("(no screen)")
        println("== ${resumed?.javaClass?.simpleName ?: "no activity"}${if (root !== resumed?.window?.decorView) " + dialog" else ""}")
        for (v in views(root)) {
            val text = (v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
            val id = idName(v)
            if (text != null || (id.isNotEmpty() && v.isClickable)) println("  [${id.ifEmpty { "-" }}] ${text ?: if (v is CompoundButton) (if (v.isChecked) "(on)" else "(off)") else "(button)"}")
            else if (id.isNotEmpty() && v is ImageView && v.drawable != null) println("  [$id] (picture)")
        }
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val out = File("target/screens/screen-${++shots}.png").apply { parentFile!!.mkdirs() }
            FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  (picture: ${out.path})")
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val result = JUnitCore.runClasses(AppShell::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}

/** Prints each route the app asks ARouter for (ARouter's pretreatment hook), so the shell shows where the app goes. */
class RouteEcho : PretreatmentService {
    override fun onPretreatment(context: Context?, postcard: Postcard): Boolean {
        println("(route: ${postcard.path})")
        return true
    }

    override fun init(context: Context?) {}

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun install() {
            val warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse")
            fun <T> index(name: String) = warehouse.getDeclaredField(name).apply { isAccessible = true }.get(null) as MutableMap<String, T>
            val meta = RouteMeta.build(RouteType.PROVIDER, RouteEcho::class.java, "/shell/route/echo", "shell", null, -1, Int.MIN_VALUE)
            index<RouteMeta>("providersIndex")[PretreatmentService::class.java.name] = meta
            index<RouteMeta>("routes")["/shell/route/echo"] = meta
        }
    }
}
