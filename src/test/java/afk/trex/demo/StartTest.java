/*
 * Covers the main menu and the players screen: Start's buttons, PreGame's check that all four
 * names are filled, and the hand-off in which Start, on PreGame's OK result, opens the sheet with
 * the saved names. Robolectric only records started activities, so each next screen is built from
 * the recorded intent and results are delivered by hand.
 */
package afk.trex.demo;

import static afk.trex.demo.Sheets.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The main menu, and the players screen on the way to the sheet. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/**
	 * JUnit makes a new instance for each test, so each test gets a fresh Start.
	 */
	private final Start start = Robolectric.buildActivity(Start.class).setup().get();

	private PreGame newGame() {
		start.findViewById(R.id.bt_start).performClick();
		// started for a result: receiveResult below finds it by its request code
		Intent started = shadowOf(start).getNextStartedActivity();
		assertEquals(PreGame.class.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(PreGame.class, started).setup().get();
	}

	private static void enter(PreGame players, String... names) {
		((EditText) players.findViewById(R.id.et_p1)).setText(names[0]);
		((EditText) players.findViewById(R.id.et_p2)).setText(names[1]);
		((EditText) players.findViewById(R.id.et_p3)).setText(names[2]);
		((EditText) players.findViewById(R.id.et_p4)).setText(names[3]);
		players.findViewById(R.id.bt_save).performClick();
	}

	@Test
	public void menuShowsVersionResumeAndUpgrade() {
		// The version text is fixed.
		assertEquals("Version 1.0 demo", text(start, R.id.tv_versionName));

		start.findViewById(R.id.bt_resume).performClick();
		assertEquals(start.getString(R.string.feature), ShadowToast.getTextOfLatestToast());
		// Resume only shows a toast and starts nothing.
		assertNull(shadowOf(start).getNextStartedActivity());

		start.findViewById(R.id.bt_upgrade).performClick();
		// Upgrade starts a VIEW intent on a store page for another package.
		Intent store = shadowOf(start).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=afk.trex.calc", store.getDataString());
	}

	@Test
	public void newGameSavesThePlayersAndOpensTheSheet() {
		PreGame players = newGame();
		enter(players, "Alexander", "Bob", "Carla", "Dee");
		assertTrue(players.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(players).getResultCode());
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		// Saving also marks that a game exists.
		assertEquals(1, prefs.getInt("_gameExists", 0));

		// An OK result from PreGame makes Start open the sheet.
		shadowOf(start).receiveResult(players.getIntent(), Activity.RESULT_OK, null);
		Intent sheet = shadowOf(start).getNextStartedActivity();
		Game game = Robolectric.buildActivity(Game.class, sheet).setup().get();
		// Alexander is cut to its first five letters and a dot, while five-letter Carla stays
		// whole.
		assertEquals("Alexa.", text(game, R.id.k1_row0_col2));
		assertEquals("Carla", text(game, R.id.k1_row0_col4));
		assertEquals("Alexa." + game.getString(R.string.kingdom), text(game, R.id.tv_p1));
	}

	@Test
	public void anEmptyNameStaysAndBackStaysOnTheMenu() {
		PreGame players = newGame();
		enter(players, "Ann", "", "Cy", "Dee");
		// An empty second name keeps PreGame open and saves no name at all, not even the first.
		assertEquals(start.getString(R.string.enterAllPlayers), ShadowToast.getTextOfLatestToast());
		assertFalse(players.isFinishing());
		assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).contains("_player1"));

		// Back gives CANCELED, and Start then opens nothing.
		shadowOf(start).receiveResult(players.getIntent(), Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(start).getNextStartedActivity());
	}
}
