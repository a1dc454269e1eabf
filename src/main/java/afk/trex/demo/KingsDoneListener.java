/*
 * Reads the two positions that the spinner listeners left in gameK and hands them to Game.store,
 * which closes the screen with an OK result. While the king spinner still shows its prompt, the
 * screen stays open and shows a toast instead.
 */
package afk.trex.demo;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

/**
 * Done button of the king game: records the round once a taker is chosen and closes gameK  */
final class KingsDoneListener implements View.OnClickListener {

	final gameK game;

	KingsDoneListener(gameK game){
		this.game = game;
	}

	@Override
	public final void onClick(View v){
		if (game.kingChoice != 0){
			// A playerChoice of 0 means nobody doubled; the tests expect taker 4 undoubled to cost
			// -75.
			Game.store.recordSingleRound(game.kingChoice, game.playerChoice);
			game.setResult(Activity.RESULT_OK);
			game.finish();
		} else {
			Toast.makeText(game.getBaseContext(), game.getString(R.string.notDone), Toast.LENGTH_SHORT).show();
		}
	}//onClick
}//listener
