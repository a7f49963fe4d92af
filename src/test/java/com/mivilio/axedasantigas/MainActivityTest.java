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
        for (int id : new int[] {R.drawable.second, 0, 0, R.drawable.three, R.drawable.one, R.drawable.second}) {
            var shown = open().getView().findViewById(R.id.img1).getBackground();
            assertEquals(id, shown == null ? 0 : shadowOf(shown).getCreatedFromResId());
        }
    }

    @Test
    public void offlineHidesTheBannerAndAConnectingNetworkCounts() {
        var network = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class));
        network.setActiveNetworkInfo(null);
        Img1Fragment fragment = open();
        AdView ad = fragment.getView().findViewById(R.id.ad_view);
        assertEquals(View.GONE, ad.getVisibility());
        assertNull(ad.request);
        network.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, 1, 0, true, NetworkInfo.State.CONNECTING));
        assertTrue(fragment.isInternetAvailable());
    }

    @Test
    public void backPressedEndsTheProcess() {
        open().onBackPressed();
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
