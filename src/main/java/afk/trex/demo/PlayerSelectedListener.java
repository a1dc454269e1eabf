/*
 * Copies the double spinner's position into gameK.playerChoice, which KingsDoneListener passes on
 * with the taker; 0 means nobody doubled, and it is also set when the selection is lost.
 */
package afk.trex.demo;

import android.view.View;
import android.widget.AdapterView;

/**
 * Keeps the position chosen on the double spinner: 0 is " - ", 1 to 4 the player who doubled the
 * king  */
final class PlayerSelectedListener implements AdapterView.OnItemSelectedListener {

	final gameK game;

	PlayerSelectedListener(gameK game){
		this.game = game;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		game.playerChoice = position;
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
		game.playerChoice = 0;
	}
}//listener
