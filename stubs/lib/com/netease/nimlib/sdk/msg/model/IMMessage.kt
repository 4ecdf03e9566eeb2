package com.netease.nimlib.sdk.msg.model

import java.io.Serializable

/** Stand-in for the NetEase IM SDK's message type (SDK not served): a message is carried whole, as the SDK's is. */
interface IMMessage : Serializable
