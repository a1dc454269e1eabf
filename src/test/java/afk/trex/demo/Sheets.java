/*
 * Test helpers that walk the app's own path between screens. open seeds the player names and
 * builds the sheet; choose taps a slot and launches the score screen the sheet asked for; returnTo
 * hands that screen's result back to the sheet's onActivityResult. Robolectric records started
 * activities instead of running them, so each hop is rebuilt by hand from the recorded intent.
 */
package afk.trex.demo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import java.util.Arrays;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

/** Opens the game sheet and its score screens as the app joins them. */
final class Sheets {

	/** The sheet for Ann, Bob, Cy and Dee, as PreGame leaves them in the preferences. */
	static Game open() {
		// commit writes the names before buildActivity, so Game can read them in onCreate.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("_player1", "Ann").putString("_player2", "Bob")
				.putString("_player3", "Cy").putString("_player4", "Dee").commit();
		return Robolectric.buildActivity(Game.class).setup().get();
	}

	/** Taps slot button {@code slotId} and returns the titles the chooser offers. */
	static CharSequence[] offered(Game game, int slotId) {
		game.findViewById(slotId).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return shadowOf(dialog).getItems();
	}

	/** Picks {@code title} for the slot and opens its score screen. */
	static <T extends Activity> T choose(Game game, int slotId, int title, Class<T> screen) {
		int index = Arrays.asList(offered(game, slotId)).indexOf(game.getString(title));
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
		IntentForResult started = shadowOf(game).getNextStartedActivityForResult();
		// Fails unless the chosen title started the expected screen class.
		assertEquals(screen.getName(), started.intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, started.intent).setup().get();
	}

	/** Hands a finished score screen's result back to the sheet. */
	static void returnTo(Game game, Activity screen) {
		shadowOf(Looper.getMainLooper()).idle();
		// receiveResult finds the request code by matching this intent among those started for a
		// result.
		shadowOf(game).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), null);
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
