package afk.trex.demo;

import android.content.Intent;

/**
 * Keeps the splash screen up for a while, then opens Start  */
final class SplashThread extends Thread {
	final Splash splash;
	
	SplashThread(Splash splash){
		this.splash = splash;
	}
	
	@Override
	public final void run() {
		//milliseconds the splash screen has been shown
		int splashTick = 0;
		
        // Ends when waitingForTouch turns false or splashDelay ms have passed. The tick only grows
        // while still waiting, 100 ms per sleep, so a 3000 ms delay allows up to 30 sleeps.
        try {
            // Thread will sleep for the timeout specified in Splash or until waiting stops
            while (splash.waitingForTouch && (splashTick < splash.splashDelay)) {
                sleep(100);
                if(splash.waitingForTouch){
                	splashTick += 100;
                }//increment tick if needed
            }//while still waiting

        } catch (InterruptedException e) {
			// interrupted: the next activity is still started below
			return;
        }finally {
        	 // Run next activity
        	 splash.finish();
        	 // The splash is finished before Start is launched, from this background thread.
        	 splash.startActivity(new Intent(splash.getBaseContext(), Start.class));
        }//finally
	}//run
}//thread
