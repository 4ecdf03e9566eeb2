/*
 * Application that stores itself in a static field, so getApp can be called from anywhere after
 * onCreate, and creates one ViewModelStore shared by the whole process. getApp throws
 * UninitializedPropertyAccessException before onCreate has run.
 */
package com.evvonix.cptant.core.base

import android.app.Application
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

open class BaseApp: Application(), ViewModelStoreOwner {
    companion object {
        private lateinit var sApp: Application

        fun getApp(): Application {
            return sApp
        }

        fun setApp(app: Application) {
            sApp = app
        }
    }

    override fun onCreate() {
        super.onCreate()
        setApp(this)
        mAppViewModelStore = ViewModelStore()

    }


    private lateinit var mAppViewModelStore: ViewModelStore

    override val viewModelStore: ViewModelStore
        get() = mAppViewModelStore
}
