/*
 * Finishes the standard activity setup, then asks RegionNotice to show its one-time notice.
 */
package com.quarinia.doorschapterone;

import android.app.Activity;
import android.os.Bundle;

import com.zentera.region.util.RegionNotice;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RegionNotice.showNoticeOnce(this);
    }
}
