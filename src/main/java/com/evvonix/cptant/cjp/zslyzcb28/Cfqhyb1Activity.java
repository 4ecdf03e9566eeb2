/*
 * Shows a screen by inflating one fixed layout resource id in onCreate, after the base Activity
 * setup runs.
 */
package com.evvonix.cptant.cjp.zslyzcb28;

import android.app.Activity;
import android.os.Bundle;

public class Cfqhyb1Activity extends Activity {
    public Cfqhyb1Activity() {
        super();
    }
    
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493033);
    }
}
