/*
 * Robolectric tests that launch MainActivity and check the Img1Fragment it shows. Each open() call
 * builds a new activity and fragment. Shared preferences and the shadowed ConnectivityManager
 * persist within one test, so later openings see earlier changes.
 */
package com.mivilio.axedasantigas;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.*;
import android.view.View;
import com.google.android.gms.ads.AdView;
import com.mivilio.axedasantigas.home_fragments.Img1Fragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The cast holds because MainActivity adds this fragment to the content view on a fresh start,
     * with no saved state.
     */
    private Img1Fragment open() {
        return (Img1Fragment) Robolectric.setupActivity(MainActivity.class)
                .getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void opensWithTheBannerOnline() {
        AdView ad = open().getView().findViewById(R.id.ad_view);
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertNotNull(ad.request);
    }

    @Test
    public void pictureChangesAtEachOpening() {
        // Expected backgrounds for four openings in a row; the fourth opening comes right after
        // counterd is set to 4.
        int[] ids = {R.drawable.second, R.drawable.three, R.drawable.one, R.drawable.one};
        for (int i = 0; i < 4; i++) {
            if (i == 3) RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefd", 0).edit().putInt("counterd", 4).commit();
            assertEquals(ids[i], shadowOf(open().getView().findViewById(R.id.img1).getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void offlineHidesTheBannerAndAConnectingNetworkCounts() {
        var network = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class));
        // With no active network, the fragment sees no connection when its view is built.
        network.setActiveNetworkInfo(null);
        var fragment = open();
        AdView ad = fragment.getView().findViewById(R.id.ad_view);
        assertEquals(View.GONE, ad.getVisibility());
        assertNull(ad.request);
        // The network is only connecting, not connected, yet isInternetAvailable must still return
        // true.
        network.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, 1, 0, true, NetworkInfo.State.CONNECTING));
        assertTrue(fragment.isInternetAvailable());
    }

    @Test
    public void backPressedEndsTheProcess() {
        open().onBackPressed();
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
