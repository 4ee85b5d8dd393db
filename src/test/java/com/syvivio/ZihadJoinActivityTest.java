/*
 * Robolectric tests of ZihadJoinActivity, using the sample data and player1's wallet. They cover
 * what a match shows on load, choosing an entry type, and the records a join writes: Joining,
 * History, Statistics_XeRoX, the match node, the wallet and the OK promo flag. They also cover the
 * refused empty name and the route to AddmoneyActivity. The helpers open a match by key, drive a
 * full join, and read the written entries back.
 */
package com.syvivio;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ZihadJoinActivityTest {

	/**
	 * Holds the screen most recently opened; each call to open replaces it.
	 */
	private ZihadJoinActivity join;

	@Before
	public void data() throws Exception {
		Db.reset();
	}

	/** The join screen of a match, started with its Key as a card's Join starts it. */
	private void open(String key) {
		// Sends the match key under "Key", the same extra that a card's Join button sets.
		join = Robolectric.buildActivity(ZihadJoinActivity.class, new Intent().putExtra("Key", key)).setup().get();
	}

	private String text(int id) {
		return ((TextView) join.findViewById(id)).getText().toString();
	}

	/** Chooses the entry type, fills in the names, presses JOIN and CONFIRM, and waits out the progress dialog. */
	private void joinAs(int radioButton, String... names) throws Exception {
		// Names go into the first names.length fields in order; passing more than four names runs
		// past the fields array.
		join.findViewById(radioButton).performClick();
		int[] fields = {R.id.edittext1, R.id.edittext2, R.id.edittext3, R.id.edittext4};
		for (int i = 0; i < names.length; i++) {
			((EditText) join.findViewById(fields[i])).setText(names[i]);
		}
		join.findViewById(R.id.join).performClick();
		// The latest dialog is the confirmation that JOIN opened; CONFIRM inside it starts the
		// join.
		ShadowDialog.getLatestDialog().findViewById(R.id.CONFIRM).performClick();
		// Waits in real time, then runs the main looper's queued tasks, so the work posted after
		// confirming finishes before the asserts.
		Thread.sleep(2200);
		shadowOf(getMainLooper()).idle();
	}

	/** The values of field in the entries under path that belong to the match, in the order they were written. */
	private static List<String> entries(String path, String matchKey, String field) {
		// Only entries whose MKey is the given match are kept; a missing field shows up as the
		// string "null".
		List<String> values = new ArrayList<>();
		for (Object entry : Db.read(path).values()) {
			if (matchKey.equals(((Map<?, ?>) entry).get("MKey"))) {
				values.add(String.valueOf(((Map<?, ?>) entry).get(field)));
			}
		}
		// Sorting makes the result alphabetical rather than in write order: "Bolt","Ace" comes
		// back as "Ace","Bolt", and "11".."14" keep their order.
		Collections.sort(values);
		return values;
	}

	private void assertBackHome() {
		// getNextStartedActivity consumes the Intent it returns, so each test checks it only once.
		assertEquals(HomeActivity.class.getName(), shadowOf(join).getNextStartedActivity().getComponent().getClassName());
		assertEquals("Joined Successfully", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void loadShowsTheMatchTheWalletAndTheButton() {
		open("m1");
		assertEquals("Solo Time Match #101", text(R.id.title));
		assertEquals("৳20", text(R.id.fee));
		// m1 has 10 of 48 slots joined, which leaves 38.
		assertEquals("38 Spots left", text(R.id.spotleft));
		assertEquals("৳80", text(R.id.Balance));
		assertEquals("Solo Registration ", text(R.id.type));
		assertEquals(View.VISIBLE, join.findViewById(R.id.radiobutton1).getVisibility());
		assertEquals(View.GONE, join.findViewById(R.id.radiobutton2).getVisibility());
		// The trailing space in "JOIN " is part of the text before a type is chosen; after
		// choosing, the text is "JOIN".
		assertEquals("JOIN ", text(R.id.tv_add));

		open("m3");
		assertEquals("Duo Registration ", text(R.id.type));
		// m3 is full, so the button is disabled.
		assertEquals("MATCH FULL", text(R.id.tv_add));
		assertFalse(join.findViewById(R.id.join).isEnabled());

		open("m2");
		assertEquals(View.VISIBLE, join.findViewById(R.id.radiobutton3).getVisibility());
		// m2 already carries player1's joined mark.
		assertEquals("ALREADY JOINED", text(R.id.tv_add));
	}

	@Test
	public void choosingDuoAsksForTwoNamesAndTheTeamFee() {
		open("m7");
		join.findViewById(R.id.radiobutton2).performClick();
		assertEquals("৳50", text(R.id.teamfee));
		assertEquals(View.VISIBLE, join.findViewById(R.id.textinputlayout2).getVisibility());
		assertEquals(View.GONE, join.findViewById(R.id.textinputlayout3).getVisibility());
		assertEquals("JOIN", text(R.id.tv_add));

		open("m3");
		join.findViewById(R.id.radiobutton2).performClick();
		// A full match shows "SLOTS FULL" once a type is chosen.
		assertEquals("SLOTS FULL", text(R.id.tv_add));
	}

	@Test
	public void soloJoinWritesTheEntryChargesTheWalletAndGoesHome() throws Exception {
		open("m1");
		joinAs(R.id.radiobutton1, "Rider");
		// m1 had 10 joined, so the new entry takes position 11.
		assertEquals(List.of("Rider"), entries("Joining", "m1", "Name"));
		assertEquals(List.of("11"), entries("Joining", "m1", "Pos"));
		assertEquals(List.of("Solo Time Match #101"), entries("History", "m1", "Title"));
		// Each Joining entry's Hid points to the Key of its History record.
		assertEquals(entries("History", "m1", "Key"), entries("Joining", "m1", "Hid"));
		assertEquals(1, Db.read("Statistics_XeRoX").size());
		Map<String, Object> match = Db.read(Db.MATCHES + "m1");
		assertEquals("11", match.get("Joined"));
		// Each player's name is followed by two newlines.
		assertEquals("Rider\n\n", match.get("Participate"));
		// The match node gets a field named after the user's uid, which marks that user as joined.
		assertEquals("True", match.get("player1"));
		Map<String, Object> wallet = Db.read(Db.WALLET);
		assertEquals("30", wallet.get("Balance"));
		assertEquals("30", wallet.get("Winning"));
		// Played goes up by one for a match that is not the user's first.
		assertEquals("4", wallet.get("Played"));
		// No promo record is written when this is not the user's first match.
		assertEquals(0, Db.read("OK").size());
		assertBackHome();
	}

	@Test
	public void duoJoinWritesOneEntryPerPlayerAndChargesTheTeam() throws Exception {
		// With Balance 30 and a team fee of 50, Balance pays first and drops to 0; the other 20
		// comes from Winning, which ends at 10.
		Db.write(Db.WALLET, "Balance", "30");
		open("m7");
		joinAs(R.id.radiobutton2, "Ace", "Bolt");
		assertEquals(List.of("Ace", "Bolt"), entries("Joining", "m7", "Name"));
		assertEquals("10", Db.read(Db.MATCHES + "m7").get("Joined"));
		assertEquals("Ace\n\nBolt\n\n", Db.read(Db.MATCHES + "m7").get("Participate"));
		assertEquals("0", Db.read(Db.WALLET).get("Balance"));
		assertEquals("10", Db.read(Db.WALLET).get("Winning"));
		assertBackHome();
	}

	@Test
	public void squadJoinChargesTheTeamFromBalanceThenWinning() throws Exception {
		// Setting the type to Squad makes m1 take four names at a fee of 20 each.
		Db.write(Db.MATCHES + "m1", "Type", "Squad");
		open("m1");
		joinAs(R.id.radiobutton3, "A", "B", "C", "D");
		assertEquals(List.of("A", "B", "C", "D"), entries("Joining", "m1", "Name"));
		// Positions run on from the joined count: 10 becomes 11 to 14.
		assertEquals(List.of("11", "12", "13", "14"), entries("Joining", "m1", "Pos"));
		assertEquals("14", Db.read(Db.MATCHES + "m1").get("Joined"));
		Map<String, Object> wallet = Db.read(Db.WALLET);
		assertEquals("0", wallet.get("Balance"));
		assertEquals("0", wallet.get("Winning"));
		assertEquals("4", wallet.get("Played"));
		assertBackHome();
	}

	@Test
	public void firstSquadMatchWritesTheEntriesChargesTheTeamAndGoesHome() throws Exception {
		Db.write(Db.MATCHES + "m1", "Type", "Squad");
		// Played "0" makes this the user's first match, which triggers the promo.
		Db.write(Db.WALLET, "Played", "0");
		open("m1");
		joinAs(R.id.radiobutton3, "A", "B", "C", "D");
		assertEquals(List.of("A", "B", "C", "D"), entries("Joining", "m1", "Name"));
		assertEquals(List.of("Solo Time Match #101"), entries("History", "m1", "Title"));
		assertEquals("0", Db.read(Db.WALLET).get("Balance"));
		assertEquals("0", Db.read(Db.WALLET).get("Winning"));
		assertEquals("True", Db.read("OK/player1").get("Promo"));
		assertBackHome();
	}

	@Test
	public void firstMatchPaidPartlyFromWinningSetsPromo() throws Exception {
		// Fee 20: the 10 in Balance pays first, Winning pays the other 10, and Played goes from 0
		// to 1.
		Db.write(Db.WALLET, "Balance", "10", "Played", "0");
		open("m1");
		joinAs(R.id.radiobutton1, "Rider");
		Map<String, Object> wallet = Db.read(Db.WALLET);
		assertEquals("0", wallet.get("Balance"));
		assertEquals("20", wallet.get("Winning"));
		assertEquals("1", wallet.get("Played"));
		assertEquals("True", Db.read("OK/player1").get("Promo"));
	}

	@Test
	public void emptyGameNameIsRefused() {
		open("m1");
		join.findViewById(R.id.radiobutton1).performClick();
		join.findViewById(R.id.join).performClick();
		assertEquals("Please Enter Your Game Username", ShadowToast.getTextOfLatestToast());
		// A refused name must not open the confirmation dialog.
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals(0, Db.read("Joining").size());
		// Nothing is written, so Joined stays at 10.
		assertEquals("10", Db.read(Db.MATCHES + "m1").get("Joined"));
	}

	@Test
	public void tooLittleMoneyOffersAddMoney() {
		// Neither 5, 10 nor their sum 15 covers m1's fee of 20.
		Db.write(Db.WALLET, "Balance", "5", "Winning", "10");
		open("m1");
		assertEquals("ADD MONEY", text(R.id.tv_add));
		assertEquals(View.VISIBLE, join.findViewById(R.id.error).getVisibility());
		join.findViewById(R.id.join).performClick();
		Intent addMoney = shadowOf(join).getNextStartedActivity();
		assertEquals(AddmoneyActivity.class.getName(), addMoney.getComponent().getClassName());
		// Builds the add-money screen from the Intent that was started, to check its title.
		assertEquals("Add Money", Robolectric.buildActivity(AddmoneyActivity.class, addMoney).setup().get().getTitle().toString());
	}
}
