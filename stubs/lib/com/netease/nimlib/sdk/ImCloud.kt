package com.netease.nimlib.sdk

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.evvonix.cptant.core.utils.SystemConfigUtils
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.netease.nimlib.sdk.msg.MessageStore
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.LocalMessage
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.kit.corekit.im.provider.UserInfoProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * The IM stand-ins' link to the IM cloud (NetEase's cloud can't be reached here; the backend stand-in serves its part
 * under /im/ at the app's host, see stubs/server/java/stubserver/ImApi.java). Logging in checks the IM account and
 * token there and loads the account's conversations into MessageStore (the SDK's local cache); while logged in, new
 * messages are polled every POLL_MS and handed to MsgServiceObserve's receivers. Each login gets a login id from the
 * cloud that the polls carry; once the same account logs in on another device the cloud answers a poll with KICKED,
 * and polling stops with the status KICK_BY_OTHER_CLIENT. Writes (send, read, pin, clear, delete) go to the cloud in
 * order on one worker thread; results come back on the main thread. An image's or video's file goes to the cloud's file
 * store before its message (a video with its first frame as its cover), as the SDK uploads attachments.
 */
object ImCloud {
    const val POLL_MS = 500L
    /** the cloud's answer to a poll of a login that a later login of the same account (another device) superseded */
    const val KICKED = 417
    private val http = OkHttpClient.Builder().connectTimeout(5, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build()
    private val worker = Executors.newSingleThreadScheduledExecutor { Thread(it, "im-cloud").apply { isDaemon = true } }
    private val main = Handler(Looper.getMainLooper())
    private val gson = com.google.gson.Gson()
    @Volatile
    private var token = ""
    @Volatile
    private var lastServerId = 0L
    @Volatile
    private var loginId = ""
    private var poller: ScheduledFuture<*>? = null

    class CloudError(val code: Int, message: String?) : IOException(message)

    /** one call to the IM cloud: the envelope's result, or CloudError with the envelope's code (RES_EXCEPTION for no answer) */
    fun call(method: String, path: String, body: Map<String, Any?>? = null, auth: String = token, raw: RequestBody? = null): JsonElement? {
        val url = SystemConfigUtils.appHost.trimEnd('/') + path
        val payload = raw ?: body?.let { gson.toJson(it).toRequestBody("application/json".toMediaType()) }
        val request = Request.Builder().url(url).header("Authorization", "Bearer $auth")
            .method(method, payload ?: if (method == "POST" || method == "PUT") "".toRequestBody() else null).build()
        val text = try {
            http.newCall(request).execute().use { it.body?.string() ?: "" }
        } catch (e: IOException) {
            throw CloudError(ResponseCode.RES_EXCEPTION, e.message)
        }
        val envelope = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull()
            ?: throw CloudError(ResponseCode.RES_EXCEPTION, text)
        val code = envelope.get("code")?.asInt ?: ResponseCode.RES_EXCEPTION
        if (code != 200) throw CloudError(code, envelope.get("message")?.takeIf { it.isJsonPrimitive }?.asString)
        return envelope.get("result")
    }

    /** runs block on the worker; its value (or its error) reaches callback on the main thread */
    fun <T> async(block: () -> T): InvocationFuture<T> = object : InvocationFuture<T> {
        override fun setCallback(callback: RequestCallback<T>?) {
            worker.execute {
                val outcome = runCatching(block)
                main.post {
                    val error = outcome.exceptionOrNull()
                    when {
                        error == null -> callback?.onSuccess(outcome.getOrNull())
                        error is CloudError -> callback?.onFailed(error.code)
                        else -> callback?.onException(error)
                    }
                }
            }
        }
    }

    /** a write the caller does not wait for: queued behind the earlier ones */
    fun fire(method: String, path: String, body: Map<String, Any?>? = null) {
        if (token.isEmpty()) return
        worker.execute { runCatching { call(method, path, body) } }
    }

    /** checks the account and token, then loads the account's conversations and starts polling (on the worker) */
    fun login(account: String, imToken: String, done: (CloudError?) -> Unit) {
        stop()
        worker.execute {
            var synced = emptyList<IMMessage>()
            val error = try {
                loginId = call("POST", "/im/login", mapOf("account" to account, "token" to imToken), auth = "")!!.asJsonObject.get("loginId").asString
                token = imToken
                MessageStore.reset(account)
                lastServerId = 0
                synced = sync()
                null
            } catch (e: CloudError) {
                e
            }
            main.post {
                done(error)
                // what arrived while logged out reaches the receivers once the login is done
                if (error == null && synced.isNotEmpty()) MessageStore.receivers.forEach { it.onEvent(synced) }
                if (error == null && token == imToken) poller = worker.scheduleWithFixedDelay({ poll() }, POLL_MS, POLL_MS, TimeUnit.MILLISECONDS)
            }
        }
    }

    fun stop() {
        poller?.cancel(false)
        poller = null
        token = ""
    }

    /** one poll; KICKED ends this login: no more polls, and the status tells of the other device */
    private fun poll() {
        val error = runCatching { pull() }.exceptionOrNull()
        if (error !is CloudError || error.code != KICKED) return
        val kicked = loginId
        token = ""
        main.post {
            if (loginId != kicked) return@post // logged in again meanwhile
            stop()
            NIMClient.setStatus(StatusCode.KICK_BY_OTHER_CLIENT)
        }
    }

    /**
     * every message the account still has, then the recent contacts with their pins (a contact the cloud does not list
     * was removed from them: it stays away until its next message); answers the incoming ones
     */
    private fun sync(): List<IMMessage> {
        val incoming = ArrayList<IMMessage>()
        do incoming += pull(notify = false) while (morePending)
        val listed = call("GET", "/im/sessions")?.asJsonArray?.map {
            val s = it.asJsonObject
            val account = s.get("account").asString
            MessageStore.contact(account, SessionTypeEnum.P2P)
            if (s.get("pinned").asBoolean) MessageStore.addStickTop(account, SessionTypeEnum.P2P, null)
            account
        }.orEmpty()
        MessageStore.recentContacts().filter { it.contactId !in listed }.forEach { MessageStore.deleteContact(it.contactId, it.sessionType) }
        return incoming
    }

    @Volatile
    private var morePending = false

    /** new messages since the last pull: stored, their senders' names fetched; the incoming ones told to the receivers */
    private fun pull(notify: Boolean = true): List<IMMessage> {
        if (token.isEmpty()) return emptyList()
        val page = call("GET", "/im/messages?after=$lastServerId&limit=500&loginId=$loginId")?.asJsonObject ?: return emptyList()
        lastServerId = page.get("last").asLong
        morePending = page.get("more").asBoolean
        val fresh = page.getAsJsonArray("messages").map { toMessage(it.asJsonObject) }.filter { MessageStore.save(it) }
        users(fresh.map { it.sessionId }.filter { UserInfoProvider.getUserInfoLocal(it) == null }.distinct())
        val incoming = fresh.filter { it.direct == MsgDirectionEnum.In }
        if (notify && incoming.isNotEmpty()) main.post { MessageStore.receivers.forEach { it.onEvent(incoming) } }
        return incoming
    }

    /** names and avatars of accounts, into the UIKit's user cache */
    fun users(accounts: List<String>): List<UserInfo> {
        if (accounts.isEmpty() || token.isEmpty()) return emptyList()
        return call("GET", "/im/users?accounts=" + accounts.joinToString(","))?.asJsonArray?.map {
            val u = it.asJsonObject
            UserInfo(u.get("account").asString, u.get("name").asString, u.get("avatar").asString).also(UserInfoProvider::putUserInfo)
        } ?: emptyList()
    }

    /** one account as the cloud describes it ({account, official, userId, name, avatar}), or null for none */
    fun user(account: String): InvocationFuture<JsonObject?> =
        async { call("GET", "/im/users?accounts=$account")?.asJsonArray?.firstOrNull()?.asJsonObject }

    /** sends an outgoing message (a file first goes to the cloud's file store); the stored copy takes the cloud's server id and time */
    fun send(message: IMMessage): IMMessage {
        (message.attachment as? FileAttachment)?.takeIf { it.url == null && it.path != null }?.let { file ->
            if (file is VideoAttachment && file.thumbUrl == null) file.thumbUrl = cover(file.path!!)?.let(::upload)
            file.url = upload(File(file.path!!))
        }
        val stored = call("POST", "/im/messages", mapOf("to" to message.sessionId, "type" to message.msgType.name,
            "text" to message.content, "attach" to message.attachStr, "clientId" to message.uuid))!!.asJsonObject
        message.serverId = stored.get("serverId").asLong
        message.time = stored.get("time").asLong
        return message
    }

    /** the file in the cloud's file store: its url */
    private fun upload(file: File): String = call("POST", "/im/files?name=" + Uri.encode(file.name),
        raw = file.readBytes().toRequestBody("application/octet-stream".toMediaType()))!!.asJsonObject.get("url").asString

    /** a video's first frame as a JPEG file, or null if the video gives none */
    private fun cover(path: String): File? = runCatching {
        val frame = MediaMetadataRetriever().run { try { setDataSource(path); frameAtTime } finally { release() } } ?: return null
        File.createTempFile("cover", ".jpg").also { f -> f.outputStream().use { frame.compress(Bitmap.CompressFormat.JPEG, 85, it) } }
    }.getOrNull()

    /** a message as the cloud describes it ("msg" in ImApi.java), seen from the logged-in account */
    private fun toMessage(m: JsonObject): IMMessage {
        val from = m.get("from").asString
        val out = from == MessageStore.account
        val type = runCatching { MsgTypeEnum.valueOf(m.get("type").asString) }.getOrDefault(MsgTypeEnum.undef)
        return LocalMessage(m.get("clientId").asString.ifEmpty { "s" + m.get("serverId").asLong }, if (out) m.get("to").asString else from,
            SessionTypeEnum.P2P, type).apply {
            serverId = m.get("serverId").asLong
            fromAccount = from
            content = m.get("text").asString
            time = m.get("time").asLong
            direct = if (out) MsgDirectionEnum.Out else MsgDirectionEnum.In
            status = when (m.get("status").asString) {
                "read" -> MsgStatusEnum.read
                "unread" -> MsgStatusEnum.unread
                else -> MsgStatusEnum.success
            }
            val attach = m.get("attach").asString
            if (attach.isNotEmpty()) {
                attachment = when (type) {
                    MsgTypeEnum.image, MsgTypeEnum.audio -> FileAttachment.fromJson(attach)
                    MsgTypeEnum.video -> VideoAttachment.fromJson(attach)
                    else -> MessageStore.parsers.firstNotNullOfOrNull { p -> runCatching { p.parse(attach) }.getOrNull() }
                }
                if (attachment == null) rawAttach = attach
            }
        }
    }
}
