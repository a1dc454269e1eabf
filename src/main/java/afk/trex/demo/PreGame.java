/*
 * Player entry screen: binds four name fields and a save button whose clicks go to
 * PreGameClickListener, and builds a ScoreKeeper over the default shared preferences.
 */
package afk.trex.demo;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.EditText;

public class PreGame extends Activity {

	EditText player1Edit, player2Edit, player3Edit, player4Edit;

	SharedPreferences prefs;

	ScoreKeeper store;

	private Button saveButton;

	private static final int maxNameLength = 5;

	// cuts names longer than five characters and marks them with a dot
	static String getPlayerName(String name) {
		// Names up to five characters pass unchanged; longer ones keep the first five plus a dot,
		// e.g. "Alexander" becomes "Alexa."; a null name throws NullPointerException.
		return name.length() > maxNameLength ? name.substring(0, maxNameLength) + "." : name;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.players);

		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		store = new ScoreKeeper(prefs);
		
		player1Edit = (EditText) findViewById(R.id.et_p1);
		player2Edit = (EditText) findViewById(R.id.et_p2);
		player3Edit = (EditText) findViewById(R.id.et_p3);
		player4Edit = (EditText) findViewById(R.id.et_p4);

		saveButton = (Button) findViewById(R.id.bt_save);
		saveButton.setOnClickListener( new PreGameClickListener(this));

	}

}
