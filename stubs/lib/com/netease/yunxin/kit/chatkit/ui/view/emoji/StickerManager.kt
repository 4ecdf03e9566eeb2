package com.netease.yunxin.kit.chatkit.ui.view.emoji

/** Stand-in for the IM UIKit's StickerManager: a sticker's image is the app asset sticker/<catalog>/<chartlet>. */
class StickerManager private constructor() {
    fun getStickerUri(catalog: String?, chartlet: String?): String {
        val name = chartlet.orEmpty().let { if (it.contains('.')) it else "$it.png" }
        return "file:///android_asset/sticker/${catalog.orEmpty()}/$name"
    }

    companion object {
        private val instance = StickerManager()

        @JvmStatic
        fun getInstance(): StickerManager = instance
    }
}
