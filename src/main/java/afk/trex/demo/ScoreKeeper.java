package afk.trex.demo;

import android.content.SharedPreferences;
import android.util.Log;

/**
 * Keeps per-hand scores and per-kingdom totals for four players numbered 1 to 4. Slot 0 of every
 * five-slot group is never written by a record method, so it stays 0.
 */
public final class ScoreKeeper {
	
	//scores[] elements hold the individual FINAL tallies for each hand, with index:  25 * (kingdom - 1) + 5 * (row - 1) + player
	//where player's numbers are 1 - 4. 0 is not used
	int [] scores;
	//totals for the game are stored here with index =  5 * (kingdom - 1) + player, where player = 1 - 4
	int[] totals;
	
	public int kingdom;
	private SharedPreferences prefs;
	
	private int[] roundScores;	//used internally to store temporary scores while calculating a hand's score
	
	//the player names
	public String player1, player2, player3, player4;
	//move codes recorded per row:
	//1 = recordSingleRound
	//2 = diamonds penalties (recordPenalties)
	//3 = queens points (recordPoints)
	//4 = bonus round (recordBonus)
	//5 = latoosh penalties (recordDeductions)
	int[] moves;
	public int row;
	public String[] players;	//cardinal array - var 0 not used
	
	/** Creates a score keeper that stores player names in the given preferences */
	public ScoreKeeper (SharedPreferences preferences){
		// The 100 slots are 4 kingdoms × 5 rows × 5 slots. For example, kingdom 2, row 3, player 4
		// is at 25 + 10 + 4 = 39.
		scores = new int[100];	//4 sets of 25 scores each, for kingdoms 1 - 4
		totals = new int[25]; //one var will not be used, but this makes indexing easier
		moves = new int[25];
		prefs = preferences;
		kingdom = 1;
		roundScores = new int[5];
	}
	
	/**
	 * Copies all five roundScores slots into the current row of the given kingdom, then refreshes
	 * totals. Row must be 1 to 5 and the kingdom 1 to 4, or the index leaves the array.
	 */
	private void storeRoundScores(int king){
		for (int i = 0; i < roundScores.length; i++){
			this.scores[25 * (king - 1)  + (row -1) * 5  + i] = roundScores[i];	//each kingdom holds 25 scores: row 1 fills 0 - 4, row 2 fills 5 - 9, etc.
			Log.d("kingdom scores", ""+(25 * (king - 1)  + (row -1) * 5  + i) + " ROW " + row + " score : " + roundScores[i] + " " + scores[25 * (king - 1)  + (row -1) * 5  + i]);
		}
		updateTotals();
	}
	private void recordMove(int move){
		// There is one move code per row, five per kingdom. For example, kingdom 4, row 5 is at 15
		// + 4 = 19.
		moves[(row - 1) + (kingdom - 1) * 5] = move;
		Log.d("game", "" + ((row - 1) + (kingdom - 1) * 5));
	}
	
	private void updateTotals(){
		int offset = (kingdom - 1) * 5;
		
		//each player's total sums that player's score over the 5 rows of the current kingdom
		for(int i = 1 + offset; i < offset + 5; i++){
			totals[i] = 0;
			for(int j = 0; j < 5; j++){
				totals[i] += this.scores[j * 5 + (kingdom - 1) * 25 + (i - offset)];
			}
		}//for
		
	}//update totals
	
	public final void loadPlayerNames(){
		//get the PlayerX elements from savefile, default is just the player numbers
		player1 = prefs.getString("_player1", "Player 1");
		player2 = prefs.getString("_player2", "Player 2");
		player3 = prefs.getString("_player3", "Player 3");
		player4 = prefs.getString("_player4", "Player 4");
		// An empty entry at index 0 lets player numbers index the array directly. Names are saved
		// right back, so the defaults are stored too.
		players = new String[] {"", player1, player2, player3, player4};
		savePlayerNames();
	}//load player names
	
	/**
	 * queens must be 1 to 4 or the index fails. A jacks value outside 1 to 4, or equal to queens,
	 * counts as no second player. For example, queens 2 and jacks 3 give -150 and +75. Slots are
	 * cleared first so values from the previous record do not stay behind.
	 */
	public final void recordSingleRound(int queens, int jacks){
		for (int i = 0; i < roundScores.length; i++){
			roundScores[i] = 0;
		}
		//a valid second player that differs from the first: double penalty and a bonus for the second
		if (jacks > 0 && jacks <= 4 && jacks != queens){
			
			roundScores[queens] -= 150;
			roundScores[jacks] += 75;
		}//if second player given
		else {
			//just penalty points
			roundScores[queens] -= 75;
		}
		
		storeRoundScores(kingdom);
		recordMove(1);
	}

	/**
	 * Each penalty is worth -10, so 3 gives -30. All four player slots are overwritten, so nothing
	 * needs clearing.
	 */
	public final void recordPenalties(int player1, int player2, int player3, int player4){
		//we do not use 0
		roundScores[1] = player1 * -10;
		roundScores[2] = player2 * -10;
		roundScores[3] = player3 * -10;
		roundScores[4] = player4 * -10;
		storeRoundScores(kingdom);
		recordMove(2);
	}

	/**
	 * Needs at least four names or indexing fails; extra names are ignored. The players array is
	 * not rebuilt here.
	 */
	public final void setPlayerNames(String ... names){
		player1 = names[0];
		player2 = names[1];
		player3 = names[2];
		player4 = names[3];
		
		savePlayerNames();
	}
	
	public final void savePlayerNames(){
		
		// Each name is committed on its own edit.
		prefs.edit().putString("_player1", player1).commit();
		prefs.edit().putString("_player2", player2).commit();
		prefs.edit().putString("_player3", player3).commit();
		prefs.edit().putString("_player4", player4).commit();
		
	}//save player 

	public final void recordPoints(int player1, int player2, int player3, int player4){
		//we do not use 0
		roundScores[1] = player1;
		roundScores[2] = player2;
		roundScores[3] = player3;
		roundScores[4] = player4;
		storeRoundScores(kingdom);
		recordMove(3);
	}

	public final void recordBonus(int player1, int player2, int player3, int player4){
		//we do not use 0 for players
		roundScores[1] = player1 * 50;
		roundScores[2] = player2 * 50;
		roundScores[3] = player3 * 50;
		roundScores[4] = player4 * 50;
		storeRoundScores(kingdom);
		recordMove(4);
	}
	public final void recordDeductions(int player1, int player2, int player3, int player4){
		//we do not use 0 for players
		roundScores[1] = player1 * -15;
		roundScores[2] = player2 * -15;
		roundScores[3] = player3 * -15;
		roundScores[4] = player4 * -15;
		storeRoundScores(kingdom);
		recordMove(5);
	}

}
