/*
 * Turn a Bitmap, a map or a string into OkHttp request bodies; the map and string forms send JSON
 * as application/json.
 */
package com.cyvimex.net.ext

import android.graphics.Bitmap

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import okio.BufferedSink

import org.json.JSONObject

/**
 * bitmap convert to RequestBody
 */
fun Bitmap.asRequestBody(): RequestBody =
    object : RequestBody() {
        override fun contentType(): MediaType? {
            return "application/octet-stream".toMediaTypeOrNull()
        }

        override fun writeTo(sink: BufferedSink) {
            val os = sink.outputStream()
            // Compresses straight into the sink at JPEG quality 100 on each writeTo call; with
            // contentLength not overridden, the length is reported as unknown.
            this@asRequestBody.compress(Bitmap.CompressFormat.JPEG, 100, os)
        }
    }

/**
 * map 转成 JSON，并转成json数据请求体
 */
fun Map<String, String>.convertToRequestBody() =
    JSONObject(this).toString()
        .toRequestBody("application/json".toMediaType())

fun String.convertToRequestBody() =
    toRequestBody("application/json".toMediaType())

/**
 * Accepts values of any type, so numbers and booleans stay non-string in the JSON.
 */
fun Map<String, Any?>.convertToRequestBody2() =
    JSONObject(this).toString()
        .toRequestBody("application/json".toMediaType())
