/*
 * Handles a press on any of the five slot buttons: it records the pressed row in Game.store.row,
 * works out which games may go in that slot, and shows them in Game's gameDialog with a
 * GameChoiceListener for the current kingdom. An empty slot offers each game not yet used in the
 * kingdom; a filled slot offers only the game already stored there.
 */
package afk.trex.demo;

import android.view.View;

final class KingSlotListener implements View.OnClickListener {
	final Game game;

	KingSlotListener(Game game) {
		this.game = game;
	}

	public final void onClick(View v) {
		// container for game strings to be displayed.
		String gamesList[] = new String[5];

		switch (v.getId()) {
		case R.id.bt_k1_1:

			Game.store.row = 1;
			break;
		case R.id.bt_k1_2:

			Game.store.row = 2;
			break;
		case R.id.bt_k1_3:

			Game.store.row = 3;
			break;
		case R.id.bt_k1_4:

			Game.store.row = 4;
			break;
		case R.id.bt_k1_5:

			Game.store.row = 5;
			break;
		}

		// used[i] is true when game code i+1 is already used in this kingdom.
		boolean used[] = new boolean[5];
		used[0] = game.isInCurrentKing(1);
		used[1] = game.isInCurrentKing(2);
		used[2] = game.isInCurrentKing(3);
		used[3] = game.isInCurrentKing(4);
		used[4] = game.isInCurrentKing(5);
		String emptyString = game.getString(R.string.empty);
		String skGame = game.getString(R.string.kgame);
		String sdGame = game.getString(R.string.dgame);
		String sqGame = game.getString(R.string.qgame);
		String stGame = game.getString(R.string.tgame);
		String slGame = game.getString(R.string.lgame);

			int count = 0;
			// A game stays listed if it is unused in this kingdom or is the one already in this
			// slot, and count tallies the listed ones. E.g. kingdom 1, row 3, moves[0..4] = 1, 2,
			// 0, 0, 0 lists Q, T and L with count 3.
			for (int loopCounter = 0; loopCounter < 5; loopCounter++)
				if (used[loopCounter] && Game.store.moves[(Game.store.row - 1)+(Game.store.kingdom - 1)*5] != loopCounter + 1)
					gamesList[loopCounter] = emptyString;
				else {
					count++;
					switch (loopCounter) {
					case 0:
						gamesList[0] = skGame;
						break;
					case 1:
						gamesList[1] = sdGame;
						break;
					case 2:
						gamesList[2] = sqGame;
						break;
					case 3:
						gamesList[3] = stGame;
						break;
					case 4:
						gamesList[4] = slGame;
						break;
					}
				}

			CharSequence[] gameArray = new CharSequence[Game.store.moves[(Game.store.row - 1)+(Game.store.kingdom - 1)*5] != 0 ? 1
					: count];

			if (Game.store.moves[(Game.store.row - 1)+(Game.store.kingdom - 1)*5] == 0) {
				// Compares references, so it relies on unlisted entries holding the very
				// emptyString object set above.
				for (int loopCounter = 0, arrayCounter = 0; loopCounter < 5; loopCounter++)

					if (gamesList[loopCounter] != emptyString)
						gameArray[arrayCounter++] = gamesList[loopCounter];

			} else
				switch (game.codeOf(Game.store.moves[(Game.store.row - 1)+(Game.store.kingdom - 1)*5])
						.charAt(0)) {
				case 'K':
					gameArray[0] = skGame;
					break;
				case 'D':
					gameArray[0] = sdGame;
					break;
				case 'Q':
					gameArray[0] = sqGame;
					break;
				case 'T':
					gameArray[0] = stGame;
					break;
				case 'L':
					gameArray[0] = slGame;
					break;

				default:
					gameArray[0] = " - ";
					break;
				}

			game.gameDialog.setItems(gameArray, new GameChoiceListener(game,
					gameArray, Game.store.kingdom));
			game.gameDialog.create().show();

		}
	}
