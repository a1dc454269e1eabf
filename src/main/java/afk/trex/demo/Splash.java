/*
 * Splash screen that shows its layout and starts a SplashThread on itself; a touch-down clears
 * waitingForTouch.
 */
package afk.trex.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

public class Splash extends Activity {
	protected boolean waitingForTouch =true;
	protected int splashDelay=1500;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.splash);

		try {

			// waitingForTouch starts true, so this direct start of Start is skipped on a fresh
			// instance.
			if (!waitingForTouch) startActivity(new Intent(getBaseContext(), Start.class));
			new SplashThread (this).start();
		} catch (Exception e) {
		}

	}
	
	@Override
	public boolean onTouchEvent(MotionEvent e) {
		if (e.getAction() == MotionEvent.ACTION_DOWN) waitingForTouch=false;
		return true;
	}

}
