/*
 * Inflates a home panel that shows one of three background images in rotation, plus a banner ad.
 * Each view creation reads a counter from shared preferences, advances it, writes it back, and
 * then picks the drawable from the new value, so the image changes on every rebuild, even across
 * restarts. The ad loads only when a network is connected or connecting.
 */
package com.mivilio.axedasantigas.home_fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.mivilio.axedasantigas.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Img1Fragment extends Fragment {

    private ImageView img1;
    /**
     * Static, so all instances share it, but each view creation overwrites it from preferences.
     */
    public static int counter= 0;
    public int countValue;
    private AdView mAdView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_img1, container, false);

        img1 = view.findViewById(R.id.img1);

        mAdView = view.findViewById(R.id.ad_view);

        if (isInternetAvailable()) {
            setupBannerAd();
        } else {
            // GONE rather than INVISIBLE, so the empty banner takes no layout space.
            mAdView.setVisibility(View.GONE);
        }

        // The stored counter cycles through 0..2, advancing on each view creation
        counter = getValue();

        // Saved before the image is picked, so the next creation continues from it: a stored 1
        // becomes 2, and 2 or more wraps to 0.
        if(counter>=2){
            counter = 0;
            saveValue(counter);

        }
        else{
            counter = counter + 1;
            saveValue(counter);

        }
        // Example: a stored 0 gives counter 1 and the second drawable, and a stored 2 gives 0 and
        // the first.
        if(counter==0) {
            Log.e("counter value 1", ""+counter);
            img1.setBackgroundResource(R.drawable.one);
        }

        else if(counter==1) {
            Log.e("counter value 2", ""+counter);
            img1.setBackgroundResource(R.drawable.second);

        }

        else if(counter==2) {
            Log.e("counter value 3", ""+counter);
            img1.setBackgroundResource(R.drawable.three);

        }

            return view;
    }


    private void setupBannerAd() {

        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);
    }





    public boolean isInternetAvailable() {

        // Needs the fragment attached to an activity, as do both preference helpers.
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // A null result means there is no active network, which counts as unavailable.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();

    }


    private void saveValue(int i) {
        SharedPreferences sp = getActivity().getApplicationContext().getSharedPreferences("MyPrefd", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor =sp.edit();

        editor.putInt("counterd", i);
        // commit writes synchronously, so the next getValue sees this value.
        editor.commit();

    }

    private int  getValue() {

        SharedPreferences sp =    getActivity().getSharedPreferences("MyPrefd", Context.MODE_PRIVATE);

        // Defaults to 0 when nothing is stored, so the first creation shows the second drawable.
        countValue = sp.getInt("counterd", 0);

        return countValue;
    }





    /**
     * Kills the app's own process instead of navigating back.
     */
    public void onBackPressed() {
        int pid = android.os.Process.myPid();
        android.os.Process.killProcess(pid);
    }



}
