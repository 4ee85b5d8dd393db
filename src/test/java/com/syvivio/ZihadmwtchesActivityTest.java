/*
 * Robolectric tests of ZihadmwtchesActivity over the sample data. Each list is opened by clicking
 * a home button, so its Intent carries the extras that HomeActivity sets. Cards are built through
 * the list adapter's getView. The tests cover card texts and states, a category with no coming
 * matches, live updates and removals, the countdown, the room and prize sheets, and where each
 * card control leads.
 */
package com.syvivio;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class ZihadmwtchesActivityTest {

	private ZihadmwtchesActivity list;

	@Before
	public void data() throws Exception {
		Db.reset();
	}

	/** Opens a category's list from the home screen, as a user does. */
	private void open(int homeButton) {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.findViewById(homeButton).performClick();
		// Passes the Intent that home started, so the list gets the same "Screen" and "Image"
		// extras a user's click sends.
		list = Robolectric.buildActivity(ZihadmwtchesActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
	}

	/** The card of a match, made by the list's adapter as the ListView makes it. */
	private View card(String key) {
		// Looks up the adapter item whose "Macth Key" equals key and builds a fresh view for it;
		// an unknown key fails the test.
		ListView listView = list.findViewById(R.id.listview1);
		for (int i = 0; i < listView.getAdapter().getCount(); i++) {
			if (key.equals(((HashMap<?, ?>) listView.getAdapter().getItem(i)).get("Macth Key"))) {
				return listView.getAdapter().getView(i, null, listView);
			}
		}
		throw new AssertionError("no card for " + key);
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	@Test
	public void browseShowsTheComingMatchesOfTheCategory() {
		open(R.id.button1);
		// button1 sends "Free Fire", yet the list's title is "Daily Matches".
		assertEquals("Daily Matches", list.getTitle().toString());
		// linear4 is the not-found panel, hidden while the category has coming matches.
		assertEquals(View.GONE, list.findViewById(R.id.linear4).getVisibility());
		View solo = card("m1");
		assertEquals(View.VISIBLE, solo.findViewById(R.id.L1).getVisibility());
		assertEquals("Solo Time Match #101", text(solo, R.id.matchtitle));
		assertEquals("2030/12/31 20:00", text(solo, R.id.time));
		assertEquals("৳480", text(solo, R.id.totalprize));
		assertEquals("৳5", text(solo, R.id.perkill));
		assertEquals("৳20", text(solo, R.id.entryfee));
		assertEquals("Solo", text(solo, R.id.type));
		assertEquals("Mobile", text(solo, R.id.Version));
		// Joined 10 of 48 gives "10/48" and leaves 38 spots; the progress bar is set to the joined
		// count, 10.
		assertEquals("10/48", text(solo, R.id.textview17));
		assertEquals("Only 38 spots left", text(solo, R.id.slotleft));
		assertEquals(10, ((ProgressBar) solo.findViewById(R.id.progressbar1)).getProgress());
		assertEquals("Join", text(solo, R.id.textview15));
		// A zero-fee match shows "Free", and its closed marker is visible.
		assertEquals("Free", text(card("m4"), R.id.entryfee));
		assertEquals(View.VISIBLE, card("m4").findViewById(R.id.closed).getVisibility());
		assertEquals("MATCH FULL", text(card("m3"), R.id.textview15));
		assertEquals("Joined", text(card("m2"), R.id.textview15));
		assertEquals("JOINED", text(card("m2"), R.id.JOINED));
		// m5 and m6 are in the adapter, but their cards are hidden.
		assertEquals(View.GONE, card("m5").findViewById(R.id.L1).getVisibility());
		assertEquals(View.GONE, card("m6").findViewById(R.id.L1).getVisibility());
	}

	@Test
	public void categoryWithoutComingMatchesShowsNotFound() {
		// "CS" has no coming match, so the not-found panel replaces the list.
		open(R.id.button3);
		assertEquals(View.VISIBLE, list.findViewById(R.id.linear4).getVisibility());
		assertEquals(View.GONE, list.findViewById(R.id.listview1).getVisibility());
	}

	@Test
	public void changedAndRemovedMatchesUpdateTheList() {
		open(R.id.button1);
		// The list updates without being reopened: 47 of 48 leaves 1 spot.
		Db.write(Db.MATCHES + "m1", "Joined", "47", "Macth Title", "Solo Final");
		View solo = card("m1");
		assertEquals("Solo Final", text(solo, R.id.matchtitle));
		assertEquals("47/48", text(solo, R.id.textview17));
		assertEquals("Only 1 spots left", text(solo, R.id.slotleft));

		ListView listView = list.findViewById(R.id.listview1);
		int count = listView.getAdapter().getCount();
		// Writing null under m4 removes that child, and the adapter loses one item.
		Db.write(Db.MATCHES, "m4", null);
		assertEquals(count - 1, listView.getAdapter().getCount());
	}

	@Test
	public void countdownRunsUntilTheMatchStarts() throws Exception {
		open(R.id.button1);
		// A match whose start time has passed shows "Match Started" instead of a countdown.
		assertEquals("Match Started", text(card("m3"), R.id.day));
		View solo = card("m1");
		View squad = card("m2");
		Thread.sleep(300);
		shadowOf(getMainLooper()).idle();
		String soloCountdown = text(solo, R.id.day);
		// Days take two or more digits, hours, minutes and seconds exactly two, and the text ends
		// with a space.
		assertTrue(soloCountdown, soloCountdown.matches("\\d{2,}d: \\d{2}h: \\d{2}m: \\d{2}s "));
		assertTrue(text(squad, R.id.day), text(squad, R.id.day).matches("\\d{2,}d: \\d{2}h: \\d{2}m: \\d{2}s "));
		// After another 1.1 s the text of the same view has changed, so the countdown ticks at
		// least once a second.
		Thread.sleep(1100);
		shadowOf(getMainLooper()).idle();
		assertNotEquals(soloCountdown, text(solo, R.id.day));
	}

	@Test
	public void roomSheetTellsWhatTheUserMayKnow() {
		open(R.id.button1);
		// For a user who has not joined, T3 shows a fixed message.
		card("m1").findViewById(R.id.Roomid).performClick();
		assertEquals("\u0986\u09aa\u09a8\u09bf \u09ae\u09cd\u09af\u09be\u099a\u099f\u09bf\u09a4\u09c7 \u099c\u09df\u09c7\u09a8 \u0995\u09b0\u09c7\u09a8\u09a8\u09bf", text(sheet(), R.id.T3));

		// Marking player1 as joined changes the message and hides the password.
		Db.write(Db.MATCHES + "m1", "player1", "True");
		card("m1").findViewById(R.id.Roomid).performClick();
		assertTrue(text(sheet(), R.id.T3).startsWith("\u09ae\u09cd\u09af\u09be\u099a \u09b6\u09c1\u09b0\u09c1"));
		assertEquals(View.GONE, sheet().findViewById(R.id.Pass).getVisibility());

		// For m2 the sheet shows the room ID and password and copies the ID to the clipboard.
		card("m2").findViewById(R.id.Roomid).performClick();
		assertEquals("Room ID: 7788990", text(sheet(), R.id.T3));
		assertEquals("Room Pass: ff102", text(sheet(), R.id.Pass));
		ClipboardManager clipboard = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("7788990", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}

	private static View sheet() {
		// L11 is the root view of the most recent dialog; each sheet is the latest dialog when it
		// is read.
		return ShadowDialog.getLatestDialog().findViewById(R.id.L11);
	}

	@Test
	public void prizeSheetShowsThePrizes() {
		open(R.id.button1);
		card("m1").findViewById(R.id.totalprizebutton).performClick();
		assertEquals("Solo Time Match #101", text(sheet(), R.id.title));
		// The prize lines are shown as one newline-separated text.
		assertEquals("1st: 300\n2nd: 150\n3rd: 50", text(sheet(), R.id.T2));
	}

	@Test
	public void cardOpensTheMatchDetails() {
		open(R.id.button1);
		card("m1").findViewById(R.id.L1).performClick();
		Intent details = shadowOf(list).getNextStartedActivity();
		assertEquals(JoinedActivity.class.getName(), details.getComponent().getClassName());
		View joined = Robolectric.buildActivity(JoinedActivity.class, details).setup().get().getWindow().getDecorView();
		assertEquals("Solo Time Match #101", text(joined, R.id.title));
		assertEquals("Entry Fee: ৳20", text(joined, R.id.fee));
		assertEquals("Joined: 10", text(joined, R.id.joined));
		assertEquals("Rules: CS", text(joined, R.id.rules));
		// The details screen gets its own image name, not the one home sent.
		assertEquals("frefireback", details.getStringExtra("Image"));
	}

	@Test
	public void joinOpensTheJoinScreenOfTheMatch() {
		open(R.id.button1);
		card("m1").findViewById(R.id.linear11).performClick();
		Intent join = shadowOf(list).getNextStartedActivity();
		assertEquals(ZihadJoinActivity.class.getName(), join.getComponent().getClassName());
		// Join passes only the match key, under "Key".
		assertEquals("m1", join.getStringExtra("Key"));
	}

	@Test
	public void refreshReopensTheSameCategory() {
		open(R.id.button1);
		card("m1").findViewById(R.id.refresh).performClick();
		Intent again = shadowOf(list).getNextStartedActivity();
		assertEquals(ZihadmwtchesActivity.class.getName(), again.getComponent().getClassName());
		assertEquals("Free Fire", again.getStringExtra("Screen"));
		// Refresh starts the same category again and finishes the current list.
		assertTrue(list.isFinishing());
	}
}
