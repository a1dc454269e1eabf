package afk.trex.demo;

import android.content.DialogInterface;

/**
 * Dialog listener that starts the new game activity for a result  */
final class StartGameListener implements DialogInterface.OnClickListener {
	
	final Start start;
	
	StartGameListener(Start start){
		this.start = start;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		
		// Request code 1 identifies this launch when the new game activity returns its result to
		// start.
		start.startActivityForResult(start.newGameIntent, 1);
		
	}//on click
}//listener
