// Stand-in for the ad service's banner: no ad; it keeps the request it is handed.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The real AdView fetches and shows an ad here; this stub only stores the request so tests can
     * read it.
     */
    public void loadAd(AdRequest adRequest) {
        request = adRequest;
    }
}
