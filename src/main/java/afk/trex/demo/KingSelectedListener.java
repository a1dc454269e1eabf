/*
 * Copies the king spinner's position into the gameK field kingChoice, which KingsDoneListener
 * reads when Done is pressed; if the selection is lost, the field goes back to the prompt value 0.
 */
package afk.trex.demo;

import android.view.View;
import android.widget.AdapterView;

/**
 * Keeps the position chosen on the king spinner: 0 is the prompt, 1 to 4 the player who took the
 * king  */
final class KingSelectedListener implements AdapterView.OnItemSelectedListener {

	final gameK game;

	KingSelectedListener(gameK game){
		this.game = game;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		game.kingChoice = position;
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
		game.kingChoice = 0;
	}
}//listener
