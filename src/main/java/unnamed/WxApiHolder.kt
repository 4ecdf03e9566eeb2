package unnamed

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Holds the application context and the WeChat API object (made on first use from that context).
 */
@SuppressLint("StaticFieldLeak")
object WxApiHolder {
    lateinit var context: Context
        private set

    private var api: IWXAPI? = null

    fun init(app: Application) {
        context = app
    }

    fun getApi(): IWXAPI = api ?: WXAPIFactory.createWXAPI(context, null, false).also { api = it }
}
