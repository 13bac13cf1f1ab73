/*
 * Checks the ranking button. When signed out it signs in and then opens the leaderboard. When
 * signed in it submits a better total score once before opening it. The status manager compares
 * the best score with the last posted one.
 */
package com.sellato.bravebee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.gms.games.Games;
import com.sellato.bravebee.manager.GameStatusManager;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class RankingTest extends GameTest {
	private String leaderboard() {
		return activity.getString(R.string.leaderboard_ranking);
	}

	private void tapRank() {
		tap(240, 270);
	}

	private String openedLeaderboard() {
		// The leaderboard opens as an activity for result, and its intent carries the leaderboard
		// id as an extra.
		Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
		return intent.getStringExtra("leaderboardId");
	}

	@Test
	public void signedOutRankSignsInThenOpensTheLeaderboardOnce() {
		launch();
		assertFalse(activity.getGameHelper().isSignedIn());

		tapRank();
		assertTrue(activity.getGameHelper().isSignedIn());
		// rankingClicked is cleared once the leaderboard opens after sign-in, so the later
		// disconnect and sign-in below must start nothing.
		assertFalse(activity.rankingClicked);
		assertEquals(leaderboard(), openedLeaderboard());

		activity.getGameHelper().getApiClient().disconnect();
		activity.getGameHelper().beginUserInitiatedSignIn();
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
	}

	@Test
	public void signedInRankSubmitsANewBestScoreOnceThenOpensTheLeaderboard() {
		launch();
		activity.getGameHelper().beginUserInitiatedSignIn();
		List<Long> scores = Games.Leaderboards.getScores(leaderboard());
		scores.clear();
		// Three stars in world 0 plus one in world 2 give 400 at 100 per star, the score expected
		// to be submitted.
		GameStatusManager.setLevelStars(0, 0, 3);
		GameStatusManager.setLevelStars(2, 5, 1);

		tapRank();
		assertEquals(Arrays.asList(400L), scores);
		assertEquals(leaderboard(), openedLeaderboard());

		// A second tap with no new best leaves a single submitted score but still opens the
		// leaderboard.
		tapRank();
		assertEquals(Arrays.asList(400L), scores);
		assertEquals(leaderboard(), openedLeaderboard());
	}

	@Test
	public void hasHigherScoreComparesWithThePostedScore() {
		launch();
		// With nothing earned and nothing posted there is no higher score; one star then makes
		// one.
		assertFalse(GameStatusManager.hasHigherScore());
		GameStatusManager.setLevelStars(1, 0, 1);
		assertTrue(GameStatusManager.hasHigherScore());
		GameStatusManager.postedHighestScore();
		assertFalse(GameStatusManager.hasHigherScore());
		GameStatusManager.setLevelStars(3, 29, 2);
		assertTrue(GameStatusManager.hasHigherScore());
	}
}
