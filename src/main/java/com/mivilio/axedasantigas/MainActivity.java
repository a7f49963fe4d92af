/*
 * Shows Img1Fragment as the whole screen by adding it to android.R.id.content when the activity
 * starts.
 */
package com.mivilio.axedasantigas;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.mivilio.axedasantigas.home_fragments.Img1Fragment;

public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself, so adding again would
        // stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Img1Fragment()).commit();
        }
    }
}
