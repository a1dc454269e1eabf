/*
 * Main menu: start opens PreGame for result, resume shows a toast, upgrade opens the store page in
 * a viewer. When PreGame returns RESULT_OK the Game sheet is started; other results do nothing.
 */
package afk.trex.demo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class Start extends Activity implements View.OnClickListener {

	Intent newGameIntent, gameIntent;

	private Button startButton, resumeButton, upgradeButton;

	private AlertDialog menuDialog;

	private final String storeUrl= "https://play.google.com/store/apps/details?id=afk.trex.calc";
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// The request code is not checked; any RESULT_OK return starts the Game activity.
		switch (resultCode) {
		case RESULT_OK:{ // players entered, start the game sheet

			startActivity(gameIntent);
			break;}

		default:{}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_start:
			// Request code 1; the answer arrives in onActivityResult above.
			startActivityForResult(newGameIntent, 1);
			break;
		case R.id.bt_resume:
			Toast.makeText(this, getString(R.string.feature),
					Toast.LENGTH_SHORT).show();
			break;
		case R.id.bt_upgrade:

			// ACTION_VIEW on the store address lets the system pick the app that opens it; the
			// case then falls into default, which only breaks.
			Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl));
			startActivity(intent1);

		default:
			break;
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.start_menu);

		newGameIntent = new Intent(this, PreGame.class);
		// Reused by onActivityResult each time the player screen returns OK.
		gameIntent = new Intent(this, Game.class);
		((TextView) findViewById(R.id.tv_versionName)).setText(
				getString(R.string.version) + " " + getString(R.string.VERSION));

		startButton = (Button) findViewById(R.id.bt_start);
		resumeButton = (Button) findViewById(R.id.bt_resume);
		upgradeButton = (Button) findViewById(R.id.bt_upgrade);

		startButton.setOnClickListener(this);
		resumeButton.setOnClickListener(this);
		upgradeButton.setOnClickListener(this);

		// Continue dialog titled and worded from string resources, with a new-game button handled
		// by StartGameListener and a resume-existing button by StartPlayListener.
		menuDialog = new AlertDialog.Builder(this).create();
		menuDialog.setTitle(getString(R.string.Continue));
		menuDialog.setMessage(getString(R.string.prompt_dataOverwrite));
		menuDialog.setButton(getString(R.string.bt_startNewGame),
				new StartGameListener(this));
		menuDialog.setButton2(getString(R.string.bt_resumeExisting), new StartPlayListener(this));

	}

}
