/*
 * Shows a screen by inflating one fixed layout resource id in onCreate, after the base Activity
 * setup runs.
 */
package com.evvonix.cptant.cjp.xloboe4;

import android.app.Activity;
import android.os.Bundle;

public class Wctcoc2Activity extends Activity {
    public Wctcoc2Activity() {
        super();
    }
    
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493026);
    }
}
