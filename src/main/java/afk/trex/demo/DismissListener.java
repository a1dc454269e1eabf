/*
 * Dialog button handler that just closes its dialog; onClick uses neither the held Game nor the
 * button.
 */
package afk.trex.demo;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnClickListener {

	final Game game;

	DismissListener(Game game) {
		this.game = game;
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
