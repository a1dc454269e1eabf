/*
 * Builds Splash and checks, against the wall clock, that it finishes and starts Start: on its own
 * no sooner than one second and within about four, or within one second of a touch.
 */
package afk.trex.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: Splash opens the main menu after its delay, or at once after a touch. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	/**
	 * Polls every 20 ms until an activity is started or the time runs out; peek leaves the intent
	 * in place for getNextStartedActivity below.
	 */
	private static void assertOpensStart(Splash splash, long withinMs) throws InterruptedException {
		long end = System.currentTimeMillis() + withinMs;
		while (shadowOf(splash).peekNextStartedActivity() == null && System.currentTimeMillis() < end) Thread.sleep(20);
		assertTrue(splash.isFinishing());
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(Start.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void opensStartAfterTheDelay() throws InterruptedException {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		Thread.sleep(1000);
		assertTrue("still showing before the delay", !splash.isFinishing());
		assertOpensStart(splash, 3000);
	}

	@Test
	public void aTouchOpensStartAtOnce() throws InterruptedException {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		splash.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertOpensStart(splash, 1000);
	}
}
