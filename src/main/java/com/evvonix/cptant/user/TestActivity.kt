package com.evvonix.cptant.user

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import c.a_2
import com.evvonix.cptant.user.ui.TantRootFragment
import t2.g_2

class TestActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.module_user_activity_test)
        g_2.k0(this)
            .h0()
            .e0(false)
            .C()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val targetFragment = a_2.c().a("/user/root/act").navigation() as TantRootFragment
        // The isAdded check keeps the same fragment instance from being added twice. commitNow
        // runs either way, so an empty transaction is committed when nothing was added.
        if (!targetFragment.isAdded){
            fragmentTransaction.add(R.id.container, targetFragment)
        }
        fragmentTransaction.commitNow()
    }
}
