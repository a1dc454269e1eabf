package afk.trex.demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the input data for a queen game  */
public class gameQ extends Activity implements View.OnClickListener {
	
	/**
	 * Zero-based: scores[0] to scores[3] belong to players 1 to 4. The array lives as long as the
	 * activity and is only added to.
	 */
	private int[] scores = new int[4];
	/** The 8 spinners: four for the players and four for the matching doubling selections */
	private Spinner player1Spinner, player2Spinner, player3Spinner, player4Spinner, value1Spinner, value2Spinner,
		value3Spinner,value4Spinner;
	
	/** Done button */
	private Button doneButton;	
	
	/**
	 * Checks value and player, and subtracts or adds points to scores element
	 * @param value double value selection
	 * @param player the player who took the queen in that row */
	private void applyPenalty(int value, int player){
		//if the selections were initialized correctly
		if (player != 0){
			//if valid double selection
			if (value > 0 && value <= 4 && value -1 != player - 1){
				scores[player - 1] -= 50;
				scores[value - 1] += 25;
			} 
			else {
				scores[player - 1] -= 25;
			}
		}//only if the player was initialized correctly
	}//applyPenalty
	
	/** For handling clicks of the done button */
	@Override
	public void onClick(View v) {
		switch (v.getId()){
		case R.id.Q_done:
			// For an ArrayAdapter the item id equals the position, so 0 means the prompt is still
			// selected. Nothing is scored until all four rows have a player.
			if(player1Spinner.getSelectedItemId() != 0 && player2Spinner.getSelectedItemId() != 0
					&& player3Spinner.getSelectedItemId() != 0 && player4Spinner.getSelectedItemId() != 0){
				// The rows are applied independently, so a player chosen in several rows collects
				// each penalty.
				applyPenalty (value1Spinner.getSelectedItemPosition(), player1Spinner.getSelectedItemPosition());
				applyPenalty (value2Spinner.getSelectedItemPosition(), player2Spinner.getSelectedItemPosition());
				applyPenalty (value3Spinner.getSelectedItemPosition(), player3Spinner.getSelectedItemPosition());
				applyPenalty (value4Spinner.getSelectedItemPosition(), player4Spinner.getSelectedItemPosition());
				//update game 
				Game.store.recordPoints(scores[0], scores[1], scores[2], scores[3]);
				
				// The result is set after recordPoints has stored scores[0] to scores[3] as
				// players 1 to 4 in the current row.
				setResult(Activity.RESULT_OK);
				finish();
			} else {
				Toast.makeText(this.getBaseContext(), this.getString(R.string.notDone), Toast.LENGTH_SHORT).show();
			}
			
			break;

		default:
			//do nothing
			break;
		}//switch
		
	}//onClick


	/** onCreate
	 * Create the layout, spinners, buttons, and ad. Load string and layouts */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_queens);
		player1Spinner = (Spinner)findViewById(R.id.spinQ_p1);
		player2Spinner = (Spinner)findViewById(R.id.spinQ_p2);
		player3Spinner = (Spinner)findViewById(R.id.spinQ_p3);
		player4Spinner = (Spinner)findViewById(R.id.spinQ_p4);
		
		value1Spinner = (Spinner)findViewById(R.id.spinQ_d1);
		value2Spinner = (Spinner)findViewById(R.id.spinQ_d2);
		value3Spinner = (Spinner)findViewById(R.id.spinQ_d3);
		value4Spinner = (Spinner)findViewById(R.id.spinQ_d4);
		
		
		doneButton = (Button)findViewById(R.id.Q_done);
		doneButton.setOnClickListener(this);
		
		
		AdView adView = (AdView)findViewById(R.id.Q_adView);
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);	
		
		//list that holds the four players
		List<String> list = new ArrayList<String>();
		List<String> list2 = new ArrayList<String>();
		
		list.add(this.getString(R.string.selectPlayer));
		list.add(Game.store.player1);
		list.add(Game.store.player2);
		list.add(Game.store.player3);
		list.add(Game.store.player4);
		
		//list for players, and the double points held
		list2.add(" - ");
		list2.add(Game.store.player1);
		list2.add(Game.store.player2);
		list2.add(Game.store.player3);
		list2.add(Game.store.player4);
		
		ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
		ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list2);
		
		adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		//player spinners get the select prompt list, value spinners the " - " list
		player1Spinner.setAdapter(adapter2);
		player2Spinner.setAdapter(adapter2);
		player3Spinner.setAdapter(adapter2);
		player4Spinner.setAdapter(adapter2);
		
		value1Spinner.setAdapter(adapter3);
		value2Spinner.setAdapter(adapter3);
		value3Spinner.setAdapter(adapter3);
		value4Spinner.setAdapter(adapter3);
		
		//set promt titles
		player1Spinner.setPrompt(this.getString(R.string.prompt1));
		player2Spinner.setPrompt(this.getString(R.string.prompt2));
		player3Spinner.setPrompt(this.getString(R.string.prompt3));
		player4Spinner.setPrompt(this.getString(R.string.prompt4));
		
		value1Spinner.setPrompt(this.getString(R.string.tv_double2));
		value2Spinner.setPrompt(this.getString(R.string.tv_double2));
		value3Spinner.setPrompt(this.getString(R.string.tv_double2));
		value4Spinner.setPrompt(this.getString(R.string.tv_double2));
		
	}//onCreate
}//queens activity class
