/*
 * Drives the score sheet under Robolectric from Sheets.open(), often writing rows straight into
 * the shared Game.store instead of going through a score screen. It then checks what the sheet
 * draws: slot locking, kingdom paging with its colour theme, which games the chooser still offers,
 * and the totals dialog. The store's row and kingdom fields pick where the next record call lands,
 * so tests set them before recording.
 */
package afk.trex.demo;

import static afk.trex.demo.Sheets.offered;
import static afk.trex.demo.Sheets.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The sheet, choosing a slot's game, and the total scores. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

	/**
	 * The five game slot buttons of kingdom 1's sheet, top to bottom; only the first starts
	 * unlocked.
	 */
	private static final int[] SLOTS = {R.id.bt_k1_1, R.id.bt_k1_2, R.id.bt_k1_3, R.id.bt_k1_4, R.id.bt_k1_5};

	private Game game;

	@Before
	public void openSheet() {
		game = Sheets.open();
	}

	private int sideLineColour() {
		return ((ColorDrawable) game.findViewById(R.id.redline).getBackground()).getColor();
	}

	private static String shown(View dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	private void press(int id) {
		game.findViewById(id).performClick();
	}

	private CharSequence[] titles(int... ids) {
		CharSequence[] titles = new CharSequence[ids.length];
		for (int i = 0; i < ids.length; i++) titles[i] = game.getString(ids[i]);
		return titles;
	}

	@Test
	public void sheetShowsTheKingdomAndLocksLaterSlots() {
		assertEquals("Ann" + game.getString(R.string.kingdom), text(game, R.id.tv_p1));
		assertEquals("Dee", text(game, R.id.k1_row0_col5));
		assertEquals("?", text(game, R.id.k1_row3_col1));
		assertEquals("-", text(game, R.id.k1_row3_col2));
		assertEquals("0", text(game, R.id.k1_row6_col2));
		assertTrue(game.findViewById(SLOTS[0]).isClickable());
		for (int i = 1; i < 5; i++) {
			View slot = game.findViewById(SLOTS[i]);
			assertFalse(slot.isClickable());
			// Locked slots are dimmed to alpha 165 of 255 as well as made unclickable.
			assertEquals(165, slot.getBackground().getAlpha());
		}

		Game.store.row = 1;
		Game.store.recordSingleRound(1, 0);
		Game.store.row = 2;
		Game.store.recordPenalties(13, 0, 0, 0);
		// Paging forward and back redraws kingdom 1, so the sheet shows the rows that were written
		// into Game.store directly.
		press(R.id.bt_king1_f);
		press(R.id.bt_king1_b);
		// Filled slots stay clickable, the slot after them unlocks at full alpha, and slot 4 stays
		// locked.
		assertTrue(game.findViewById(SLOTS[1]).isClickable());
		assertTrue(game.findViewById(SLOTS[2]).isClickable());
		assertEquals(255, game.findViewById(SLOTS[2]).getBackground().getAlpha());
		assertFalse(game.findViewById(SLOTS[3]).isClickable());
		assertEquals("D", text(game, R.id.k1_row2_col1));
		// -205 is -75 for the undoubled king plus 13 diamonds at -10 each.
		assertEquals("-205", text(game, R.id.k1_row6_col2));
	}

	@Test
	public void kingdomsWrapAtBothEndsWithTheirThemes() {
		int red = sideLineColour();
		assertEquals(game.getColor(R.color.DarkRed), red);
		press(R.id.bt_king1_b);
		// Going back from kingdom 1 wraps to 4, and the title now names that kingdom's owner, Dee.
		assertEquals(4, Game.store.kingdom);
		assertEquals("Dee" + game.getString(R.string.kingdom), text(game, R.id.tv_p1));
		assertEquals(game.getColor(R.color.DarkPurple), sideLineColour());
		press(R.id.bt_king1_f);
		press(R.id.bt_king1_f);
		// 4, then 1, then 2.
		assertEquals(2, Game.store.kingdom);
		assertEquals(game.getColor(R.color.DarkBlue), sideLineColour());
		press(R.id.bt_king1_f);
		press(R.id.bt_king1_f);
		press(R.id.bt_king1_f);
		// 2 to 3 to 4 to 1 wraps forward to the first theme again.
		assertEquals(1, Game.store.kingdom);
		assertEquals(red, sideLineColour());
	}

	@Test
	public void chooserLeavesOutPlayedGamesAndOffersAFilledSlotItsOwn() {
		// An empty kingdom offers all five games in this fixed order.
		assertArrayEquals(titles(R.string.kgame, R.string.dgame, R.string.qgame, R.string.tgame, R.string.lgame),
				offered(game, SLOTS[0]));
		Game.store.recordSingleRound(1, 0);
		Game.store.row = 3;
		Game.store.recordBonus(4, 3, 2, 1);
		// Row 1 now holds the king and row 3 the Trex, so the empty slot 2 offers only the three
		// unplayed games, while the filled slot 3 offers just its own game.
		assertArrayEquals(titles(R.string.dgame, R.string.qgame, R.string.lgame), offered(game, SLOTS[1]));
		assertArrayEquals(titles(R.string.tgame), offered(game, SLOTS[2]));
		// Choosing it reopens the Trex screen for a result.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertEquals(gameT.class.getName(),
				shadowOf(game).getNextStartedActivityForResult().intent.getComponent().getClassName());

		press(R.id.bt_king1_f);
		// Played games are counted per kingdom, so kingdom 2 offers all five again.
		assertEquals(5, offered(game, SLOTS[0]).length);
	}

	@Test
	public void totalScoresSumEveryKingdom() {
		Game.store.row = 1;
		Game.store.recordSingleRound(2, 3);
		Game.store.kingdom = 4;
		// Kingdom 4's row 1 gets bonus shares 4, 3, 2, 1, worth 200, 150, 100 and 50.
		Game.store.recordBonus(4, 3, 2, 1);
		press(R.id.bt_totalScore);

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(game.getString(R.string.totalScores), shadowOf(dialog).getTitle());
		View totals = shadowOf(dialog).getView();
		assertEquals("Ann:", shown(totals, R.id.totalscore_p1));
		assertEquals("200 ", shown(totals, R.id.totalscore_score1));
		assertEquals("0 ", shown(totals, R.id.totalscore_score2));
		// Player 2 gets -150 for the doubled king plus 150; player 3 gets 75 for doubling plus
		// 100.
		assertEquals("175 ", shown(totals, R.id.totalscore_score3));
		assertEquals("50 ", shown(totals, R.id.totalscore_score4));

		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		// The dismissal is posted to the main looper, so the looper must idle before isShowing
		// turns false.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}
}
