/*
 * Shows one SquareRootFragment in R.id.container under a transparent status bar with light
 * status-bar text, adding it on first creation only and committing synchronously.
 */
package com.evvonix.cptant.dynamic

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.evvonix.cptant.dynamic.ui.SquareRootFragment
import com.gyf.immersionbar.ImmersionBar

class TestActivity: AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.module_dynamic_activity_test)
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()

        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        var f: Fragment = SquareRootFragment.newInstance()
        // After recreation the fragment manager restores the earlier fragment itself, so only a
        // fresh start adds one; commitNow then runs on an empty transaction.
        if (savedInstanceState == null && !f.isAdded()) {
            transaction.add(R.id.container, f)
        }
        transaction
            .commitNow()
    }
}
