package preload

import android.content.Context
import cache.ProxyCacheManager
import cache.VideoCacheProxy

/**
 * The video feed's preloader over the players' video cache (ProxyCacheManager).
 */
class PreloadManager private constructor(private val cache: VideoCacheProxy) {

    /** Stops the preloads under way; the next getInstance starts afresh. */
    fun release() {
        cache.stopCaching()
        synchronized(PreloadManager::class.java) {
            if (instance === this) instance = null
        }
    }

    companion object {
        private var instance: PreloadManager? = null

        @JvmStatic
        fun getInstance(context: Context): PreloadManager = synchronized(PreloadManager::class.java) {
            instance ?: PreloadManager(ProxyCacheManager.getProxy(context)).also { instance = it }
        }
    }
}
