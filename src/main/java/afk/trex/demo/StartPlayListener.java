package afk.trex.demo;

import android.content.DialogInterface;

/*
 * Dialog listener that starts the game activity from the Start screen  */
final class StartPlayListener implements
		DialogInterface.OnClickListener {
	
	final Start start;
	
	StartPlayListener(Start start){
		this.start = start;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Plain start with no request code, so no result comes back to start.
		start.startActivity(start.gameIntent);

	}//on click

}//listener
