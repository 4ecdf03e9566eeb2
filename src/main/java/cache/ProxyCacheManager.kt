package cache

import android.content.Context
import android.net.Uri
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Video cache for the players (in the place of videocache's local proxy server, which is not served):
 * a video already in the cache plays from its file; any other web video plays from its address while
 * a copy is saved to the cache for the next time.
 */
object ProxyCacheManager {
    private var proxy: VideoCacheProxy? = null

    @JvmStatic
    @Synchronized
    fun getProxy(context: Context): VideoCacheProxy =
        proxy ?: VideoCacheProxy(File(context.applicationContext.cacheDir, "video-cache")).also { proxy = it }
}

class VideoCacheProxy(private val cacheDir: File) {
    private var executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val pending: MutableSet<String> = ConcurrentHashMap.newKeySet()

    fun getProxyUrl(url: String): String {
        val file = cacheFile(url)
        if (file.exists()) return Uri.fromFile(file).toString()
        if ((url.startsWith("http://") || url.startsWith("https://")) && pending.add(url)) {
            executor.execute {
                try {
                    download(url, file)
                } finally {
                    pending.remove(url)
                }
            }
        }
        return url
    }

    /** Stops the downloads under way and drops those not started. */
    @Synchronized
    fun stopCaching() {
        executor.shutdownNow()
        pending.clear()
        executor = Executors.newSingleThreadExecutor()
    }

    private fun cacheFile(url: String): File {
        val digest = MessageDigest.getInstance("MD5").digest(url.toByteArray())
        return File(cacheDir, digest.joinToString("") { "%02x".format(it) })
    }

    private fun download(url: String, target: File) {
        cacheDir.mkdirs()
        val part = File(cacheDir, target.name + ".download")
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) return
            connection.inputStream.use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(64 * 1024)
                    while (true) {
                        if (Thread.currentThread().isInterrupted) return
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                    }
                }
            }
            part.renameTo(target)
        } catch (e: Exception) {
            // A failed download leaves no cache entry; the video keeps playing from its address.
        } finally {
            connection.disconnect()
            part.delete()
        }
    }
}
