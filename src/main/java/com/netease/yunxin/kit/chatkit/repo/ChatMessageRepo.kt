/*
 * A deprecated singleton facade over MessageProvider, TeamProvider, UserInfoProvider and
 * FriendProvider for chat screens. Most async methods start a new Dispatchers.IO coroutine, call a
 * provider, and pass the result to a FetchCallback through toInform, sometimes mapping it first.
 * Message lists are wrapped as IMMessageInfo and given sender UserInfo. Senders are looked up in
 * the local cache first, then in one remote batch through getUserInfoMap. attachmentParser and
 * hasRegister are shared state: a parser stored by setCustomAttachParser is only registered when
 * setChattingAccount runs later.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CollectInfo
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.ShowNotificationWhenRevokeFilter
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo
import com.netease.nimlib.sdk.team.model.Team
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo
import com.netease.yunxin.kit.chatkit.model.IMMessageRecord
import com.netease.yunxin.kit.chatkit.model.IMTeamMsgAckInfo
import com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam
import com.netease.yunxin.kit.chatkit.utils.IMMessageBuilder
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import com.netease.yunxin.kit.corekit.im.provider.FriendProvider
import com.netease.yunxin.kit.corekit.im.provider.MessageProvider
import com.netease.yunxin.kit.corekit.im.provider.TeamProvider
import com.netease.yunxin.kit.corekit.im.provider.UserInfoObserver
import com.netease.yunxin.kit.corekit.im.provider.UserInfoProvider
import com.netease.yunxin.kit.corekit.im.utils.toInform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

@Deprecated("Use ChatRepo to instead")
object ChatMessageRepo{
    const val TAG = "ChatMessageRepo"
    /**
     * Stored by setCustomAttachParser and registered lazily by the first setChattingAccount call
     * that finds it non-null; while it is null nothing is registered from here.
     */
    var attachmentParser: MsgAttachmentParser? = null
    /**
     * Becomes true only once a stored parser has actually been registered, so a parser set after
     * earlier setChattingAccount calls is still picked up; nothing shown resets it.
     */
    var hasRegister = false

    @JvmStatic
    fun collectMessage(
        message: IMMessage,
        callback: FetchCallback<CollectInfo>?
    ){
        // FileAttachment and its subclasses are collected by their remote URL; any other message,
        // including text, is collected by its content.
        val data = if(message.attachment is FileAttachment){
            (message.attachment as FileAttachment).url
        }else{
            message.content
        }
        // text messages are collected with type 1024
        val type = if (message.msgType== MsgTypeEnum.text) 1024 else message.msgType.value
        // Each call creates its own scope that nothing in this object cancels, so the request
        // outlives the caller; the same pattern repeats in the async methods below.
        CoroutineScope(Dispatchers.IO).launch {
            MessageProvider.addCollection (type,data,"",message.serverId.toString()).toInform(callback) { it }
        }
    }

    @JvmStatic
    fun registerShowNotificationWhenRevokeFilter(filter: ShowNotificationWhenRevokeFilter) {
        MessageProvider.registerShouldShowNotificationWhenRevokeFilter(filter)
    }

    @JvmStatic
    fun fetchTeamInfo(
        tid:String,
        callback: FetchCallback<Team>?
    ){
        // Local lookup first. If the team is known, the callback runs synchronously on the
        // caller's thread. Only on null does the provider query run, and then the callback fires
        // later from the IO coroutine.
        val team = queryTeam(tid)
        if (team == null) {
            CoroutineScope(Dispatchers.IO).launch {
                TeamProvider.queryTeam(tid).toInform(callback) { it }
            }
        } else {
            callback?.onSuccess(team)
        }
    }

    @JvmStatic
    fun fetchTeamMessageReceiptDetail(
        message:IMMessage,
        callback: FetchCallback<IMTeamMsgAckInfo>
    ){
        CoroutineScope(Dispatchers.IO).launch {
            TeamProvider.fetchTeamMessageReceiptDetail(message).toInform(callback) {
                // A null ack result stays null instead of being wrapped, so the callback can
                // receive null on success.
                it?.let { info -> IMTeamMsgAckInfo(info) }
            }
        }
    }

    internal suspend fun getUserInfoMap(
        accIdList:List<String>
    ): Map<String, UserInfo> {
        val userInfoMap = HashMap<String, UserInfo>()
        // The map call is used only for its side effect of filling the map. If the provider value
        // is null the map stays empty and every lookup returns null. For ["a","b"] where only "a"
        // resolves, the result is {a=...}.
        UserInfoProvider.getUserInfoCoroutine(accIdList).value?.map {
            userInfoMap[it.account] = it
        }
        return userInfoMap
    }

    @JvmStatic
    fun queryMessageListByUuid(
        uuidList:List<String>,
        callback:FetchCallback<List<IMMessageInfo>>?
    ){
        CoroutineScope(Dispatchers.IO).launch {
            // The LinkedHashSet drops repeated sender accounts, so ten messages from two people
            // cost one fetch for two accounts.
            val accIdSet = LinkedHashSet<String>()
            val res = MessageProvider.queryMessageListByUuidBlock(uuidList)
                ?.map {
                    accIdSet.add(it.fromAccount)
                    IMMessageInfo(it)
                }
            // With no messages, or a null query result, the remote user fetch is skipped entirely.
            if(accIdSet.isNotEmpty()) {
                val userInfoMap = getUserInfoMap(accIdSet.toList())
                res?.forEach {
                    it.setFromUser(userInfoMap[it.message.fromAccount])
                }
            }
            // res is passed through even when null, so a failed or empty query still reports
            // onSuccess.
            callback?.onSuccess(res)
        }
    }

    @JvmStatic
    fun queryMessageListByUuid(
        uuidList:List<String>
    ):List<IMMessageInfo>?{
        // Synchronous variant: senders come only from the local cache, with no remote fallback, so
        // uncached senders stay null.
        return MessageProvider.queryMessageListByUuidBlock(uuidList)?.map {
            IMMessageInfo(it).apply {
                setFromUser(
                    UserInfoProvider.getUserInfoLocal(it.fromAccount)
                )
            }
        }
    }

    @JvmStatic
    fun refreshTeamMessageReceipt(
        messages:List<IMMessage>
    ){
        // Incoming messages are filtered out, so only messages with direction Out reach the
        // receipt refresh.
        TeamProvider.refreshTeamMessageReceipt(messages.filter { it.direct== MsgDirectionEnum.Out })
    }

    @JvmStatic
    @JvmOverloads
    fun sendAudioMessage(
        sessionId:String,
        sessionType: SessionTypeEnum,
        audioFile: File,
        audioLength: Long,
        resend:Boolean = false,
        callback: FetchCallback<Void>?
    ){
        val message = MessageBuilder.createAudioMessage(sessionId,sessionType,audioFile,audioLength)
        // Delegates to sendMessage, so sending observers are notified before the send starts.
        sendMessage(message,resend,callback)
    }

    @JvmStatic
    @JvmOverloads
    fun sendTextMessage(
        sessionId:String,
        sessionType:SessionTypeEnum,
        text:String,
        resend:Boolean = false,
        callback: FetchCallback<Void>?
    ){
        val message = MessageBuilder.createTextMessage(sessionId,sessionType,text)
        sendMessage(message,resend,callback)
    }

    /**
     * @deprecated Please use ChatRepo.setChattingAccount() instead.
     */
    @Deprecated(message = "use ChatRepo.setChattingAccount() to instead")
    @JvmStatic
    fun setChattingAccount(
        account: String,
        sessionType: SessionTypeEnum
    ){
        MessageProvider.setChattingAccount(account, sessionType)
        // The stored parser is registered once, and only if setCustomAttachParser ran beforehand.
        if(!hasRegister){
            attachmentParser?.let {
                registerCustomAttachParser(it)
                hasRegister = true
            }
        }
    }

    /**
     * Two-pass enrichment. Each message gets its locally cached sender and pin option. Messages
     * without a cached sender are collected and resolved with a single remote batch. Example:
     * messages from a, a and b with only b cached give accIdSet {a} and two wrappers in accIdSet2,
     * so one fetch for [a] fills both.
     */
    suspend fun fillMessageInfo(
        infoList:List<IMMessage>?
    ):List<IMMessageInfo>?{
        val accIdSet = LinkedHashSet<String>()
        // Despite the name, this holds the IMMessageInfo wrappers whose sender still needs a
        // remote lookup, not account ids.
        val accIdSet2 = ArrayList<IMMessageInfo>()
        val result = infoList?.map {
            IMMessageInfo(it).apply {
                setFromUser(UserInfoProvider.getUserInfoLocal(it.fromAccount))
                if(getFromUser() == null){
                    accIdSet.add(it.fromAccount)
                    accIdSet2.add(this)
                }
                // The pin option is null when the provider reports no pin for the message.
                setPinOption(MessageProvider.getMessagePinOption(it)?.pinOption)
            }
        }
        // When every sender was cached, or the input was null or empty, this returns without any
        // network call.
        if (accIdSet.isEmpty())
            return result
        val userInfoMap = getUserInfoMap(accIdSet.toList())
        accIdSet2.forEach { item ->
            item.setFromUser(userInfoMap[item.message.fromAccount])
        }
        return result
    }

    @JvmStatic
    @JvmOverloads
    fun addMessagePin(
        message:IMMessage,
        ext:String? = null,
        callback: FetchCallback<Long>?
    ){
        CoroutineScope(Dispatchers.IO).launch {
            MessageProvider.addMsgPin(message, ext)
                .toInform(callback) { it }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun addStickTop(accId:String,ext:String? = null,callback:FetchCallback<StickTopSessionInfo>?){
        CoroutineScope(Dispatchers.IO).launch {
            // Always pins a P2P session; team sessions cannot be stick-topped through this method,
            // and the same applies to isStickTop, removeStickTop and notifyP2PStickTop.
            MessageProvider.addStickTop (accId,SessionTypeEnum.P2P,ext)
                .toInform(callback) { it }
        }
    }

    @JvmStatic
    fun clearChattingAccount(){
        MessageProvider.clearChattingAccount()
    }

    @JvmStatic
    fun deleteMessage(message: IMMessageInfo){
        MessageProvider.deleteChattingHistory(message.message)
    }

    @JvmStatic
    fun downloadAttachment(msg: IMMessage, thumb: Boolean, callback: FetchCallback<Void>?) {
        CoroutineScope(Dispatchers.IO).launch {
            MessageProvider.downloadAttachment(msg,thumb)
                .toInform(callback) { it }
        }
    }

    @JvmStatic
    fun fetchHistoryMessage(anchor: IMMessage, toTime: Long, limit: Int, direction: QueryDirectionEnum,
                            callback: FetchCallback<List<IMMessageInfo>>){
        CoroutineScope(Dispatchers.IO).launch {
            // The remote page is enriched by fillMessageInfo inside the toInform mapping, so the
            // callback receives wrappers with senders and pin options.
            MessageProvider.pullMessageHistoryRemote(anchor,toTime,limit,direction)
                .toInform(callback) { fillMessageInfo(it) }
        }
    }

    @JvmStatic
    fun fetchUserInfo(accId:String,callback: FetchCallback<UserInfo>?){
        CoroutineScope(Dispatchers.IO).launch {
            UserInfoProvider.getUserInfoCoroutine(mutableListOf(accId))
                .toInform(callback) { it?.firstOrNull() }
        }
    }

    @JvmStatic
    fun getFriendInfo(accId:String)=
        FriendProvider.getFriendInfo(accId)

    @JvmStatic
    fun getHistoryMessage(anchor: IMMessage, direction: QueryDirectionEnum, limit: Int,
                            callback: FetchCallback<List<IMMessageInfo>>){
        CoroutineScope(Dispatchers.IO).launch {
            // Local history goes through the same enrichment as remote history, so both callbacks
            // receive identically shaped data.
            MessageProvider.pullMessageHistoryLocal(anchor,direction,limit)
                .toInform(callback) { fillMessageInfo(it) }
        }
    }

    @JvmStatic
    fun getTeamMember(tid:String,account:String) =
        TeamProvider.getTeamMember(tid,account)

    @JvmStatic
    fun getUserInfo(
        accId: String
    ) = UserInfoProvider.getUserInfo(accId, true)

    @JvmStatic
    fun isNeedNotify(accId: String) =
        FriendProvider.isNotify(accId)

    @JvmStatic
    fun isStickTop(accId: String)=
        MessageProvider.isStickSession(accId,SessionTypeEnum.P2P)

    @JvmStatic
    fun markP2PMessageRead(sessionId: String, message: IMMessage){
        MessageProvider.sendP2PMessageReceipt(sessionId,message)
    }

    @JvmStatic
    fun markTeamMessageRead(message: IMMessage) {
        TeamProvider.sendTeamMessageReceipt(message)
    }

    @JvmStatic
    fun notifyP2PStickTop(contactId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            MessageProvider.notifyConversationStick(contactId,SessionTypeEnum.P2P)
        }
    }

    @JvmStatic
    fun queryRoamMsgTimestamps(sessionId: String, sessionType: SessionTypeEnum, callback:FetchCallback<Long>){
        CoroutineScope(Dispatchers.IO).launch {
            MessageProvider.queryRoamMsgHasMoreTime(sessionId,sessionType)
                .toInform(callback) { it }
        }
    }

    @JvmStatic
    fun queryTeam(tid:String?) =
        TeamProvider.queryTeamBlock (tid)

    @JvmStatic
    fun queryTeamMemberList(teamId: String, callback: FetchCallback<List<UserInfoWithTeam>>?) {
        CoroutineScope(Dispatchers.IO).launch {
            val limit = 150
            TeamProvider.queryMemberList(teamId).toInform(
                callback
            ) { memberList ->
                // user infos are fetched in batches of at most `limit` accounts
                memberList?.chunked(limit)?.flatMap { members ->
                    val userInfoMap = getUserInfoMap(members.map { it.account })
                    // Example: 320 members are split into chunks of 150, 150 and 20, giving three
                    // user lookups. Member order is preserved, and a member whose account did not
                    // resolve is paired with null user info.
                    members.map { member -> UserInfoWithTeam(userInfoMap[member.account], member) }
                }
            }
        }
    }

    @JvmStatic
    fun registerCustomAttachParser(attachmentParser: MsgAttachmentParser){
        // Registers immediately, unlike setCustomAttachParser, and leaves hasRegister untouched.
        MessageProvider.registerCustomAttachParse(attachmentParser)
    }

    @JvmStatic
    fun registerUserInfoObserver(observer: UserInfoObserver){
        // The true flag registers; unregisterUserInfoObserver passes false to the same call.
        UserInfoProvider.registerUserInfoObserver(observer,true)
    }

    @JvmStatic
    @JvmOverloads
    fun removeMessagePin(message: IMMessage, ext: String?=null, callback: FetchCallback<Long>?){
        CoroutineScope(Dispatchers.IO).launch {
            MessageProvider.removeMsgPin(message, ext)
                .toInform(callback) { it }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun removeStickTop(accId:String,ext:String? = null, callback: FetchCallback<Void>?){
        CoroutineScope(Dispatchers.IO).launch {
            MessageProvider.removeStickTop(accId,SessionTypeEnum.P2P,ext)
                .toInform(callback) { it }
        }

    }

    @JvmStatic
    @JvmOverloads
    fun replyMessage(msg: IMMessage, replyMsg: IMMessage, resend:Boolean = false,callback: FetchCallback<Void>?){
        CoroutineScope(Dispatchers.IO).launch {
            MessageProvider.replyMessage(msg, replyMsg,resend)
                .toInform(callback) { it }
        }
    }

    @JvmStatic
    fun revokeMessage(message: IMMessageInfo, callback: FetchCallback<Void>){
        CoroutineScope(Dispatchers.IO).launch {
            MessageProvider.revokeMessage(message.message)
                .toInform(callback) { it }
        }
    }

    @JvmStatic
    fun searchMessage(keyword:String, sessionType:SessionTypeEnum, sessionId:String, callback:FetchCallback<List<IMMessageRecord>>?){
        CoroutineScope(Dispatchers.IO).launch {
            // Each search hit is wrapped as IMMessageRecord; a null provider result stays null.
            MessageProvider.searchSessionMessage(keyword,sessionType,sessionId)
                .toInform(callback) { it?.map { record -> IMMessageRecord(record) } }
        }
    }

    @JvmStatic
    fun sendCustomNotification(notification: CustomNotification){
        MessageProvider.sendCustomNotification(notification)
    }

    @JvmStatic
    @JvmOverloads
    fun sendMessage(
        message: IMMessage,
        resend:Boolean = false,
        callback: FetchCallback<Void>?
    ){
        CoroutineScope(Dispatchers.IO).launch {
                // Observers receive the enriched message before the provider send runs.
                // fillMessageInfo may do a remote user fetch first, which delays the actual send.
                val buffer = message.sessionId
                ChatObserverRepo.notifyMessageSendingObserve(buffer,fillMessageInfo(mutableListOf(message)))
                MessageProvider.sendMessage(message,resend).toInform(callback) { it }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun sendTeamTipWithoutUnread(
        sessionId: String,
        map:Map<String,Any>,
        notify:Boolean = true,
        callback: FetchCallback<Void>? = null
    ){
        CoroutineScope(Dispatchers.IO).launch {
            // The tip is never sent. It is saved locally as an already successful team tip that
            // does not raise the unread count, with map stored as its remote extension. notify is
            // passed straight to saveMessageToLocal.
            val msg = IMMessageBuilder()
                .sessionId(sessionId)
                .sessionType(SessionTypeEnum.Team)
                .enableUnreadCont(false)
                .msgStatus(MsgStatusEnum.success)
                .appendRemoteExtension(map)
                .buildTip()
            MessageProvider.saveMessageToLocal(msg,notify)
                .toInform(callback) { it }
        }
    }

    @JvmStatic
    fun setCustomAttachParser(parser: MsgAttachmentParser){
        // This only stores the parser. Registration waits for the next setChattingAccount call,
        // and only happens if no parser has been registered yet.
        attachmentParser = parser
    }

    @JvmStatic
    fun setNotify(accId: String, notify: Boolean, callback: FetchCallback<Void>){
        CoroutineScope(Dispatchers.IO).launch {
            FriendProvider.setNotify(accId,notify)
                .toInform(callback) { it }
        }
    }

    @JvmStatic
    fun unregisterUserInfoObserver(observer: UserInfoObserver){
        UserInfoProvider.registerUserInfoObserver(observer,false)
    }

    @JvmStatic
    fun updateRoamMsgTimestamps(newTag:IMMessage){
        // The given message becomes the new roaming "has more" tag, which queryRoamMsgTimestamps
        // reads back as a timestamp for the same session.
        MessageProvider.updateRoamMsgHasMoreTag(newTag)
    }
}
