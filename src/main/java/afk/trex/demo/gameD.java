package afk.trex.demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

/**
 * Handles the input data for a diamonds game  */
public class gameD extends Activity implements View.OnClickListener {
	
	/** number of Diamond points player has ;) */
	public int count1, count2, count3, count4;
	
	/** Sum of the Diamond points */
	public int total;
	
	/** Buttons that add to Diamond points of the various players */
	public Button up1Button, up2Button, up3Button, up4Button;
	
	/** Buttons that subtract from  Diamond points of the various players */
	public Button down1Button, down2Button, down3Button, down4Button;
	
	/** The various labels */
	public TextView player1Label, player2Label, player3Label, player4Label, counter1Label, counter2Label, counter3Label, counter4Label;
	
	/** The done button */
	public Button doneButton; 
	

	/**
	 * Returns sum of Diamond point of all the players
	 * 
	 * @return Sum of the 4 counts*/
	private int totalCount(){
		// This is the live sum; the total field does not follow clicks.
		return count1 + count2 + count3 + count4;
	}//totalCount
	
	/**
	 * Increments the argument passed in and returns it if total diamond points is under 13
	 * Otherwise just returns the passed in parameter
	 * 
	 * @param count -Current number of player points
	 * 
	 * @return count or count++ */
	private int incrementIfUnder(int count){
		// An increment is allowed only while the sum is below 13, so the sum never exceeds 13. At
		// 12 one more point is accepted, and after that every up button does nothing.
		if (totalCount() < 13){
			return count + 1;
		} else {
			return count;
		}
	}//incrementIfUnder
	
	/**
	 * This method checks the parameter and updates the counter label that corresponds to the player
	 * 
	 * @param i -player number */
	private void updateCounter(int i){
		if (i == 1){
			counter1Label.setText(String.valueOf(count1));
		} else if (i == 2){
			counter2Label.setText(String.valueOf(count2));
		} else if (i == 3){
			counter3Label.setText(String.valueOf(count3));
		} else if (i == 4){
			counter4Label.setText(String.valueOf(count4));
		}
		
	}//update
		
	/** Simply decrements player's count if it is over 0
	 * 
	 * @param count player's diamond point count before decrement
	 * 
	 * @return decremented count if over 0, otherwise the parameter passed in*/
	private static int decrement(int count){
		// Counts never drop below 0.
		if (count > 0){
			return count - 1;
		} else {
			return count;
		}
	}//decrement

	/**
	 * Handles onClick events for clickables in game_diamonds view */
	@Override
	public void onClick(View v) {
		// Each up or down button changes one player's count, then redraws only that player's
		// label.
		switch (v.getId()){
		case  (R.id.L_up1):
			count1 = incrementIfUnder(count1);
			updateCounter(1);
			break;
			
		case R.id.L_down1:
			count1 = decrement(count1);
			updateCounter(1);
			break;
			
		case (R.id.L_up2):
			count2 = incrementIfUnder(count2);
			updateCounter(2);
			break;
		case R.id.L_down2:
			count2 = decrement(count2);
			updateCounter(2);
			break;
			
		case (R.id.L_up3):
			count3 = incrementIfUnder(count3);
			updateCounter(3);
			break;
			
		case R.id.L_down3:
			count3 = decrement(count3);
			updateCounter(3);
			break;
			
			
		case (R.id.L_up4):
			count4 = incrementIfUnder(count4);
			updateCounter(4);
			break;
			
		case R.id.L_down4:
			count4 = decrement(count4);
			updateCounter(4);
			break;
			
		case R.id.L_done:
			// Done is accepted only when all 13 points are assigned. Since increments stop at 13,
			// the else branch means exactly 13. For example, a sum of 10 shows 3 left.
			if (totalCount() < 13){
				String msg = this.getString(R.string.thereAre) + (13 - totalCount()) + this.getString(R.string.pointsLeft);
				Toast.makeText(this.getBaseContext(), msg, Toast.LENGTH_SHORT).show();
			}//if not able to exit
			else{
				//update the game 
				Game.store.recordPenalties(count1, count2, count3, count4);
				// The result is set after recordPenalties has stored -10 per point in the current
				// row. For example, counts 5, 4, 3, 1 become -50, -40, -30, -10.
				setResult(Activity.RESULT_OK);
				finish();
			}//else
			
			break;
			default:
				//do nothing
				break;
		}//switch
		
	}//onClick

	/**
	 * Creates the layout and initializes the adView, buttons, labels */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This layout uses the same L_ button and label ids as the Latoosh screen, so onClick
		// matches them by those ids.
		setContentView(R.layout.game_diamonds);
		up1Button = (Button)findViewById(R.id.L_up1);
		up2Button = (Button)findViewById(R.id.L_up2);
		up3Button = (Button)findViewById(R.id.L_up3);
		up4Button = (Button)findViewById(R.id.L_up4);
		
		down1Button = (Button)findViewById(R.id.L_down1);
		down2Button = (Button)findViewById(R.id.L_down2);
		down3Button = (Button)findViewById(R.id.L_down3);
		down4Button = (Button)findViewById(R.id.L_down4);
		
		doneButton = (Button)findViewById(R.id.L_done);
		
		up1Button.setOnClickListener(this);
		up2Button.setOnClickListener(this);
		up3Button.setOnClickListener(this);
		up4Button.setOnClickListener(this);
		
		down1Button.setOnClickListener(this);
		down2Button.setOnClickListener(this);
		down3Button.setOnClickListener(this);
		down4Button.setOnClickListener(this);
		
		doneButton.setOnClickListener(this);
		
		AdView adView = (AdView)findViewById(R.id.D_adView);
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);
		
		//player labels
		player1Label = (TextView)findViewById(R.id.L_player1);
		player2Label = (TextView)findViewById(R.id.L_player2);
		player3Label = (TextView)findViewById(R.id.L_player3);
		player4Label = (TextView)findViewById(R.id.L_player4);
		
		//counters 
		counter1Label = (TextView)findViewById(R.id.L_counter1); 
		counter2Label = (TextView)findViewById(R.id.L_counter2); 
		counter3Label = (TextView)findViewById(R.id.L_counter3); 
		counter4Label = (TextView)findViewById(R.id.L_counter4); 
		
		//set counts to zeros
		count1 = 0;
		count2 = 0;
		count3 = 0;
		count4 = 0;
		
		// Set only here, so it is always 0. Use totalCount() for the current sum.
		total = totalCount();
		
		// Player names must already be loaded into Game.store. A null name makes toString() throw.
		player1Label.setText(Game.store.player1.toString());
		player2Label.setText(Game.store.player2.toString());
		player3Label.setText(Game.store.player3.toString());
		player4Label.setText(Game.store.player4.toString());
	}
}
