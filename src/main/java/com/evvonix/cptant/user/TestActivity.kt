/*
 * Hosts the user module's root fragment: it sets a transparent status bar with light icons,
 * fetches a TantRootFragment through ARouter by path, and commits it synchronously into
 * R.id.container.
 */
package com.evvonix.cptant.user

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.user.ui.TantRootFragment
import com.gyf.immersionbar.ImmersionBar

class TestActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.module_user_activity_test)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .init()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val targetFragment = ARouter.getInstance().build("/user/root/act").navigation() as TantRootFragment
        // After recreation the fragment manager restores its own fragments, so adding only when
        // savedInstanceState is null avoids a second copy.
        if (savedInstanceState == null && !targetFragment.isAdded){
            fragmentTransaction.add(R.id.container, targetFragment)
        }
        fragmentTransaction.commitNow()
    }
}
