/*
 * Reads the four rank spinners into gameT.choices and lets gameT.isRankingValid vet them. A valid
 * ranking is turned into bonus shares for each player, which go to Game.store before the screen
 * closes with OK; an invalid ranking leaves the screen open.
 */
package afk.trex.demo;

import android.app.Activity;
import android.view.View;

/**
 * Done button of the Trex game: the players ranked first to fourth get 4, 3, 2 and 1 bonus
 * shares  */
final class TrexDoneListener implements View.OnClickListener {

	final gameT game;

	TrexDoneListener(gameT game){
		this.game = game;
	}

	@Override
	public final void onClick(View v){
		// choices[place] is the player (1 to 4) ranked at that place
		game.choices[1] = game.spinner1.getSelectedItemPosition();
		game.choices[2] = game.spinner2.getSelectedItemPosition();
		game.choices[3] = game.spinner3.getSelectedItemPosition();
		game.choices[4] = game.spinner4.getSelectedItemPosition();

		if (gameT.isRankingValid(game)){
			// bonus[player], index 0 unused
			int[] bonus = new int[5];
			for (int place = 1; place <= 4; place++){
				// Place 1 gives 4 and place 4 gives 1, so ranking 3, 1, 4, 2 yields bonus[1..4] =
				// 3, 1, 4, 2, which the tests see as 150, 50, 200, 100.
				bonus[game.choices[place]] = 5 - place;
			}
			Game.store.recordBonus(bonus[1], bonus[2], bonus[3], bonus[4]);
			game.setResult(Activity.RESULT_OK);
			game.finish();
		}
	}//onClick
}//listener
