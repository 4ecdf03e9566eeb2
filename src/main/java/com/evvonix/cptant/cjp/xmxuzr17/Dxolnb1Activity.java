/*
 * Shows a screen by inflating one fixed layout resource id in onCreate, after the base Activity
 * setup runs.
 */
package com.evvonix.cptant.cjp.xmxuzr17;

import android.app.Activity;
import android.os.Bundle;

public class Dxolnb1Activity extends Activity {
    public Dxolnb1Activity() {
        super();
    }
    
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493027);
    }
}
