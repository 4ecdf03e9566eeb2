package com.evvonix.cptant

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.NestedScrollingParent
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.core.listener.CustomVipOpenDialogProvider
import com.evvonix.cptant.core.utils.KvStore
import com.evvonix.cptant.core.utils.SystemConfigUtils
import com.evvonix.cptant.core.widget.RangeSlideSeekBar
import com.evvonix.cptant.pickerview.TextWheelPicker
import com.evvonix.cptant.pickerview.core.AbstractWheelPicker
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import kotlin.math.abs
import kotlin.system.exitProcess

/**
 * The app's start on this host (README): starts the backend stand-in, runs the app in Robolectric from
 * its manifest (Application, then the launcher StartUpActivity), prints the screen it lands on and writes
 * a PNG of it, then takes plain commands on standard input in place of the phone's touch and keys:
 *   show | click <view id name or text> [N] | longclick <...> | type <view id name> <text> | scroll <...> [up|left|right] |
 *   back | route <path> | location <latitude> <longitude> | quit
 * Taps and long presses are touches at the view's middle, swipes run over the uncovered part of its list or page, each
 * through its window, as a finger's are; only the views shown within the window, on the popup or dialog on top, are
 * found (N: the N-th of those with that id or text, as show numbers them); back closes a popup first; the toasts the
 * app shows are printed.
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
        // the phone's gallery holds a photo, to pick as an avatar, and a short video
        PhoneGallery.holding(app, 640, 480)
        PhoneGallery.holdingVideo(app, beside = true)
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
                        else find(rest)?.let { click(it, rest.replace(Regex("\\s+\\d+$"), "")) } ?: println("no view '$rest'")
                    "longclick" -> find(rest)?.let { touch(it, ViewConfiguration.getLongPressTimeout() + 200L) } ?: println("no view '$rest'")
                    "scroll" -> rest.substringAfterLast(' ').let { way ->
                        val key = if (way in listOf("up", "left", "right")) rest.substringBeforeLast(' ').trim() else rest
                        find(key)?.let { if (way == "left" || way == "right") swipeSideways(it, way == "right") else swipe(it, back = way == "up") }
                            ?: println("no view '$key'")
                    }
                    "location" -> rest.split(Regex("\\s+")).let { (latitude, longitude) -> locate(latitude.toDouble(), longitude.toDouble()) }
                    "type" -> rest.split(Regex("\\s+"), 2).let { (name, text) ->
                        (find(name) as? EditText)?.setText(text) ?: println("no text field '$name'")
                    }
                    "back" -> popupWindow()?.takeIf { it.isFocusable }?.contentView?.rootView?.let { window -> // the popup has the keys
                        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) window.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
                    } ?: dialog()?.onBackPressed() ?: resumed?.onBackPressed()
                    "route" -> rest.split(Regex("\\s+")).let { words ->
                        // the buy-VIP dialog's provider: shown over the top screen with the marketing key given
                        val target = ARouter.getInstance().build(words[0]).navigation()
                        if (target is CustomVipOpenDialogProvider) target.showOpenVipDialog(words.getOrElse(1) { "YJTYTC" }, 0, (resumed as FragmentActivity).supportFragmentManager)
                    }
                    "quit" -> break
                    else -> println("commands: show | click <id or text> [N] | longclick <id or text> [N] | type <id> <text> | scroll <id or text> [N] [up|left|right] | back | route <path> [VIP key] | location <latitude> <longitude> | quit")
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
            else if (intent.action == MediaStore.ACTION_IMAGE_CAPTURE || intent.action == MediaStore.ACTION_VIDEO_CAPTURE) {
                // the phone's camera: it takes a photo, or a short video, as the gallery holds them
                println("(system: camera)")
                resumed?.let { PhoneGallery.answerCamera(it, intent) }
            } else if (component == null || component.packageName != app.packageName) {
                // a screen of the system or of another app (this host has none): its request is shown, no screen opens
                if (intent.action != "android.content.pm.action.REQUEST_PERMISSIONS") println("(system: ${intent.action ?: component})")
            } else {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(component.className) as Class<out Activity>
                Robolectric.buildActivity(type, intent).setup().also { controllers[it.get()] = it }
            }
            backToTheScreenBelow()
            printToasts()
        }
    }

    private var toastsPrinted = 0

    /** The toasts shown since the last look: the app's own toast view, or a plain toast's text. */
    private fun printToasts() {
        val shown = shadowOf(app).shownToasts
        shown.drop(toastsPrinted).forEach { println("(toast: ${toastText(it)})") }
        toastsPrinted = shown.size
    }

    private fun toastText(toast: Toast) = toast.view?.texts()?.joinToString("")
        ?: ShadowToast::class.java.getDeclaredField("text").apply { isAccessible = true }.get(Shadow.extract(toast))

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

    /** The dialog on top over the top screen, if any: the last shown that still shows. */
    private fun dialog() = ShadowDialog.getShownDialogs().lastOrNull { dialog ->
        dialog.isShowing && generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.any { it === resumed }
    }

    /** The popup menu showing over the top screen, if any (not a text field's cursor handle). */
    private fun popupWindow() = shadowOf(app).latestPopupWindow
        ?.takeIf { it.isShowing && it.contentView?.javaClass?.name?.startsWith("android.widget.Editor") == false }

    private fun popup() = popupWindow()?.contentView

    private fun root(): View? = popup() ?: dialog()?.window?.decorView ?: resumed?.window?.decorView

    /** The views shown within the window: not those of a page kept off screen, nor rows below a list's fold. */
    private fun views(view: View?): List<View> = when {
        view == null || view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> listOfNotNull(view.takeIf(::onScreen)) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
        else -> listOfNotNull(view.takeIf(::onScreen))
    }

    /** The part of the view within its window, in the window's coordinates; empty when none of it is. */
    private fun onScreenRect(view: View) = Rect().takeIf { view.getGlobalVisibleRect(it) } ?: Rect()

    private fun onScreen(view: View) = !onScreenRect(view).isEmpty

    private fun idName(view: View) =
        if (view.id == View.NO_ID || view.id ushr 24 == 0) "" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")

    /** The view that the words name: an id name or text, with a number after it for the N-th of the views it names. */
    private fun find(words: String): View? =
        Regex("(.+?)\\s+(\\d+)").matchEntire(words)?.let { named(it.groupValues[1]).getOrNull(it.groupValues[2].toInt() - 1) }
            ?: named(words).firstOrNull()

    private fun named(key: String): List<View> = views(root()).let { all ->
        all.filter { idName(it) == key }
            .ifEmpty { listOfNotNull(key.removePrefix("wheel").takeIf { it != key }?.toIntOrNull()?.let { all.filterIsInstance<AbstractWheelPicker>().getOrNull(it - 1) }) }
            .ifEmpty {
                all.filter { it is TextView && it !is EditText }.let { texts -> // a label, not what a text field holds
                    texts.filter { (it as TextView).text.toString() == key }.ifEmpty { texts.filter { (it as TextView).text.contains(key) } }
                }
            }
    }

    /** A finger's tap on the view, or on the link inside its text that the words name. */
    private fun click(view: View, key: String) {
        val text = (view as? TextView)?.text
        val at = text?.indexOf(key) ?: -1
        val link = (text as? Spanned)?.getSpans(maxOf(at, 0), maxOf(at, 0) + key.length, ClickableSpan::class.java)
        if (at >= 0 && !link.isNullOrEmpty() && idName(view) != key) return link[0].onClick(view)
        touch(view)
    }

    /**
     * A finger on the middle of the view's part within the window, held for so long, then lifted: the window hands the
     * touch to what lies there (a view under the finger that takes no touch leaves it to its parent; a disabled one
     * takes it and does nothing).
     */
    private fun touch(view: View, hold: Long = 50) {
        val at = onScreenRect(view)
        gesture(view, at.exactCenterX(), at.exactCenterY(), at.exactCenterX(), at.exactCenterY(), hold)
    }

    /**
     * A finger's swipe within the part on screen, that no view over it covers (such as a bottom bar), of the list that
     * the view is or lies in (over its middle), else of the page (one that scrolls by nested scrolling, such as a
     * collapsing header's; else the window; from the view's middle, where that page takes the drag): up by three
     * quarters of that part's height (a picker's wheel: by one row), so that what lay below comes into view, and no
     * further than the part's edge; with back, down, so that it moves back.
     */
    private fun swipe(view: View, back: Boolean) {
        val scroller = generateSequence(view) { it.parent as? View }
            .firstOrNull { it is AbstractWheelPicker || it.canScrollVertically(1) || it.canScrollVertically(-1) }
        val at = uncovered(scroller ?: generateSequence(view) { it.parent as? View }.firstOrNull { it is NestedScrollingParent } ?: view.rootView)
        val row = (scroller as? AbstractWheelPicker)?.let {
            AbstractWheelPicker::class.java.getDeclaredMethod("itemHeight").apply { isAccessible = true }.invoke(it) as Int
        }
        val distance = (row?.toFloat() ?: (at.height() * 3 / 4f)) * if (back) 1 else -1
        val within = at.top.toFloat()..(at.bottom - 1f)
        val (x, y) = if (scroller != null) at.exactCenterX() to at.exactCenterY() - distance / 2
            else onScreenRect(view).let { it.exactCenterX().coerceIn(at.left.toFloat(), at.right - 1f) to it.exactCenterY().coerceIn(within) }
        gesture(view, x, y, x, (y + distance).coerceIn(within), if (row != null) 50 else 250) // a wheel's short swipe turns it by its fling
    }

    /** The view's part on screen less what views drawn over it (later in their parents) cut off above or below its middle. */
    private fun uncovered(view: View): Rect = onScreenRect(view).also { at ->
        for (branch in generateSequence(view) { it.parent as? View }) {
            val parent = branch.parent as? ViewGroup ?: break
            for (i in parent.indexOfChild(branch) + 1 until parent.childCount) {
                val over = parent.getChildAt(i).takeIf { it.visibility == View.VISIBLE }?.let(::onScreenRect) ?: continue
                if (!Rect.intersects(over, at) || over.contains(at) || at.centerX() !in over.left..over.right) continue
                if (over.centerY() > at.centerY()) at.bottom = minOf(at.bottom, over.top) else at.top = maxOf(at.top, over.bottom)
            }
        }
    }

    /**
     * A finger's sideways swipe over the view (right: to the right), by half its width about its middle; on a range
     * slider from the thumb nearer its middle, by a tenth of its width, so that the thumb moves.
     */
    private fun swipeSideways(view: View, right: Boolean) {
        val at = onScreenRect(view)
        val sign = if (right) 1 else -1
        val thumb = (view as? RangeSlideSeekBar)?.let { slider ->
            val left = IntArray(2).also(slider::getLocationInWindow)[0]
            listOf("leftPos", "rightPos").map { left + RangeSlideSeekBar::class.java.getDeclaredField(it).apply { isAccessible = true }.getInt(slider).toFloat() }
                .minBy { abs(it - at.exactCenterX()) }
        }
        if (thumb != null) gesture(view, thumb, at.exactCenterY(), thumb + sign * view.width / 10f, at.exactCenterY(), 250)
        else gesture(view, at.exactCenterX() - sign * at.width() / 4f, at.exactCenterY(), at.exactCenterX() + sign * at.width() / 4f, at.exactCenterY(), 250)
    }

    /** Down at (x, y), moving in steps to (toX, toY), resting there for rest ms (a swipe that rests past the 200 ms that this host's velocity tracker looks back flings nothing), then up. */
    private fun gesture(view: View, x: Float, y: Float, toX: Float, toY: Float, rest: Long) {
        val window = view.rootView
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, at: Float) = window.dispatchTouchEvent(
            MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + (toX - x) * at, y + (toY - y) * at, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN })
        val moves = x != toX || y != toY
        send(MotionEvent.ACTION_DOWN, 0f)
        if (moves) for (step in 1..10) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            send(MotionEvent.ACTION_MOVE, step / 10f)
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(rest))
        if (moves) send(MotionEvent.ACTION_MOVE, 1f)
        send(MotionEvent.ACTION_UP, 1f)
    }

    /** The phone's location service gets a fix there (GPS and network), as a phone outdoors has one. */
    private fun locate(latitude: Double, longitude: Double) {
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            manager.setProviderEnabled(provider, true)
            manager.simulateLocation(Location(provider).apply {
                this.latitude = latitude
                this.longitude = longitude
                time = System.currentTimeMillis()
            })
        }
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
            answerPermissionRequest(activity, code, request.requestedPermissions, result)
        }
        controller?.resume()
    }

    private fun show() {
        permissionRequest()?.let { request ->
            println("== system: allow this app ${request.requestedPermissions.joinToString { it.substringAfterLast('.') }}?")
            return println("  [allow] [deny]")
        }
        val root = root() ?: return println("(no screen)")
        println("== ${resumed?.javaClass?.simpleName ?: "no activity"}${if (root !== resumed?.window?.decorView) " + ${if (popup() != null) "popup" else "dialog"}" else ""}")
        val shown = views(root)
        // the picker wheels, named wheel1, wheel2, ... in the order they stand
        val wheels = shown.filterIsInstance<AbstractWheelPicker>()
        // an id that several views share is numbered, in the order they stand: click <id> <N> takes the N-th
        val shared = shown.groupBy(::idName).filter { (id, all) -> id.isNotEmpty() && all.size > 1 }
        for (v in shown) {
            val text = (v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
            val id = idName(v).let { id -> shared[id]?.let { "$id ${it.indexOf(v) + 1}" } ?: id }
            if (v is TextWheelPicker) println("  [${id.ifEmpty { "wheel${wheels.indexOf(v) + 1}" }}] ${v.getAdapter()?.getItemText(v.getCurrentItem()).orEmpty()}")
            else if (text != null || (id.isNotEmpty() && v.isClickable)) println("  [${id.ifEmpty { "-" }}] ${text ?: if (v is CompoundButton) (if (v.isChecked) "(on)" else "(off)") else "(button)"}")
            else if (v is RangeSlideSeekBar) println("  [${id.ifEmpty { "-" }}] ${v.minRange}-${v.maxRange}")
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
