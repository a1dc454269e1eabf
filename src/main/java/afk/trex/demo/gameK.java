/*
 * Shows the kings input screen: two spinners list the four stored player names behind a leading
 * placeholder entry, and a done button hands off to a separate listener. The activity only builds
 * the views and loads a banner ad; selection handling and recording are left to the listeners it
 * passes itself to, which can reach the package-visible playerChoice and kingChoice fields. The ad
 * view is kept in a field so onDestroy can release it.
 */
package afk.trex.demo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the user interface for the kings game */
public class gameK extends Activity {
	
	int playerChoice, kingChoice;
	private Spinner kingSpinner, playerSpinner;
	private Button doneButton;
	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_kings);
		
		kingSpinner = (Spinner)findViewById(R.id.spinner_king);
		playerSpinner = (Spinner)findViewById(R.id.spinner_k);
		doneButton = (Button)findViewById(R.id.bt_K_done);
		// Both choices start at 0, the position of each list's leading placeholder entry.
		playerChoice = 0;
		kingChoice = 0;
		adView = (AdView)findViewById(R.id.K_adView);
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);
		
		List<String> list = new ArrayList<String>();
		
		list.add(this.getString(R.string.playerSelect));
		list.add(Game.store.player1);
		list.add(Game.store.player2);
		list.add(Game.store.player3);
		list.add(Game.store.player4);
		ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
		
		adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		playerSpinner.setAdapter(adapter2);
		
		kingSpinner.setPrompt(this.getString(R.string.king_prompt));
		playerSpinner.setPrompt(this.getString(R.string.tv_double2));
		
		ArrayAdapter<String> adapter3;
		List<String> list2 = new ArrayList<String>();
		list2.add(" - ");
		list2.add(Game.store.player1);
		list2.add(Game.store.player2);
		list2.add(Game.store.player3);
		list2.add(Game.store.player4);
		adapter3 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list2);
		
		adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// kingSpinner receives the list that starts with the select prompt, and playerSpinner's
		// earlier adapter is replaced on the next line, so it ends up with the " - " list.
		kingSpinner.setAdapter(adapter2);
		playerSpinner.setAdapter(adapter3);
		
		kingSpinner.setOnItemSelectedListener(new KingSelectedListener(this));
		playerSpinner.setOnItemSelectedListener(new PlayerSelectedListener(this));
		doneButton.setOnClickListener(new KingsDoneListener(this));
		
	}

	@Override
	public void onDestroy(){
		// The ad view is released before super.onDestroy, and the null check covers a layout
		// without it.
		if(adView != null) adView.destroy();
		super.onDestroy();
	}

}//king's game
