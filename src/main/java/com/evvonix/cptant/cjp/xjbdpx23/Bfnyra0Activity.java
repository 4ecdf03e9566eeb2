/*
 * Shows a screen by inflating one fixed layout resource id in onCreate, after the base Activity
 * setup runs.
 */
package com.evvonix.cptant.cjp.xjbdpx23;

import android.app.Activity;
import android.os.Bundle;

public class Bfnyra0Activity extends Activity {
    public Bfnyra0Activity() {
        super();
    }
    
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493021);
    }
}
