/*
 * Starts the score-entry activity for the game picked in the game-choice dialog, using the kingdom
 * as request code so it comes back to Game's onActivityResult.
 */
package afk.trex.demo;

import android.content.DialogInterface;

final class GameChoiceListener implements DialogInterface.OnClickListener {

	final Game game;

	private final CharSequence titles[];
	private final int king;

	GameChoiceListener(Game game, CharSequence titles[], int king) {
		this.game = game;
		this.titles = titles;
		this.king = king;
	}

	public final void onClick(DialogInterface dialog, int index) {
		int gameCode = 0;

		// The picked title's second character gives the code, matching the letters codeOf returns
		// for 1 to 5; a title shorter than two characters throws StringIndexOutOfBoundsException.
		switch (titles[index].charAt(1)) {
		case ('K'):
			gameCode = 1;
			break;
		case ('D'):
			gameCode = 2;
			break;
		case ('Q'):
			gameCode = 3;
			break;
		case ('T'):
			gameCode = 4;
			break;
		case ('L'):
			gameCode = 5;
			break;
		}
		// gameCode 0 means no match, and nothing is started.
		switch (gameCode) {
		case (1): // K Game
			game.startActivityForResult(game.kingIntent, king);
			break;
		case (2): // D Game
			game.startActivityForResult(game.dGameIntent, king);
			break;
		case (3): // Q Game
			game.startActivityForResult(game.qGameIntent, king);
			break;
		case (4): // T Game
			game.startActivityForResult(game.tGameIntent, king);
			break;
		case (5): // L Game
			game.startActivityForResult(game.lGameIntent, king);
			break;
		}

	}
}
