/*
 * Shows the score sheet for one kingdom at a time, numbered 1 to 4, from the static ScoreKeeper
 * store, which KingSlotListener also reads as Game.store. onCreate binds the grid views, loads
 * player names and draws the sheet. The back and forward buttons change store.kingdom, recolor the
 * layout and redraw. A slot button leads through the game-choice dialog to a score-entry activity,
 * and a RESULT_OK return redraws from store. Per kingdom, store holds five moves, 25 score cells
 * and five totals.
 */
package afk.trex.demo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.List;

public class Game extends Activity implements View.OnClickListener {

	boolean debugLog = false;

	/**
	 * Maps game codes 1 to 5 to K, D, Q, T and L; any other value, including the 0 of an empty
	 * slot, gives "?". Both debugLog arms map the same way, so the flag only decides the log line.
	 */
	final String codeOf(int code) {
		String letter;
		if (debugLog)
			switch (code) {
			case 1:
				letter = "K";
				break;
			case 2:
				letter = "D";
				break;
			case 3:
				letter = "Q";
				break;
			case 4:
				letter = "T";
				break;
			case 5:
				letter = "L";
				break;
			default:
				letter = "?";
				break;
			}
		else
			switch (code) {
			case 1:
				letter = "K";
				break;
			case 2:
				letter = "D";
				break;
			case 3:
				letter = "Q";
				break;
			case 4:
				letter = "T";
				break;
			case 5:
				letter = "L";
				break;
			default:
				letter = "?";
				break;
			}
		if (debugLog)
			Log.d("convert", letter);
		return letter;
	}

	/**
	 * Static so KingSlotListener can read and write it as Game.store; each onCreate replaces it
	 * with a new ScoreKeeper over the default preferences, and it must be set before any refresh
	 * runs.
	 */
	public static ScoreKeeper store;

	private TextView[] playerNameViews;
	private Button backButton, forwardButton, totalButton;

	private TableRow topRow, bottomRow;
	private LinearLayout sideLine;

	// temporary storage for the score views in a particular row

	private TextView[] row1Views, row2Views, row3Views, row4Views, row5Views,
			cumScoreViews;

	private TextView kingTitle;

	// this is the pointer to that series of row view objects

	private List<TextView[]> rowViews;

	/**
	 * Redraws everything for store.kingdom: title, the four player names, the score grid via
	 * refreshTables, and which slot buttons can be pressed.
	 */
	private void refreshScreen() {
		kingTitle.setText(store.players[store.kingdom] + getString(R.string.kingdom));

		playerNameViews[0].setText(player1Name);
		playerNameViews[1].setText(player2Name);
		playerNameViews[2].setText(player3Name);
		playerNameViews[3].setText(player4Name);

		refreshTables();

		// Slot button i is enabled only when the move before it in this kingdom is recorded, so
		// rows open in order; e.g. kingdom 2 checks moves[5] to moves[8] for buttons 1 to 4.
		for (int currentMove = (store.kingdom - 1) * 5 + 0, i = 1; currentMove < (store.kingdom - 1) * 5 + 4; currentMove++, i++)
			if (store.moves[currentMove] != 0) {
				slotButtons[i].setClickable(true);
				slotButtons[i].getBackground().setAlpha(255);
			} else {
				slotButtons[i].setClickable(false);
				slotButtons[i].getBackground().setAlpha(165);
			}

		// The first slot has no earlier move to wait for, so it is always enabled.
		slotButtons[0].setClickable(true);
		slotButtons[0].getBackground().setAlpha(255);
	}

	/**
	 * Colors the sheet for kingdom 1 to 4; any other value leaves the current colors in place.
	 */
	final private void applyTheme(int king) {
		switch (king) {
		case 1:
			kingLayout.setBackgroundResource(R.drawable.redlayer);
			topRow.setBackgroundResource(R.color.LightRed);
			bottomRow.setBackgroundResource(R.color.LightRed);
			sideLine.setBackgroundResource(R.color.DarkRed);
			break;
		case 2:
			kingLayout.setBackgroundResource(R.drawable.bluelayer);
			topRow.setBackgroundResource(R.color.LightBLue);
			bottomRow.setBackgroundResource(R.color.LightBLue);
			sideLine.setBackgroundResource(R.color.DarkBlue);
			break;
		case 3:
			kingLayout.setBackgroundResource(R.drawable.greenlayer);
			topRow.setBackgroundResource(R.color.LightGreen);
			bottomRow.setBackgroundResource(R.color.LightGreen);
			sideLine.setBackgroundResource(R.color.DarkGreen);
			break;
		case 4:
			kingLayout.setBackgroundResource(R.drawable.purplelayer);
			topRow.setBackgroundResource(R.color.LightPurple);
			bottomRow.setBackgroundResource(R.color.LightPurple);
			sideLine.setBackgroundResource(R.color.DarkPurple);
			break;
		}
	}

	// true if the given game code is already recorded in the current kingdom
	static boolean isInCurrentKing(int value) {
		// Scans the current kingdom's five move slots, e.g. moves[10] to moves[14] for kingdom 3.
		// Since 0 marks an empty slot, passing 0 returns true while any slot is empty.
		for (int loopCounter = (store.kingdom - 1) * 5 + 0; loopCounter < (store.kingdom - 1) * 5 + 5; loopCounter++)
			if (store.moves[loopCounter] == value)
				return true;
		return false;
	}

	// this is the refresh method called internally............................

	private void refreshTables() {

		// Each kingdom owns 25 cells of store.scores, five rows of five; cell % 5 is the column,
		// column 0 holding the game letter and columns 1 to 4 the player scores.
		int rowToWriteTo = 0;
		for (int loopCounter = (store.kingdom - 1) * 25 + 0; loopCounter < (store.kingdom - 1) * 25 + 25; loopCounter++) {
			if (rowToWriteTo == 5)
				rowToWriteTo = 0;

			int tempScore = store.scores[loopCounter];
			// A nonzero cell shows its number in any column; a zero shows "-" in score columns and
			// the row's game letter in column 0, from moves[(cell + 1) / 5], e.g. kingdom 2 row 3
			// is cell 35, giving moves[7].
			if (tempScore != 0)
				rowViews.get(rowToWriteTo)[(loopCounter) % 5]
						.setText("" + tempScore);
			else if (!((loopCounter) % 5 == 0))
				rowViews.get(rowToWriteTo)[(loopCounter) % 5]
						.setText("-");
			else {
				// there is a game string in this row
				rowViews.get(rowToWriteTo)[0]
						.setText(codeOf(store.moves[(loopCounter + 1) / 5]));
				if (debugLog) {
					Log.d("convert",
							"convert  "
									+ rowViews.get(rowToWriteTo)[0]
											.getText().toString() + " "
									+ ((loopCounter + 1) / 5) + " ");
				}
			}
			// Moves on to the next row view array after the fifth cell of each row, e.g. after
			// cells 29 and 34 for kingdom 2.
			if ((loopCounter + 1) % 5 == 0 && loopCounter > 0)
				rowToWriteTo++;

		}
		// cumulative scores of the players
		for (int currentPlayer = (store.kingdom - 1) * 5 + 1; currentPlayer < (store.kingdom - 1) * 5 + 5; currentPlayer++) {
			if (debugLog)
				Log.d("GameToScreen", currentPlayer + " "
						+ (currentPlayer - 1 - (store.kingdom - 1) * 5)
						+ "  cum. score : " + store.totals[currentPlayer]);

			// Player p of kingdom k reads totals[(k - 1) * 5 + p] into view p - 1, e.g. kingdom 2
			// player 3 shows totals[8] in cumScoreViews[2]; index (k - 1) * 5 of each block is not
			// shown.
			cumScoreViews[currentPlayer - 1 - (store.kingdom - 1) * 5]
					.setText("" + store.totals[currentPlayer]);
		}
	}

	// names of the players
	private String player1Name, player2Name, player3Name, player4Name;

	// the views which make up the game sheet
	private RelativeLayout kingLayout;

	private Button[] slotButtons;

	// intents which start the score entry for each game

	Intent kingIntent, dGameIntent, qGameIntent, tGameIntent, lGameIntent;

	// a temporary array for use in the totalScore dialog box
	private int[] totals;

	// we need the shared preferences to read the player names and persist the
	// data
	private SharedPreferences prefs;
	// dialog object for choosing the game to record scores for
	AlertDialog.Builder gameDialog;
	private AlertDialog.Builder totalsDialog;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_king1_b:

			// Kingdoms wrap within 1 to 4, so back from 1 goes to 4 and forward from 4 to 1. The
			// theme is applied before the redraw, both with the new value.
			if (store.kingdom == 1)
				store.kingdom = 4;
			else
				store.kingdom--;
			applyTheme(store.kingdom);
			refreshScreen();

			break;
		case R.id.bt_king1_f:

			if (store.kingdom == 4)
				store.kingdom = 1;
			else
				store.kingdom++;
			applyTheme(store.kingdom);
			refreshScreen();

			break;
		case R.id.bt_totalScore:

			// Sums each index across five blocks of five in store.totals, reading indices 0 to 24;
			// e.g. totals[2] = store.totals[2] + [7] + [12] + [17] + [22]. Only totals[1] to
			// totals[4] are shown, one per player.
			for (int pCounter = 0; pCounter < 5; pCounter++) {
				totals[pCounter] = 0;
				for (int kCounter = 0; kCounter < 5; kCounter++)
					totals[pCounter] += store.totals[pCounter + kCounter * 5];
			}

			LayoutInflater inflater = (LayoutInflater) this
					.getSystemService(LAYOUT_INFLATER_SERVICE);
			View layout = inflater.inflate(R.layout.totalscore_dialog,
					(ViewGroup) findViewById(R.layout.king1));

			TextView text = (TextView) layout.findViewById(R.id.totalscore_p1);
			TextView text1 = (TextView) layout
					.findViewById(R.id.totalscore_score1);

			text.setText(player1Name + ":");
			text1.setText(totals[1] + " ");

			text = (TextView) layout.findViewById(R.id.totalscore_p2);
			text1 = (TextView) layout.findViewById(R.id.totalscore_score2);

			text.setText(player2Name + ":");
			text1.setText(totals[2] + " ");

			text = (TextView) layout.findViewById(R.id.totalscore_p3);
			text1 = (TextView) layout.findViewById(R.id.totalscore_score3);

			text.setText(player3Name + ":");
			text1.setText(totals[3] + " ");

			text = (TextView) layout.findViewById(R.id.totalscore_p4);
			text1 = (TextView) layout.findViewById(R.id.totalscore_score4);

			text.setText(player4Name + ":");
			text1.setText(totals[4] + " ");

			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(getString(R.string.totalScores));
			builder.setView(layout);
			builder.setNeutralButton(R.string.done, new DismissListener(this));
			builder.show();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.slide);
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

		kingTitle = (TextView) this.findViewById(R.id.tv_p1);



		topRow = (TableRow) this.findViewById(R.id.tableRow0);
		bottomRow = (TableRow) this.findViewById(R.id.tableRow6);
		sideLine = (LinearLayout) this.findViewById(R.id.redline);

		totals = new int[5];

		// One intent per game type, read by GameChoiceListener when a game is picked.
		kingIntent = new Intent(this, gameK.class);
		dGameIntent = new Intent(this, gameD.class);
		qGameIntent = new Intent(this, gameQ.class);
		tGameIntent = new Intent(this, gameT.class);
		lGameIntent = new Intent(this, gameL.class);

		// Must be built and have loadPlayerNames called before player1 to player4 are read below.
		store = new ScoreKeeper(prefs);
		gameDialog = new AlertDialog.Builder(this);
		totalsDialog = new AlertDialog.Builder(this);
		
		store.loadPlayerNames();
		gameDialog.setTitle(getString(R.string.selectgame));
		totalsDialog.setTitle(getString(R.string.totalScores));

		player1Name = store.player1.toString();
		player2Name = store.player2.toString();
		player3Name = store.player3.toString();
		player4Name = store.player4.toString();
		// List index r holds the views of sheet row r + 1; the add calls further down must keep
		// row order for refreshTables.
		rowViews = new LinkedList<TextView[]>();

		this.playerNameViews = new TextView[4];

		row1Views = new TextView[5];
		row2Views = new TextView[5];
		row3Views = new TextView[5];
		row4Views = new TextView[5];
		row5Views = new TextView[5];
		cumScoreViews = new TextView[4];
		slotButtons = new Button[5];

		this.kingLayout = (RelativeLayout) this.findViewById(R.id.rel_king1);

		this.playerNameViews[0] = (TextView) this
				.findViewById(R.id.k1_row0_col2);
		this.playerNameViews[1] = (TextView) this
				.findViewById(R.id.k1_row0_col3);
		this.playerNameViews[2] = (TextView) this
				.findViewById(R.id.k1_row0_col4);
		this.playerNameViews[3] = (TextView) this
				.findViewById(R.id.k1_row0_col5);

		row1Views[0] = (TextView) this.findViewById(R.id.k1_row1_col1);
		row1Views[1] = (TextView) this.findViewById(R.id.k1_row1_col2);
		row1Views[2] = (TextView) this.findViewById(R.id.k1_row1_col3);
		row1Views[3] = (TextView) this.findViewById(R.id.k1_row1_col4);
		row1Views[4] = (TextView) this.findViewById(R.id.k1_row1_col5);

		row2Views[0] = (TextView) this.findViewById(R.id.k1_row2_col1);
		row2Views[1] = (TextView) this.findViewById(R.id.k1_row2_col2);
		row2Views[2] = (TextView) this.findViewById(R.id.k1_row2_col3);
		row2Views[3] = (TextView) this.findViewById(R.id.k1_row2_col4);
		row2Views[4] = (TextView) this.findViewById(R.id.k1_row2_col5);

		row3Views[0] = (TextView) this.findViewById(R.id.k1_row3_col1);
		row3Views[1] = (TextView) this.findViewById(R.id.k1_row3_col2);
		row3Views[2] = (TextView) this.findViewById(R.id.k1_row3_col3);
		row3Views[3] = (TextView) this.findViewById(R.id.k1_row3_col4);
		row3Views[4] = (TextView) this.findViewById(R.id.k1_row3_col5);

		row4Views[0] = (TextView) this.findViewById(R.id.k1_row4_col1);
		row4Views[1] = (TextView) this.findViewById(R.id.k1_row4_col2);
		row4Views[2] = (TextView) this.findViewById(R.id.k1_row4_col3);
		row4Views[3] = (TextView) this.findViewById(R.id.k1_row4_col4);
		row4Views[4] = (TextView) this.findViewById(R.id.k1_row4_col5);

		row5Views[0] = (TextView) this.findViewById(R.id.k1_row5_col1);
		row5Views[1] = (TextView) this.findViewById(R.id.k1_row5_col2);
		row5Views[2] = (TextView) this.findViewById(R.id.k1_row5_col3);
		row5Views[3] = (TextView) this.findViewById(R.id.k1_row5_col4);
		row5Views[4] = (TextView) this.findViewById(R.id.k1_row5_col5);


		this.cumScoreViews[0] = (TextView) this
				.findViewById(R.id.k1_row6_col2);
		this.cumScoreViews[1] = (TextView) this
				.findViewById(R.id.k1_row6_col3);
		this.cumScoreViews[2] = (TextView) this
				.findViewById(R.id.k1_row6_col4);
		this.cumScoreViews[3] = (TextView) this
				.findViewById(R.id.k1_row6_col5);

		// These ids bt_k1_1 to bt_k1_5 are what KingSlotListener maps to rows 1 to 5.
		slotButtons[0] = (Button) this.findViewById(R.id.bt_k1_1);
		slotButtons[1] = (Button) this.findViewById(R.id.bt_k1_2);
		slotButtons[2] = (Button) this.findViewById(R.id.bt_k1_3);
		slotButtons[3] = (Button) this.findViewById(R.id.bt_k1_4);
		slotButtons[4] = (Button) this.findViewById(R.id.bt_k1_5);

		backButton = (Button) this.findViewById(R.id.bt_king1_b);
		forwardButton = (Button) this.findViewById(R.id.bt_king1_f);
		totalButton = (Button) this.findViewById(R.id.bt_totalScore);
		rowViews.add(row1Views);
		rowViews.add(row2Views);
		rowViews.add(row3Views);
		rowViews.add(row4Views);
		rowViews.add(row5Views);

		// One listener instance serves all five slot buttons; it tells them apart by view id.
		KingSlotListener slotButtonClickListener = new KingSlotListener(this);
		this.backButton.setOnClickListener(this);
		this.forwardButton.setOnClickListener(this);
		this.totalButton.setOnClickListener(this);
		slotButtons[0].setOnClickListener(slotButtonClickListener);
		slotButtons[1].setOnClickListener(slotButtonClickListener);
		slotButtons[2].setOnClickListener(slotButtonClickListener);
		slotButtons[3].setOnClickListener(slotButtonClickListener);
		slotButtons[4].setOnClickListener(slotButtonClickListener);


		refreshScreen();

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only a RESULT_OK return redraws; any other result leaves the sheet as it was.
		if (resultCode == RESULT_OK) {
			this.refreshScreen();

		}
	}
}
