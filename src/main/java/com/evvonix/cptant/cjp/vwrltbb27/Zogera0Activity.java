/*
 * Shows a screen by inflating one fixed layout resource id in onCreate, after the base Activity
 * setup runs.
 */
package com.evvonix.cptant.cjp.vwrltbb27;

import android.app.Activity;
import android.os.Bundle;

public class Zogera0Activity extends Activity {
    public Zogera0Activity() {
        super();
    }
    
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493014);
    }
}
