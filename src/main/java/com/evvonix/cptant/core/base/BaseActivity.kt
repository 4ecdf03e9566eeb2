/*
 * Base for activities: restores without saved fragments, then has ARouter inject route parameters
 * into annotated fields.
 */
package com.evvonix.cptant.core.base

import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter

abstract class BaseActivity : AppCompatActivity() {

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Nulling the saved fragments entry before super.onCreate keeps fragments saved earlier
        // from being re-created.
        savedInstanceState?.putParcelable("android:support:fragments", null)
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }

    override fun getResources(): Resources {
        return super.getResources()
    }
}
