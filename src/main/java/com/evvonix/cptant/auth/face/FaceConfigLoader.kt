package com.evvonix.cptant.auth.face

import android.content.Context
import com.evvonix.cptant.auth.R
import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * Loads the liveness quality thresholds (level 0 normal, 1 loose, 2 strict) from the JSON config file.
 * [getConfig] is null when the file does not parse or has no such level.
 */
class FaceConfigLoader private constructor() {

    private var config: ARAliveVerifyConf? = null

    fun load(context: Context, qualityLevel: Int) {
        val json = context.resources.openRawResource(R.raw.module_auth_face_config).bufferedReader().use { it.readText() }
        config = try {
            Gson().fromJson(json, Array<ARAliveVerifyConf>::class.java)?.getOrNull(qualityLevel)
        } catch (e: JsonParseException) {
            null
        }
    }

    fun getConfig(): ARAliveVerifyConf? = config

    companion object {
        private val instance = FaceConfigLoader()

        @JvmStatic
        fun getInstance() = instance
    }
}
