// Stand-in for the ad SDK's banner view: no ad service is reached; it only lets the score screens
// hold, load and destroy a banner.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	/**
	 * Only the layout constructor exists here; the SDK's AdView also offers one taking an
	 * activity, an ad size and a unit id.
	 */
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Asks for a banner; the stand-in shows none. */
	public void loadAd(AdRequest request) {
	}

	/** Releases the banner when its activity is destroyed; the stand-in holds nothing. */
	public void destroy() {
	}
}
