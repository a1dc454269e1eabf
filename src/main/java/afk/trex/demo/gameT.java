/*
 * Collects a finishing order for the four players: each of four spinners picks who took that
 * place, all sharing one list whose position 0 is a dash and positions 1 to 4 are the stored
 * names. The done button's listener receives this activity, and the static isRankingValid check
 * reads its choices array, indexed 1 to 4 with slot 0 unused, showing a toast when the order is
 * incomplete or repeats a player.
 */
package afk.trex.demo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * UI for T-Rex game. Handles the four ranking spinners  */
public class gameT extends Activity {
	
	Spinner spinner1, spinner2, spinner3, spinner4;
	int[] choices;
	private boolean[] chosen;
	private Button doneButton;
	private List<String> options;
	private ArrayAdapter<String> adapter;

	/**
	 * Checks that every spinner has a selection and that no entry was picked twice,
	 * showing a toast otherwise
	 * 
	 * @return true if the choices can be used */
	static boolean isRankingValid(gameT game){
		boolean valid = true;
		// Any slot still at 0 means that spinner was left on the dash, which gives the notDone
		// toast instead.
		if (game.choices[1] != 0 && game.choices[2] != 0 && game.choices[3] != 0 && game.choices[4] != 0){
			// Joins the array as text, e.g. {0,2,1,4,3} gives "[0 2 1 4 3]"; since only four slots
			// hold player numbers, finding each of 1 to 4 means each appears once, while
			// {0,1,1,3,4} lacks "2" and fails.
			String s = Arrays.toString(game.choices).replace(", ", " ");
			if (!s.contains("1") || !s.contains("2") || !s.contains("3") || !s.contains("4")){
				Toast.makeText(game.getBaseContext(), game.getString(R.string.moreThanOnce), Toast.LENGTH_SHORT).show();
				valid = false;
			}
		} else {
			Toast.makeText(game.getBaseContext(), game.getString(R.string.notDone), Toast.LENGTH_SHORT).show();
			valid = false;
		}
		return valid;
	}//isRankingValid

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_trex);
		choices = new int[5];
		
		AdView adView = (AdView)findViewById(R.id.T_adView);
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);
		
		spinner1 = (Spinner)findViewById(R.id.sp_trex1);
		spinner2 = (Spinner)findViewById(R.id.sp_trex2);
		spinner3 = (Spinner)findViewById(R.id.sp_trex3);
		spinner4 = (Spinner)findViewById(R.id.sp_trex4);
		
		doneButton = (Button)findViewById(R.id.T_done);
		
		spinner1.setPrompt(this.getString(R.string.first));
		spinner2.setPrompt(this.getString(R.string.second));
		spinner3.setPrompt(this.getString(R.string.third));
		spinner4.setPrompt(this.getString(R.string.fourth));
		
		chosen = new boolean[5]; //id 0 unused
		
		chosen[0] = false;
		chosen[1] = false;
		chosen[2] = false;
		chosen[3] = false;
		chosen[4] = false;
		
		options = new ArrayList<String>();
		
		options.add("  -  ");
		options.add(Game.store.player1);
		options.add(Game.store.player2);
		options.add(Game.store.player3);
		options.add(Game.store.player4);
		
		// One adapter serves all four spinners, so position k in any of them is player k.
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, options);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner1.setAdapter(adapter);
		spinner2.setAdapter(adapter);
		spinner3.setAdapter(adapter);
		spinner4.setAdapter(adapter);
		
		doneButton.setOnClickListener(new TrexDoneListener(this));
	}
}//TRex class
