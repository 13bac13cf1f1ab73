// Stand-in for Play Games' Games.Leaderboards: keeps submitted scores per leaderboard and names the leaderboard in its Intent.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Games {

	public static final LeaderboardsApi Leaderboards = new LeaderboardsApi();

	public static final class LeaderboardsApi {

		private static final String ACTION_VIEW_LEADERBOARD = "com.google.android.gms.games.VIEW_LEADERBOARD";
		private static final String EXTRA_LEADERBOARD_ID = "leaderboardId";

		private final Map<String, List<Long>> mScores = new HashMap<String, List<Long>>();

		private LeaderboardsApi() {
		}

		public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
			checkConnected(client);
			getScores(leaderboardId).add(score);
		}

		public Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
			checkConnected(client);
			return new Intent(ACTION_VIEW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
		}

		/**
		 * This has no Play Games counterpart: it reads back the scores this stub keeps in memory
		 * per leaderboard id, in submission order, rather than sending them.
		 */
		public List<Long> getScores(String leaderboardId) {
			List<Long> scores = mScores.get(leaderboardId);
			if (scores == null) {
				scores = new ArrayList<Long>();
				mScores.put(leaderboardId, scores);
			}
			return scores;
		}

		private static void checkConnected(GoogleApiClient client) {
			if (client == null || !client.isConnected()) {
				throw new IllegalStateException("GoogleApiClient is not connected");
			}
		}
	}
}
