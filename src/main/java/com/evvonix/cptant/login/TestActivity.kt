/*
 * Opens LoginHomeActivity as soon as this activity is created, so the activity serves only as a
 * launch point into the login screens.
 */
package com.evvonix.cptant.login

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evvonix.cptant.login.ui.LoginHomeActivity

class TestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 登录注册入口
        startActivity(Intent(this, LoginHomeActivity::class.java))
    }
}
