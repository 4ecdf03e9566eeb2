/*
 * Runs module initializers in priority order and holds back the consent-dependent part behind a
 * flag stored in SharedPreferences. init must run first: it sets the Application and preferences,
 * builds the task list from CommonInit plus the reflected class names, sorts it, runs every
 * onNormalInit, and runs onSpecialInit only if consent was stored earlier. callSpecialInit is also
 * called when the user agrees, and it stores the flag so that later launches run it from init.
 */
package com.evvonix.cptant.core.init

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData

object AppInitManager {
    private lateinit var mApp: Application
    lateinit var mSP: SharedPreferences

    private var userAllowed = false

    private val commonInit by lazy { CommonInit() }
    private val moduleInitObjList by lazy { arrayListOf<InitTask>(commonInit) }
    var allowedLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val isUserAllowed: Boolean
        get() = userAllowed


    /**
     * @param appInitClassArray 各个模块初始化类的数组
     */
    fun init(application: Application, appInitClassArray: Array<String>) {
        mApp = application
        mSP = application.getSharedPreferences("userAllowed.xml", Context.MODE_PRIVATE)

        appInitClassArray.forEach {
            val init = newInitTask(it)
            init?.let { initTask ->
                moduleInitObjList.add(initTask)
            }
        }
        // Sorted by descending priority, so CommonInit (10) runs before a task with the default
        // priority (5).
        moduleInitObjList.sortWith(PriorityComparator())

        userAllowed = mSP.getBoolean("userAllowed", false)
        callNormalInit()
        if (userAllowed) callSpecialInit()
    }

    /**
     * 根据类路径创建 InitTask 实例
     */
    fun newInitTask(appInitClass: String): InitTask? {
        return try {
            val clazz = Class.forName(appInitClass)
            // The class needs a public no-argument constructor. A missing class, a missing
            // constructor or a type that is not an InitTask lands in the catch, and that name is
            // skipped.
            clazz.getConstructor().newInstance() as InitTask
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 根据优先级，依次调用正常初始化
     */
    private fun callNormalInit() {
        for (initTask in moduleInitObjList) {
            initTask.onNormalInit(mApp)
        }
    }

    /**
     * 用户同意隐私协议后，根据优先级，依次调用特殊初始化
     */
    fun callSpecialInit() {
        for (initTask in moduleInitObjList) {
            initTask.onSpecialInit(mApp)
        }
        if (!userAllowed) {
            userAllowed = true
            mSP.edit().putBoolean("userAllowed", true).apply()
        }
    }

    /**
     * 比较器
     */
    private class PriorityComparator : Comparator<InitTask> {
        override fun compare(o1: InitTask, o2: InitTask): Int {
            return compareValues(o2.priority, o1.priority)
        }
    }
}
