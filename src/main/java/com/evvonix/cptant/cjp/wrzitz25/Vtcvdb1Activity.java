/*
 * Shows a screen by inflating one fixed layout resource id in onCreate, after the base Activity
 * setup runs.
 */
package com.evvonix.cptant.cjp.wrzitz25;

import android.app.Activity;
import android.os.Bundle;

public class Vtcvdb1Activity extends Activity {
    public Vtcvdb1Activity() {
        super();
    }
    
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493020);
    }
}
