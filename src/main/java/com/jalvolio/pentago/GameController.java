/*
 * Runs one two-player game: it builds a GamePlayer for each side, applies each ball placement and
 * quadrant rotation to the Board, hands the turn between sides, and keeps the latest turn for
 * getLastMove. Players are numbered 1 and -1; placeBall never changes the turn, and only
 * rotateSquare passes it on or ends the game. After each step the opponent is told of the move,
 * and at game end the result goes to analytics and the view's status.
 */
package com.jalvolio.pentago;

import com.jalvolio.pentago.analytics.AnalyticsListener;

import java.util.Calendar;
import java.util.HashMap;

public class GameController implements GameControl{
	/**
	 * Index 0 holds player number 1 and index 1 holds player number -1.
	 */
	private final GamePlayer[] players;
	private Board board;
	private GameState state;
	/**
	 * Either 1 or -1; flipped by negation after each rotation that does not end the game.
	 */
	private int currentPlayer;
	/**
	 * Reused for every turn, so each call overwrites the put and rotate fields left by the
	 * previous one.
	 */
	private ProtoTurnBuilder turnBuilder;
	private PlayerPair currentGame;
	private long startTime;
	private final AnalyticsListener eventLogger;
	/**
	 * Number of balls on the board; at 36 the board is full.
	 */
	private int moveCount;
	private final GameFragment view;
	
	public GameController(GameFragment view, AnalyticsListener eventLogger) {
		this.eventLogger = eventLogger;
		state = GameState.NotStarted;
		players = new GamePlayer[2];
		this.view = view;
		turnBuilder = ProtoTurn.newBuilder();
		turnBuilder.setVersion(GameSettings.versionCode);
	}

	/**
	 * Casts the Player to the subclass matching its type to build the GamePlayer; a type with no
	 * case yields null.
	 */
	private GamePlayer createPlayer(Player player, int playerNumber) {
        switch (player.getType()) {
		case Human:
			return new HumanPlayer(this, playerNumber, ((ViewablePlayer) player).getView());
		case Computer:
			return new com.jalvolio.pentago.computer.ComputerPlayer(this, playerNumber, ((com.jalvolio.pentago.ComputerPlayer) player).getLevel());
		case GooglePlayService:
        {
            TurnBasedMatchHolder holder = (TurnBasedMatchHolder) player;
            return new OnlinePlayer(this, playerNumber, holder.getApiClient(), holder.getOpponentParticipantId(), holder.getMatch(), holder.getListener());
        }
        case Help:{
            HelpHumanPlayer helpPlayer = (HelpHumanPlayer) player;
            return new HelpScreenPlayer(helpPlayer.activity, helpPlayer.getView());
        }
		default:
			return null;
		}
		
	}

	@Override
	public Board getBoard() {
		return board;
	}

	@Override
	public void placeBall(Square s) {
		try{
			board.putBall(s, currentPlayer);
			turnBuilder.setPutLocation(ProtoPoint
					.newBuilder()
					.setX(s.getX())
					.setY(s.getY())
					.build());
			++moveCount;
		}
		catch(Exception e){
			HashMap<String, Object> args = new HashMap<String, Object>();
			args.put("x", s.getX());
			args.put("y", s.getY());
			eventLogger.onException("Controller", e, args);
			// The failure is logged with the square's coordinates and rethrown, so the opponent is
			// not notified of it.
			throw e;
		}
		for(GamePlayer player :players)
		{
			// Only the opponent hears of the placement, and it is reported as not ending the game.
			if (currentPlayer != player.playerNumber)
				player.onMoveMade(Winner.NONE, false);
		}
	}


	@Override
	public void rotateSquare(Square s, boolean isClockWise) {
		Winner winner = board.rotate(s.getX(), s.getY(), isClockWise);
		turnBuilder.setRotateClockwise(isClockWise);
		turnBuilder.setRotateLocation(ProtoPoint
				.newBuilder()
				.setX(s.getX())
				.setY(s.getY())
				.build());
		// the board is full after 36 balls
		boolean gameEnd = (winner != Winner.NONE || moveCount == 9*4);
		// A rotation may complete a line, so the winner is known only here; the opponent is told
		// it and whether the game ended.
		for(GamePlayer player : players)
		{
			if (currentPlayer != player.playerNumber)
				player.onMoveMade(winner, gameEnd);
		}
		if (gameEnd)
		{
			setState(GameState.Finished);
			// Play time in milliseconds since startGame or resumeGame.
			long time = Calendar.getInstance().getTimeInMillis() - startTime; 
	        eventLogger.onGameFinished(winner, currentGame, moveCount, time);
			if(winner == Winner.FIRST)
				view.setStatus(GameResult.Player1Win);
			else if (winner == Winner.SECOND)
				view.setStatus(GameResult.Player2Win);
			else
				view.setStatus(GameResult.Draw);
		}
		else{
			// Example: player 1 at index 0 becomes -1, so index 1 starts its turn.
			currentPlayer = -currentPlayer;
			if (currentPlayer == 1) {
				view.setStatus(GameResult.Player1Turn);
				players[0].startTurn();
			} else {
				view.setStatus(GameResult.Player2Turn);
				players[1].startTurn();
			}
		}
	}

	@Override
	public void setState(GameState state) {
		this.state = state;
	}

	/**
	 * Resets the counters and the Board; player number 1 always moves first.
	 */
	public void startGame(PlayerPair game) {
		eventLogger.onGameStarted(game);
		startTime = Calendar.getInstance().getTimeInMillis();
		currentGame = game;
		currentPlayer = 1;
		moveCount = 0;
		board = new Board();
		players[0] = createPlayer(game.first, 1);
		players[1] = createPlayer(game.second, -1);
		players[0].startTurn();
	}

	public void startNewGame() {
		view.setStatus(GameResult.Player1Turn);
		// Replays the same player pair from scratch, so currentGame must already be set by
		// startGame or resumeGame.
		startGame(currentGame);
	}

	/**
	 * Restores a saved game; moveCount is rebuilt by counting non-empty cells, e.g. 7 filled cells
	 * give 7, so the 36-ball full-board check stays right. Play time restarts from now.
	 */
	public void resumeGame(PlayerPair game, Board board,
			GameState state, int currentPlayerTurn) {
		eventLogger.onGameResumed();
		currentGame = game;
		currentPlayer = currentPlayerTurn;
		this.board = board;
		players[0] = createPlayer(game.first, 1);
		players[1] = createPlayer(game.second, -1);
		this.state = state;
		this.moveCount = 0;
		this.startTime = Calendar.getInstance().getTimeInMillis();
		for(int i=0;i<6;++i)
			for(int j=0;j<6;++j)
				if (board.getCell(i, j) != 0)
					++moveCount;
		
		// Only the side to move is told the restored state; a turn value other than 1 or -1 is
		// logged and neither side is told.
		if (this.state != GameState.Finished)
		{
			if (currentPlayer == 1)
				players[0].onPlayerStateChanged(state);
			else if (currentPlayer == -1)
				players[1].onPlayerStateChanged(state);
			else{
				eventLogger.logValue("PentagoController", "continue game with invalid player turn", currentPlayerTurn);
			}
		}
	}
	
	@Override
	public ProtoTurn getLastMove()
	{
		// Null until a ball has been placed in this game or found on a restored board.
		if (moveCount == 0)
			return null;
		return turnBuilder.build();
	}

	/**
	 * Accepted only in WaitToHumanPutBall, and the current side must then be a HumanPlayer or the
	 * cast throws; input in other states is logged and dropped.
	 */
	public void humanPutBall(Square s) {
		if (state == GameState.WaitToHumanPutBall)
		{
			int index = currentPlayer == 1 ? 0 : 1;
			((HumanPlayer)players[index]).placeBall(s);
		}
		else
		{
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("input state", state.toString());
			eventLogger.logEvent("PentagoController", "human try to put ball in invalid input state", map);
		}

	}

	/**
	 * Same rule as humanPutBall, gated on WaitToHumanRotateSquare.
	 */
	public void humanRotateSquare(Square s, boolean clockWise) {
		if (state == GameState.WaitToHumanRotateSquare)
		{
			int index = currentPlayer == 1 ? 0 : 1;
			((HumanPlayer)players[index]).rotateSquare(s, clockWise);
		}
		else
		{
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("input state", state.toString());
			eventLogger.logEvent("PentagoController", "human try to rotate in invalid input state", map);			
		}

	}

	@Override
	public GameState getState() {
		return state;
	}

	public int getCurrentPlayer() {
		return currentPlayer;
	}

}
