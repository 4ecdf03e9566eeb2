/*
 * Shows EncounterRootFragment in a standalone activity: it sets the layout, makes the status bar
 * transparent with light icons, and adds the fragment to the container only on a fresh start.
 */
package com.evvonix.cptant.encounter

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.evvonix.cptant.encounter.ui.EncounterRootFragment
import com.gyf.immersionbar.ImmersionBar

class TestActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.module_encounter_activity_test)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .init()

        val transaction = supportFragmentManager.beginTransaction()
        val fragment: Fragment = EncounterRootFragment().apply {

        }
        // On recreation the fragment manager restores the earlier fragment, so adding another
        // would stack a duplicate.
        if (savedInstanceState == null && !fragment.isAdded) {
            transaction.add(R.id.container, fragment)
        }
        transaction.commitNow()
    }

}
