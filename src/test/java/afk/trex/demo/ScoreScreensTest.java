/*
 * Opens each score screen the way the sheet does, through Sheets.choose on kingdom 1's first slot.
 * Each test plays a round through the screen's spinners and counter buttons, then checks what Done
 * leaves in row 1 of Game.store and, for some, what the sheet shows after Sheets.returnTo. Invalid
 * entries must keep the screen open with a toast and leave the row untouched.
 */
package afk.trex.demo;

import static afk.trex.demo.Sheets.choose;
import static afk.trex.demo.Sheets.returnTo;
import static afk.trex.demo.Sheets.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Spinner;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Each score screen records its row in Game.store, and the sheet shows it. */
@RunWith(RobolectricTestRunner.class)
public class ScoreScreensTest {

	private Game game;

	@Before
	public void openSheet() {
		game = Sheets.open();
	}

	/** Row 1 of kingdom 1, players 1 to 4. */
	private int[] row1() {
		// Takes indices 1 to 4, because copyOfRange's end index is exclusive.
		return Arrays.copyOfRange(Game.store.scores, 1, 5);
	}

	private static void select(Activity screen, int id, int position) {
		((Spinner) screen.findViewById(id)).setSelection(position);
		// setSelection reports to the listener through the main looper, so the looper is idled
		// before Done reads the choice.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void click(Activity screen, int id, int times) {
		for (int i = 0; i < times; i++) screen.findViewById(id).performClick();
	}

	@Test
	public void kingDoubledByAnotherPlayer() {
		gameK king = choose(game, R.id.bt_k1_1, R.string.kgame, gameK.class);
		select(king, R.id.spinner_king, 2);
		select(king, R.id.spinner_k, 3);
		click(king, R.id.bt_K_done, 1);

		assertTrue(king.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(king).getResultCode());
		// Taker 2 pays twice the -75 of an undoubled king, and doubler 3 gains 75.
		assertArrayEquals(new int[] {0, -150, 75, 0}, row1());
		returnTo(game, king);
		assertEquals("K", text(game, R.id.k1_row1_col1));
		assertEquals("-150", text(game, R.id.k1_row1_col3));
		// Row 6 holds the totals, and col4 is player 3.
		assertEquals("75", text(game, R.id.k1_row6_col4));
	}

	@Test
	public void kingNotDoubledAndKingNotTaken() {
		gameK king = choose(game, R.id.bt_k1_1, R.string.kgame, gameK.class);
		click(king, R.id.bt_K_done, 1);
		// Done with the king spinner on its prompt only shows a toast.
		assertEquals(game.getString(R.string.notDone), ShadowToast.getTextOfLatestToast());
		assertFalse(king.isFinishing());
		assertArrayEquals(new int[4], row1());

		select(king, R.id.spinner_king, 4);
		click(king, R.id.bt_K_done, 1);
		// The double spinner is still at 0, so taker 4 loses only 75.
		assertArrayEquals(new int[] {0, 0, 0, -75}, row1());
	}

	@Test
	public void diamondsCountsStayWithin0And13() {
		gameD diamonds = choose(game, R.id.bt_k1_1, R.string.dgame, gameD.class);
		click(diamonds, R.id.L_down2, 1);
		// Counters never go below 0.
		assertEquals("0", text(diamonds, R.id.L_counter2));
		click(diamonds, R.id.L_up1, 10);
		click(diamonds, R.id.L_done, 1);
		// Ten of the 13 diamonds are counted, and Done refuses while any remain.
		assertEquals("There are 3 points left", ShadowToast.getTextOfLatestToast());
		assertFalse(diamonds.isFinishing());

		click(diamonds, R.id.L_up2, 5);
		// Five presses stop at 3, because the counts may not add up past 13.
		assertEquals("3", text(diamonds, R.id.L_counter2));
		click(diamonds, R.id.L_down1, 1);
		click(diamonds, R.id.L_up4, 1);
		click(diamonds, R.id.L_done, 1);

		assertTrue(diamonds.isFinishing());
		// Counts 9, 3, 0 and 1 at -10 per diamond.
		assertArrayEquals(new int[] {-90, -30, 0, -10}, row1());
		returnTo(game, diamonds);
		assertEquals("D", text(game, R.id.k1_row1_col1));
	}

	@Test
	public void latooshCostsFifteenATrick() {
		gameL latoosh = choose(game, R.id.bt_k1_1, R.string.lgame, gameL.class);
		assertEquals("Cy", text(latoosh, R.id.L_player3));
		click(latoosh, R.id.L_up3, 13);
		// All 13 tricks are already given out, so this press leaves player 1 at 0.
		click(latoosh, R.id.L_up1, 1);
		click(latoosh, R.id.L_done, 1);

		assertEquals(Activity.RESULT_OK, shadowOf(latoosh).getResultCode());
		// 13 tricks at -15 each.
		assertArrayEquals(new int[] {0, 0, -195, 0}, row1());
	}

	@Test
	public void queensDoubledAndUndoubled() {
		gameQ queens = choose(game, R.id.bt_k1_1, R.string.qgame, gameQ.class);
		select(queens, R.id.spinQ_p1, 1);
		select(queens, R.id.spinQ_p2, 1);
		select(queens, R.id.spinQ_d2, 3);
		select(queens, R.id.spinQ_p3, 2);
		click(queens, R.id.Q_done, 1);
		// Queen 4 has no taker yet, so Done refuses.
		assertEquals(game.getString(R.string.notDone), ShadowToast.getTextOfLatestToast());
		assertArrayEquals(new int[4], row1());

		select(queens, R.id.spinQ_p4, 4);
		select(queens, R.id.spinQ_d4, 4);
		click(queens, R.id.Q_done, 1);
		assertTrue(queens.isFinishing());
		// Player 1 gets -25 plus -50 for the queen doubled by player 3, who gains 25; player 4,
		// doubling its own queen, pays only -25.
		assertArrayEquals(new int[] {-75, -25, 25, -25}, row1());
	}

	@Test
	public void trexRanksFirstToFourth() {
		gameT trex = choose(game, R.id.bt_k1_1, R.string.tgame, gameT.class);
		select(trex, R.id.sp_trex1, 3);
		select(trex, R.id.sp_trex2, 1);
		select(trex, R.id.sp_trex3, 4);
		click(trex, R.id.T_done, 1);
		// The fourth place is still on its prompt.
		assertEquals(game.getString(R.string.notDone), ShadowToast.getTextOfLatestToast());

		select(trex, R.id.sp_trex4, 3);
		click(trex, R.id.T_done, 1);
		// Player 3 is now placed twice.
		assertEquals(game.getString(R.string.moreThanOnce), ShadowToast.getTextOfLatestToast());
		assertArrayEquals(new int[4], row1());

		select(trex, R.id.sp_trex4, 2);
		click(trex, R.id.T_done, 1);
		assertTrue(trex.isFinishing());
		// Ranking 3, 1, 4, 2 gives players 1 to 4 the shares 3, 1, 4, 2 at 50 each.
		assertArrayEquals(new int[] {150, 50, 200, 100}, row1());
	}
}
