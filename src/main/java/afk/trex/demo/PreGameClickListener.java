package afk.trex.demo;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * onClick listener that saves the four entered player names and closes PreGame  */
final class PreGameClickListener implements View.OnClickListener {
	
	final PreGame preGame;
	
	PreGameClickListener(PreGame preGame){
		this.preGame = preGame;
	}
	
	@Override
	public final void onClick(View v){
		//read in the names
		String p1 = preGame.player1Edit.getText().toString();
		String p2 = preGame.player2Edit.getText().toString();
		String p3 = preGame.player3Edit.getText().toString();
		String p4 = preGame.player4Edit.getText().toString(); 
		
		p1 = PreGame.getPlayerName(p1);
		p2 = PreGame.getPlayerName(p2);
		p3 = PreGame.getPlayerName(p3);
		p4 = PreGame.getPlayerName(p4);

		Context context = preGame.getBaseContext();
		String msg = context.getString(R.string.enterAllPlayers);
		
		// All four names must be non-empty. The prefs clear must come before the flag and name
		// writes, because clearing afterwards would erase them.
		if (p1.length() > 0 && p2.length() > 0 && p3.length() > 0 && p4.length() > 0) {
			//gets rid of old player names if there were any
			preGame.prefs.edit().clear().commit();
			//mark that a game exists
			preGame.prefs.edit().putInt("_gameExists", 1).commit();
			//saves player names now to settings file
			preGame.store.setPlayerNames(p1, p2, p3, p4);
			preGame.store.savePlayerNames();
			
			// RESULT_OK is set only on this path, once names and the game flag are stored.
			preGame.setResult(Activity.RESULT_OK);
			preGame.finish();
		} else {
			Toast.makeText(preGame.getBaseContext(), msg, Toast.LENGTH_SHORT).show();

		}//else
	}//onClick

}//pre game listener class
