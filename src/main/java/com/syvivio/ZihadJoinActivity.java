/*
 * Shows one match, picked by the "Key" intent extra, and lets the signed-in user register one, two
 * or four in-game names for it while paying the entry fee from their stored balance. Two
 * match-node listeners copy the fee, joined count, needed players, type and participant text into
 * fields. A paid-users listener copies Played, Balance and Winning for the current uid. The radio
 * buttons and the join button read those shared fields, so the balance and capacity checks only
 * mean something once the listeners have delivered data; every amount starts at 0. Confirming a
 * registration writes a match-node update, a balance update, one Joining record per entered name,
 * a History record and a statistics record, then leaves for the home screen after a two-second
 * delay.
 */
package com.syvivio;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;

import es.dmoral.toasty.Toasty;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class ZihadJoinActivity extends AppCompatActivity
{
	/**
	 * One timer shared by every join path for the delayed move to the home screen. onDestroy
	 * cancels it, which drops any task still waiting.
	 */
	private Timer _timer = new Timer();

	private FirebaseAuth Auth;
	private OnCompleteListener<Void> Auth_updateEmailListener;
	private OnCompleteListener<Void> Auth_updatePasswordListener;
	private OnCompleteListener<Void> Auth_emailVerificationSentListener;
	private OnCompleteListener<Void> Auth_deleteUserListener;
	private OnCompleteListener<Void> _Auth_reset_password_listener;
	private OnCompleteListener<AuthResult> _Auth_create_user_listener,_Auth_sign_in_listener;
	private OnCompleteListener<AuthResult> Auth_phoneAuthListener,Auth_googleSignInListener;
	private OnCompleteListener<Void> Auth_updateProfileListener;
	private SharedPreferences XeRoX_ST;

	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();



	/**
	 * Scratch map for the update written to the match node. It holds the current uid mapped to
	 * "True", the new "Joined" count and the extended "Participate" text.
	 */
	private HashMap<String, Object> n = new HashMap<>();
	private HashMap<String, Object> Box = new HashMap<>();
	/**
	 * Snapshots of the four name fields taken when join is clicked. The confirmation dialog
	 * displays them.
	 */
	private String one = "";
	private String two = "";
	private String three = "";
	private String four = "";
	/**
	 * Scratch map for the current user's paid-users update. It holds "Played" and, depending on
	 * which funds cover the fee, "Balance" alone or "Balance" plus "Winning".
	 */
	private HashMap<String, Object> Create = new HashMap<>();
	/**
	 * Push key of the Joining record being written. It is taken anew for each entered name, so a
	 * duo gets two distinct keys.
	 */
	private String JoinKey = "";
	/**
	 * Scratch map for one Joining record. It is rebuilt for each name so that each record carries
	 * its own "Name", "JKey" and "Pos".
	 */
	private HashMap<String, Object> Map = new HashMap<>();
	/**
	 * Scratch map for the History record of one registration. It is keyed by HKey.
	 */
	private HashMap<String, Object> S = new HashMap<>();
	/**
	 * Push key of the History record. Each Joining record of the same registration stores it under
	 * "Hid", and the History record stores it under "Key", which links them.
	 */
	private String HKey = "";
	private String Key = "";
	private double Vertualbalance = 0;
	private double wdbalance = 0;

	private double newbalance = 0;
	private double mplayed = 0;
	private String FKey = "";
	private double Fbl = 0;

	/**
	 * Holds the single "Promo" = "True" entry written under OK for the current uid when Played is
	 * below 1.
	 */
	private HashMap<String, Object> maper = new HashMap<>();
	/**
	 * Scratch map for the statistics record. FBkey below is its push key.
	 */
	private HashMap<String, Object> XeRoX_Statistics = new HashMap<>();
	private String FBkey = "";
	/**
	 * Node that receives one record per registered name, with kills, winnings, position and refund
	 * flag initialised.
	 */
	private DatabaseReference Joining = _firebase.getReference("Joining");
	private ChildEventListener _Joining_child_listener;
	/**
	 * One of the two match nodes listened to. Its child whose key equals the "Key" extra fills the
	 * match fields and the form.
	 */
	private DatabaseReference Free_Fire = _firebase.getReference("Free_Fire");
	private ChildEventListener _Free_Fire_child_listener;
	/**
	 * Node that receives one History entry per registration, dated and tagged with the match key.
	 */
	private DatabaseReference History = _firebase.getReference("History");
	private ChildEventListener _History_child_listener;
	/**
	 * Captured once when the activity is constructed. Every "Date" and "Time" written by this
	 * screen therefore shows that moment, not the moment of the click.
	 */
	private Calendar Cal = Calendar.getInstance();
	/**
	 * One intent object reused for both navigation targets. setClass swaps the target before each
	 * startActivity.
	 */
	private Intent i = new Intent();
	/**
	 * Node under which a "Promo" flag is set per uid.
	 */
	private DatabaseReference OK = _firebase.getReference("OK");
	private ChildEventListener _OK_child_listener;
	/**
	 * Node that receives one statistics record per registration.
	 */
	private DatabaseReference Statistics_XeRoX = _firebase.getReference("Statistics_XeRoX");
	private ChildEventListener _Statistics_XeRoX_child_listener;
	/**
	 * Per-user node keyed by uid. Its listener supplies Played, Balance and Winning, and each
	 * registration writes the charged amounts back here.
	 */
	private DatabaseReference PAID_USERS_BD_TOM_DEVELOPER_JABBAR_X = _firebase.getReference("PAID_USERS_BD_TOM_DEVELOPER_EXAMPLE");
	private ChildEventListener _PAID_USERS_BD_TOM_DEVELOPER_JABBAR_X_child_listener;
	/**
	 * The match node that registrations write to. The uid flag, the "Joined" count and the
	 * "Participate" text are updated on the child named by the "Key" extra, and this node's
	 * listener then refreshes the form.
	 */
	private DatabaseReference Firee_Fire_ZABBIR_MATCH_TOP = _firebase.getReference("Firee_Fire_EXAMPLE_MATCH_TOP");
	private ChildEventListener _Firee_Fire_ZABBIR_MATCH_TOP_child_listener;

	private AppBarLayout _app_bar;
	private CoordinatorLayout _coordinator;
	private Toolbar _toolbar;

	private ScrollView vscroll1;
	private LinearLayout linear3;
	private LinearLayout linear1;
	private LinearLayout linear2;
	private LinearLayout linear13;
	private TextView title;
	private LinearLayout linear4;
	private TextView textview11;
	private LinearLayout linear5;
	private TextView textview12;
	private LinearLayout linear6;
	private TextView textview13;
	private LinearLayout linear10;
	private TextView textview2;
	private TextView Balance;
	private TextView textview4;
	private TextView fee;
	private TextView textview6;
	private TextView teamfee;
	private LinearLayout linear11;
	private TextView spotleft;
	private TextView entrychosen;
	private LinearLayout linear14;
	private TextView textview8;
	private TextView textview9;
	private TextView textview10;
	private LinearLayout linear15;
	private TextInputLayout textinputlayout1;
	private TextInputLayout textinputlayout2;
	private TextInputLayout textinputlayout3;
	private TextInputLayout textinputlayout4;
	private TextView type;
	private RadioButton radiobutton1;
	private RadioButton radiobutton2;
	private RadioButton radiobutton3;
	private EditText edittext1;
	private EditText edittext2;
	private EditText edittext3;
	private EditText edittext4;
	private TextView error;
	private LinearLayout join;
	private TextView tv_add;

	/**
	 * Created on first use by _Loading and reused afterwards.
	 */
	private ProgressDialog prog;
	/**
	 * Most recently scheduled delayed task. Only the last one assigned is referenced.
	 */
	private TimerTask t;
	/**
	 * Matches the user already played, parsed from the paid-users node. A value below 1 makes the
	 * payment step also set the Promo flag.
	 */
	private double Played = 0;
	/**
	 * Deposit balance from the user's "Balance" entry. The fee is taken from this first.
	 */
	private double MainBalance = 0;
	/**
	 * Fee per seat parsed from the match's "Entry Fee". A duo pays it twice and a squad four
	 * times.
	 */
	private double EntryFee = 0;
	/**
	 * Seats already taken, from the match's "Joined". New positions and the new count are computed
	 * from it, e.g. Joined 45 makes the next "Pos" 46.
	 */
	private double Joined = 0;
	/**
	 * Accumulated participant names, each followed by a blank line. The value "0" is treated as
	 * "no names yet" and replaced instead of appended to.
	 */
	private String Participate = "";
	/**
	 * Team size of the ticked radio button: 1, 2 or 4. It stays 0 until a button is ticked.
	 */
	private double Joiners = 0;
	/**
	 * Per-seat amount copied from EntryFee when a mode is ticked. The checks multiply it by the
	 * team size.
	 */
	private double JoinBalance = 0;
	/**
	 * Set to Joined + 1, so the capacity test Player > NextPosition - 1 reduces to Player >
	 * Joined.
	 */
	private double NextPosition = 0;
	/**
	 * Total seats of the match, from "Player Need". playerneed below holds the same value for the
	 * spots-left label.
	 */
	private double Player = 0;
	/**
	 * Winnings balance from the user's "Winning" entry. It is used only when the deposit balance
	 * alone cannot cover the fee.
	 */
	private double winbalance = 0;
	private double playerneed = 0;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.zihad_join);
		// Binds the views and attaches all database listeners. initializeLogic below styles and
		// hides those views, so it must come after this call.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		// Hides the name fields and mode area until match data arrives through the listeners set
		// up in initialize.
		initializeLogic();


		// Auth listeners
		Auth_updateEmailListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : null;
			}
		};
		
		Auth_updatePasswordListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : null;
			}
		};
		
		Auth_emailVerificationSentListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : null;
			}
		};
		
		Auth_deleteUserListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : null;
			}
		};
		
		Auth_phoneAuthListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : null;
			}
		};
		
		Auth_updateProfileListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : null;
			}
		};
		
		Auth_googleSignInListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : null;
			}
		};
		
		_Auth_create_user_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : null;
			}
		};
		
		_Auth_sign_in_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : null;
			}
		};
		
		_Auth_reset_password_listener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();

			}
		};
	}

	/**
	 * Initialize all IDs, click events and database listeners
	 */
	private void initialize(Bundle savedInstanceState) {
		_app_bar = findViewById(R.id._app_bar);
		_coordinator = findViewById(R.id._coordinator);
		_toolbar = findViewById(R.id._toolbar);
		// Installs the toolbar as the action bar with an up arrow. The navigation click below
		// routes that arrow to the back action.
		setSupportActionBar(_toolbar);
		this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		this.getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			public void onClick(View _view) {
				onBackPressed();
			}
		});
		
		vscroll1 = findViewById(R.id.vscroll1);
		linear3 = findViewById(R.id.linear3);
		linear1 = findViewById(R.id.linear1);
		linear2 = findViewById(R.id.linear2);
		linear13 = findViewById(R.id.linear13);
		title = findViewById(R.id.title);
		linear4 = findViewById(R.id.linear4);
		textview11 = findViewById(R.id.textview11);
		linear5 = findViewById(R.id.linear5);
		textview12 = findViewById(R.id.textview12);
		linear6 = findViewById(R.id.linear6);
		textview13 = findViewById(R.id.textview13);
		linear10 = findViewById(R.id.linear10);
		textview2 = findViewById(R.id.textview2);
		Balance = findViewById(R.id.Balance);
		textview4 = findViewById(R.id.textview4);
		fee = findViewById(R.id.fee);
		textview6 = findViewById(R.id.textview6);
		teamfee = findViewById(R.id.teamfee);
		linear11 = findViewById(R.id.linear11);
		spotleft = findViewById(R.id.spotleft);
		// The field is bound to the view whose id is TextView. The join click only tests whether
		// this view's text is empty to choose its path, and initializeLogic keeps it hidden.
		entrychosen = findViewById(R.id.TextView);
		linear14 = findViewById(R.id.linear14);
		textview8 = findViewById(R.id.textview8);
		textview9 = findViewById(R.id.textview9);
		textview10 = findViewById(R.id.textview10);
		linear15 = findViewById(R.id.linear15);
		textinputlayout1 = findViewById(R.id.textinputlayout1);
		textinputlayout2 = findViewById(R.id.textinputlayout2);
		textinputlayout3 = findViewById(R.id.textinputlayout3);
		textinputlayout4 = findViewById(R.id.textinputlayout4);
		type = findViewById(R.id.type);
		radiobutton1 = findViewById(R.id.radiobutton1);
		radiobutton2 = findViewById(R.id.radiobutton2);
		radiobutton3 = findViewById(R.id.radiobutton3);
		edittext1 = findViewById(R.id.edittext1);
		edittext2 = findViewById(R.id.edittext2);
		edittext3 = findViewById(R.id.edittext3);
		edittext4 = findViewById(R.id.edittext4);
		error = findViewById(R.id.error);
		join = findViewById(R.id.join);
		tv_add = findViewById(R.id.tv_add);
		Auth = FirebaseAuth.getInstance();
		// Private preferences file opened for this screen under the name "XeRoX_ST".
		XeRoX_ST = getSharedPreferences("XeRoX_ST", Activity.MODE_PRIVATE);
		
		// Solo mode. Charges one seat and shows only the first name field. The capacity and funds
		// checks pick one of three button states: JOIN, ADD MONEY or SLOTS FULL.
		radiobutton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() { // SOLO
			public void onCheckedChanged(CompoundButton _param1, boolean _param2)  
			{
				final boolean _isChecked = _param2; 
				if (_isChecked) {
					Joiners = 1;
					// JoinBalance is refreshed from the latest EntryFee each time a mode is
					// ticked, so a fee that changed meanwhile is picked up.
					JoinBalance = EntryFee;
					// All four names are cleared on every mode switch, so no name typed for a
					// larger team stays behind.
					edittext1.setText("");
					edittext2.setText("");
					edittext3.setText("");
					edittext4.setText("");
					NextPosition = Joined + 1;
					// Unticks the other two buttons so only one mode stays selected. Unticking
					// fires their listeners with false, and those listeners ignore it.
					radiobutton3.setChecked(false);
					radiobutton2.setChecked(false);
					textinputlayout3.setVisibility(View.GONE);
					textinputlayout2.setVisibility(View.GONE);
					linear6.setVisibility(View.GONE);
					textinputlayout4.setVisibility(View.GONE);
					textinputlayout1.setVisibility(View.VISIBLE);
					join.setVisibility(View.VISIBLE);
					// Gives the hidden entrychosen view a non-empty marker text. The join click
					// then takes the per-mode branch instead of the direct single-name dialog.
					entrychosen.setText("Fuck");
					// Capacity test, equivalent to Player > Joined. With 48 seats and 47 joined,
					// one more seat is open. With 48 joined, the button shows SLOTS FULL.
					if (Player > NextPosition - 1) {
						// Deposit balance first: MainBalance 25 against a fee of 20 gives JOIN.
						// With MainBalance 15 and winnings 10 the second test passes (25 ≥ 20).
						// With winnings 0 the label becomes ADD MONEY.
						if (MainBalance == JoinBalance || MainBalance > JoinBalance) {
							join.setEnabled(true);
							error.setVisibility(View.GONE);
							tv_add.setText("JOIN");
							_RippleRound(join, "#66BB6A", "#FFFFFF", 8, 0, "#FFFFFF");
						}
						else {
							if ((MainBalance + winbalance) == JoinBalance || (MainBalance + winbalance) > JoinBalance) {
								join.setEnabled(true);
								tv_add.setText("JOIN");
								error.setVisibility(View.GONE);
								_RippleRound(join, "#66BB6A", "#FFFFFF", 8, 0, "#FFFFFF");
							}
							else {
								// The button stays enabled in the ADD MONEY state, because the
								// click handler recognises that exact label and opens the top-up
								// screen.
								join.setEnabled(true);
								error.setVisibility(View.VISIBLE);
								tv_add.setText("ADD MONEY");
								_RippleRound(join, "#66BB6A", "#FFFFFF", 8, 0, "#FFFFFF");
							}
						}
					}
					else {
						// A full match disables the button. The error line is hidden because lack
						// of funds is not the reason.
						join.setEnabled(false);
						tv_add.setText("SLOTS FULL");
						error.setVisibility(View.GONE);
						_RippleRound(join, "#66BB6A", "#FFFFFF", 8, 0, "#FFFFFF");
					}
				}
			}
		});
		
		// Duo mode. Shows the first two name fields and the team-fee row, and tests funds against
		// twice the per-seat fee.
		radiobutton2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() { // DUO
			public void onCheckedChanged(CompoundButton _param1, boolean _param2)  
			{
				final boolean _isChecked = _param2; 
				if (_isChecked) {
					Joiners = 2;
					JoinBalance = EntryFee;
					edittext1.setText("");
					edittext2.setText("");
					edittext3.setText("");
					edittext4.setText("");
					NextPosition = Joined + 1;
					radiobutton3.setChecked(false);
					radiobutton1.setChecked(false);
					// Team fee as a whole number. The long cast drops any fraction, e.g. a fee of
					// 12.25 gives 24.5 and displays as 24.
					teamfee.setText("৳"+String.valueOf((long)(EntryFee * 2)));
					textinputlayout4.setVisibility(View.GONE);
					textinputlayout2.setVisibility(View.VISIBLE);
					textinputlayout3.setVisibility(View.GONE);
					textinputlayout1.setVisibility(View.VISIBLE);
					linear6.setVisibility(View.VISIBLE);
					join.setVisibility(View.VISIBLE);
					entrychosen.setText("Fuck");
					if (Player > NextPosition - 1) {
						// With a fee of 20 a duo needs 40. MainBalance 30 fails the first test,
						// but 30 + 15 winnings = 45 passes the second, so the label is JOIN.
						if (MainBalance == JoinBalance * 2 || MainBalance > JoinBalance * 2) {
							join.setEnabled(true);
							error.setVisibility(View.GONE);
							tv_add.setText("JOIN");
							_RippleRound(join, "#66BB6A", "#FFFFFF", 8, 0, "#FFFFFF");
						}
						else {
							if ((MainBalance + winbalance) == JoinBalance * 2 || (MainBalance + winbalance) > JoinBalance * 2) {
								join.setEnabled(true);
								tv_add.setText("JOIN");
								error.setVisibility(View.GONE);
								_RippleRound(join, "#66BB6A", "#FFFFFF", 8, 0, "#FFFFFF");
							}
							else {
								join.setEnabled(true);
								error.setVisibility(View.VISIBLE);
								tv_add.setText("ADD MONEY");
								_RippleRound(join, "#66BB6A", "#FFFFFF", 8, 0, "#FFFFFF");
							}
						}
					}
					else {
						join.setEnabled(false);
						error.setVisibility(View.GONE);
						tv_add.setText("SLOTS FULL");
						_RippleRound(join, "#66BB6A", "#FFFFFF", 8, 0, "#FFFFFF");
					}
				}
			}
		});
		
		// Squad mode. Shows all four name fields and the team-fee row, and tests funds against
		// four times the per-seat fee.
		radiobutton3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() { // SQUAD
			public void onCheckedChanged(CompoundButton _param1, boolean _param2)  
			{
				final boolean _isChecked = _param2; 
				if (_isChecked) {
					Joiners = 4;
					JoinBalance = EntryFee;
					edittext1.setText("");
					edittext2.setText("");
					edittext3.setText("");
					edittext4.setText("");
					NextPosition = Joined + 1;
					radiobutton2.setChecked(false);
					radiobutton1.setChecked(false);
					textinputlayout4.setVisibility(View.VISIBLE);
					// Four-seat fee, truncated the same way as the duo fee, e.g. 20 per seat shows
					// 80.
					teamfee.setText("৳"+String.valueOf((long)(EntryFee * 4)));
					linear6.setVisibility(View.VISIBLE);
					textinputlayout2.setVisibility(View.VISIBLE);
					textinputlayout4.setVisibility(View.VISIBLE);
					textinputlayout1.setVisibility(View.VISIBLE);
					textinputlayout3.setVisibility(View.VISIBLE);
					join.setVisibility(View.VISIBLE);
					entrychosen.setText("Fuck");
					if (Player > NextPosition - 1) {
						// A fee of 20 needs 80. MainBalance 50 plus winnings 40 = 90 passes the
						// second test. MainBalance 50 with winnings 20 = 70 shows ADD MONEY.
						if (MainBalance == JoinBalance * 4 || MainBalance > JoinBalance * 4) {
							join.setEnabled(true);
							error.setVisibility(View.GONE);
							tv_add.setText("JOIN");
							_RippleRound(join, "#66BB6A", "#FFFFFF", 8, 0, "#FFFFFF");
						}
						else {
							if ((MainBalance + winbalance) == JoinBalance * 4 || (MainBalance + winbalance) > JoinBalance * 4) {
								join.setEnabled(true);
								tv_add.setText("JOIN");
								error.setVisibility(View.GONE);
								_RippleRound(join, "#66BB6A", "#FFFFFF", 8, 0, "#FFFFFF");
							}
							else {
								join.setEnabled(true);
								error.setVisibility(View.VISIBLE);
								tv_add.setText("ADD MONEY");
								_RippleRound(join, "#66BB6A", "#FFFFFF", 8, 0, "#FFFFFF");
							}
						}
					}
					else {
						join.setEnabled(false);
						error.setVisibility(View.GONE);
						tv_add.setText("SLOTS FULL");
						_RippleRound(join, "#66BB6A", "#FFFFFF", 8, 0, "#FFFFFF");
					}
				}
			}
		});
		
		// Routes the click by the button label and by the hidden entrychosen text. The checks run
		// in this order: top-up, then the direct single-name dialog, then per-mode validation and
		// confirmation.
		join.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Matches the exact label set by the funds checks. The "JOIN " label with a
				// trailing space set by the match listeners does not match and falls through to
				// the join paths.
				if (tv_add.getText().toString().equals("ADD MONEY")) {
					i.setClass(getApplicationContext(), AddmoneyActivity.class);
					startActivity(i);
				}
				else {
					// Captures the names now so the dialog shows what was typed at click time.
					one = edittext1.getText().toString();
					two = edittext2.getText().toString();
					three = edittext3.getText().toString();
					four = edittext4.getText().toString();
					// An empty entrychosen text means no mode marker was set. This path opens a
					// dialog showing only the first name, and confirming hands every write to
					// _Player1.
					if (entrychosen.getText().toString().equals("")) {
						final AlertDialog dialog = new AlertDialog.Builder(ZihadJoinActivity.this).create();
						View inflate =getLayoutInflater().inflate(R.layout.joinm, null);
						dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
						dialog.setView(inflate);
						
						final LinearLayout l1 = inflate.findViewById(R.id.L1);
						final LinearLayout l2 = inflate.findViewById(R.id.L2);
						
						final TextView t1 = inflate.findViewById(R.id.T1); t1.setText(one);
						final TextView t2 = inflate.findViewById(R.id.T2); t2.setText(two); t2.setVisibility(View.GONE);
						final TextView t3 = inflate.findViewById(R.id.T3); t3.setText(three); t3.setVisibility(View.GONE);
						final TextView t4 = inflate.findViewById(R.id.T4); t4.setText(four); t4.setVisibility(View.GONE);
						
						// Anonymous GradientDrawable subclass whose getIns sets the corner radius
						// and colour and returns itself, so the background is built in one
						// expression. Confirm is black and cancel is grey.
						final Button b1 = inflate.findViewById(R.id.CONFIRM); b1.setText("CONFIRM"); b1.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a);setColor(b);return this;}}.getIns(8, 0xff000000)); b1.setElevation(10);
						final Button b2 = inflate.findViewById(R.id.CANCEL); b2.setText("CANCEL"); b2.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a);setColor(b);return this;}}.getIns(8, 0xff9E9E9E)); b2.setElevation(10);
						
						b1.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// Performs the match update, the payment and the record writes in
								// one call. Its timer later leaves the screen.
								_Player1();
							}
						});
						b2.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								dialog.dismiss();
							}
						});
						dialog.show();
					}
					else {
						// Solo through the per-mode path requires the first name. An empty name
						// only shows the error toast.
						if (Joiners == 1) {
							if (!edittext1.getText().toString().equals("")) {
								final AlertDialog dialog = new AlertDialog.Builder(ZihadJoinActivity.this).create();
								View inflate =getLayoutInflater().inflate(R.layout.joinm, null);
								dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
								dialog.setView(inflate);
								
								final LinearLayout l1 = inflate.findViewById(R.id.L1);
								final LinearLayout l2 = inflate.findViewById(R.id.L2);
								
								final TextView t1 = inflate.findViewById(R.id.T1); t1.setText(one);
								final TextView t2 = inflate.findViewById(R.id.T2); t2.setText(two); t2.setVisibility(View.GONE);
								final TextView t3 = inflate.findViewById(R.id.T3); t3.setText(three); t3.setVisibility(View.GONE);
								final TextView t4 = inflate.findViewById(R.id.T4); t4.setText(four); t4.setVisibility(View.GONE);
								
								final Button b1 = inflate.findViewById(R.id.CONFIRM); b1.setText("CONFIRM"); b1.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a);setColor(b);return this;}}.getIns(8, 0xff000000)); b1.setElevation(10);
								final Button b2 = inflate.findViewById(R.id.CANCEL); b2.setText("CANCEL"); b2.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a);setColor(b);return this;}}.getIns(8, 0xff9E9E9E)); b2.setElevation(10);
								
								b1.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										// _Join1 writes the Joining, History and statistics
										// records and schedules the exit. _Player2 then updates
										// the match node and charges one fee. Both read Joined
										// before either write lands, so the position is Joined +
										// 1.
										_Join1();
										_Player2();
									}
								});
								b2.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										dialog.dismiss();
									}
								});
								dialog.show();
							}
							else {
								Toasty.error(ZihadJoinActivity.this, "Please Enter Your Game Username", Toast.LENGTH_SHORT, true).show();
							}
						}
						else {
							if (entrychosen.getText().toString().equals("")) {
								Toasty.error(ZihadJoinActivity.this, "Choice Entry Type", Toast.LENGTH_SHORT, true).show();
							}
							else {
								// Duo requires both of the first two names. Either one being empty
								// shows the same toast.
								if (Joiners == 2) {
									if (!edittext1.getText().toString().equals("") && !edittext2.getText().toString().equals("")) {
										final AlertDialog dialog = new AlertDialog.Builder(ZihadJoinActivity.this).create();
										View inflate =getLayoutInflater().inflate(R.layout.joinm, null);
										dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
										dialog.setView(inflate);
										
										final LinearLayout l1 = inflate.findViewById(R.id.L1);
										final LinearLayout l2 = inflate.findViewById(R.id.L2);
										
										final TextView t1 = inflate.findViewById(R.id.T1); t1.setText(one);
										final TextView t2 = inflate.findViewById(R.id.T2); t2.setText(two); t2.setVisibility(View.VISIBLE);
										final TextView t3 = inflate.findViewById(R.id.T3); t3.setText(three); t3.setVisibility(View.GONE);
										final TextView t4 = inflate.findViewById(R.id.T4); t4.setText(four); t4.setVisibility(View.GONE);
										
										final Button b1 = inflate.findViewById(R.id.CONFIRM); b1.setText("CONFIRM"); b1.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a);setColor(b);return this;}}.getIns(8, 0xff000000)); b1.setElevation(10);
										final Button b2 = inflate.findViewById(R.id.CANCEL); b2.setText("CANCEL"); b2.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a);setColor(b);return this;}}.getIns(8, 0xff9E9E9E)); b2.setElevation(10);
										
										b1.setOnClickListener(new View.OnClickListener() {
											@Override
											public void onClick(View v) {
												// _Join2 writes two Joining records at positions
												// Joined + 1 and Joined + 2. _Joiner2 then raises
												// the match's Joined by 2 and charges two fees.
												_Join2();
												_Joiner2();
											}
										});
										b2.setOnClickListener(new View.OnClickListener() {
											@Override
											public void onClick(View v) {
												dialog.dismiss();
											}
										});
										dialog.show();
									}
									else {
										Toasty.error(ZihadJoinActivity.this, "Your Game Name Here", Toast.LENGTH_SHORT, true).show();
									}
								}
								else {
									// Squad checks the four names one by one, and any empty name
									// gives the same toast. If Joiners is none of 1, 2 or 4, no
									// branch matches and the click does nothing.
									if (Joiners == 4) {
										if (!edittext1.getText().toString().equals("")) {
											if (!edittext2.getText().toString().equals("")) {
												if (!edittext3.getText().toString().equals("")) {
													if (!edittext4.getText().toString().equals("")) {
														final AlertDialog dialog = new AlertDialog.Builder(ZihadJoinActivity.this).create();
														View inflate =getLayoutInflater().inflate(R.layout.joinm, null);
														dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
														dialog.setView(inflate);
														
														final LinearLayout l1 = inflate.findViewById(R.id.L1);
														final LinearLayout l2 = inflate.findViewById(R.id.L2);
														
														final TextView t1 = inflate.findViewById(R.id.T1); t1.setText(one);
														final TextView t2 = inflate.findViewById(R.id.T2); t2.setText(two); t2.setVisibility(View.VISIBLE);
														final TextView t3 = inflate.findViewById(R.id.T3); t3.setText(three); t3.setVisibility(View.VISIBLE);
														final TextView t4 = inflate.findViewById(R.id.T4); t4.setText(four); t4.setVisibility(View.VISIBLE);
														
														final Button b1 = inflate.findViewById(R.id.CONFIRM); b1.setText("CONFIRM"); b1.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a);setColor(b);return this;}}.getIns(8, 0xff000000)); b1.setElevation(10);
														final Button b2 = inflate.findViewById(R.id.CANCEL); b2.setText("CANCEL"); b2.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a);setColor(b);return this;}}.getIns(8, 0xff9E9E9E)); b2.setElevation(10);
														
														b1.setOnClickListener(new View.OnClickListener() {
															@Override
															public void onClick(View v) {
																// Squad confirmation first marks the uid on the
																// match node and raises Joined by 4, e.g. from 40 to
																// "44".
																Box = new HashMap<>();
																Box.put(FirebaseAuth.getInstance().getCurrentUser().getUid(), "True");
																Box.put("Joined", String.valueOf((long)(Joined + 4)));
																// Starts the list fresh when Participate is "0";
																// otherwise appends. With "A\n\n" and names B, C, D,
																// E the result is "A\n\nB\n\nC\n\nD\n\nE\n\n".
																if (Participate.equals("0")) {
																	Box.put("Participate", edittext1.getText().toString().concat("\n\n".concat(edittext2.getText().toString().concat("\n\n".concat(edittext3.getText().toString().concat("\n\n".concat(edittext4.getText().toString().concat("\n\n"))))))));
																}
																else {
																	Box.put("Participate", Participate.concat(edittext1.getText().toString().concat("\n\n".concat(edittext2.getText().toString().concat("\n\n".concat(edittext3.getText().toString().concat("\n\n".concat(edittext4.getText().toString().concat("\n\n")))))))));
																}
																// Updates only the listed children of the match node
																// named by the "Key" extra. Other entries of that
																// match are left as they are.
																Firee_Fire_ZABBIR_MATCH_TOP.child(getIntent().getStringExtra("Key")).updateChildren(Box);
																// When Played is below 1, a paid-users update and
																// the Promo flag under OK are written before _Join4.
																// Otherwise _Join4 runs directly.
																if (Played < 1) {
																	Box.clear();
																	Create = new HashMap<>();
																	if (JoinBalance == MainBalance || MainBalance > JoinBalance) {
																		Create.put("Balance", String.valueOf((long)(MainBalance - EntryFee)));
																	}
																	else {
																		if (JoinBalance == (winbalance + MainBalance) || (MainBalance + winbalance) > JoinBalance) {
																			Create.put("Balance", "0");
																			Create.put("Winning", String.valueOf((long)((MainBalance + winbalance) - EntryFee)));
																		}
																	}
																	Create.put("Played", String.valueOf((long)(Played + 1)));
																	PAID_USERS_BD_TOM_DEVELOPER_JABBAR_X.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(Create);
																	Create.clear();
																	maper = new HashMap<>();
																	maper.put("Promo", "True");
																	OK.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(maper);
																	maper.clear();
																	_Join4();
																}
																else {
																	_Join4();
																}
															}
														});
														b2.setOnClickListener(new View.OnClickListener() {
															@Override
															public void onClick(View v) {
																dialog.dismiss();
															}
														});
														dialog.show();
													}
													else {
														Toasty.error(ZihadJoinActivity.this, "Your Game Name Here", Toast.LENGTH_SHORT, true).show();
													}
												}
												else {
													Toasty.error(ZihadJoinActivity.this, "Your Game Name Here", Toast.LENGTH_SHORT, true).show();
												}
											}
											else {
												Toasty.error(ZihadJoinActivity.this, "Your Game Name Here", Toast.LENGTH_SHORT, true).show();
											}
										}
										else {
											Toasty.error(ZihadJoinActivity.this, "Your Game Name Here", Toast.LENGTH_SHORT, true).show();
										}
									}
								}
							}
						}
					}
				}
			}
		});
		
		_Joining_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		Joining.addChildEventListener(_Joining_child_listener);
		
		// Listener on the first match node. Every event whose key equals the "Key" extra reloads
		// all match fields and rebuilds the form. Each parsed entry must exist and be numeric: a
		// missing key makes toString throw, and a non-numeric value makes parseDouble throw.
		_Free_Fire_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Only the match this screen was opened for is applied. Events for other matches
				// pass through untouched.
				if (_childKey.equals(getIntent().getStringExtra("Key"))) {
					EntryFee = Double.parseDouble(_childValue.get("Entry Fee").toString());
					Joined = Double.parseDouble(_childValue.get("Joined").toString());
					Player = Double.parseDouble(_childValue.get("Player Need").toString());
					Participate = _childValue.get("Participate").toString();
					playerneed = Double.parseDouble(_childValue.get("Player Need").toString());
					title.setText(_childValue.get("Macth Title").toString());
					fee.setText("৳".concat(_childValue.get("Entry Fee").toString()));
					error.setVisibility(View.GONE);
					textview8.setVisibility(View.VISIBLE);
					// Spots left is need minus joined, truncated: 48 needed and 45 joined shows "3
					// Spots left".
					spotleft.setText(String.valueOf((long)(playerneed - Joined)).concat(" Spots left"));
					// Solo sets the mode marker and shows only the solo button. Duo and Squad
					// reveal two or three buttons and leave the marker alone until one is ticked.
					// Any other type value changes no buttons here.
					if (_childValue.get("Type").toString().equals("Solo")) {
						type.setText("Solo Registration ");
						entrychosen.setText("Fuck");
						textview8.setVisibility(View.GONE);
						textinputlayout1.setVisibility(View.VISIBLE);
						linear6.setVisibility(View.GONE);
						linear11.setVisibility(View.VISIBLE);
						radiobutton1.setVisibility(View.VISIBLE);
						radiobutton2.setVisibility(View.GONE);
						radiobutton3.setVisibility(View.GONE);
						linear15.setVisibility(View.VISIBLE);
					}
					else {
						if (_childValue.get("Type").toString().equals("Duo")) {
							textview8.setText("This is Duo Match. You can join Solo Or Duo");
							type.setText("Duo Registration ");
							radiobutton1.setVisibility(View.VISIBLE);
							radiobutton2.setVisibility(View.VISIBLE);
							radiobutton3.setVisibility(View.GONE);
							linear11.setVisibility(View.VISIBLE);
							linear15.setVisibility(View.VISIBLE);
						}
						else {
							if (_childValue.get("Type").toString().equals("Squad")) {
								textview8.setText("This is Squad Match. You can join as Solo,Duo or Squad");
								type.setText("Squad Registration ");
								radiobutton1.setVisibility(View.VISIBLE);
								radiobutton2.setVisibility(View.VISIBLE);
								radiobutton3.setVisibility(View.VISIBLE);
								linear11.setVisibility(View.VISIBLE);
								linear15.setVisibility(View.VISIBLE);
							}
						}
					}
					// The registration writes the uid as a key of the match node. Finding it means
					// this user already joined, so the button is disabled whatever the funds.
					if (_childValue.containsKey(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
						join.setEnabled(false);
						tv_add.setText("ALREADY JOINED");
						join.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a);setColor(b);return this;}}.getIns(8, 0xff66BB6A));
					}
					else {
						// Full when the two texts are identical or need is numerically below
						// joined. "48" and "48" count as full, as do need 48 and joined 50.
						if (_childValue.get("Player Need").toString().equals(_childValue.get("Joined").toString()) || Double.parseDouble(_childValue.get("Player Need").toString()) < Double.parseDouble(_childValue.get("Joined").toString())) {
							join.setEnabled(false);
							tv_add.setText("MATCH FULL");
							join.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a);setColor(b);return this;}}.getIns(8, 0xff66BB6A));
						}
						else {
							// The initial check uses a single seat's fee. The radio listeners redo
							// it with the team multiple once a mode is ticked.
							if (EntryFee == MainBalance || MainBalance > EntryFee) {
								join.setEnabled(true);
								tv_add.setText("JOIN ");
								_RippleRound(join, "#66BB6A", "#FFFFFF", 8, 0, "#FFFFFF");
							}
							else {
								if (EntryFee == (winbalance + MainBalance) || (MainBalance + winbalance) > EntryFee) {
									join.setEnabled(true);
									tv_add.setText("JOIN ");
									_RippleRound(join, "#66BB6A", "#FFFFFF", 8, 0, "#FFFFFF");
								}
								else {
									// Stays enabled so the click can open the top-up screen, with
									// the error line explaining the shortfall.
									join.setEnabled(true);
									tv_add.setText("ADD MONEY");
									error.setVisibility(View.VISIBLE);
									_RippleRound(join, "#66BB6A", "#FFFFFF", 8, 0, "#FFFFFF");
								}
							}
						}
					}
				}
			}
			
			// Repeats the load on every change to this match, so the form follows live updates.
			// When another user joins, Joined rises and the spots-left label drops.
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals(getIntent().getStringExtra("Key"))) {
					EntryFee = Double.parseDouble(_childValue.get("Entry Fee").toString());
					Joined = Double.parseDouble(_childValue.get("Joined").toString());
					Player = Double.parseDouble(_childValue.get("Player Need").toString());
					Participate = _childValue.get("Participate").toString();
					playerneed = Double.parseDouble(_childValue.get("Player Need").toString());
					title.setText(_childValue.get("Macth Title").toString());
					fee.setText("৳".concat(_childValue.get("Entry Fee").toString()));
					error.setVisibility(View.GONE);
					textview8.setVisibility(View.VISIBLE);
					spotleft.setText(String.valueOf((long)(playerneed - Joined)).concat(" Spots left"));
					if (_childValue.get("Type").toString().equals("Solo")) {
						type.setText("Solo Registration ");
						entrychosen.setText("Fuck");
						textview8.setVisibility(View.GONE);
						textinputlayout1.setVisibility(View.VISIBLE);
						linear6.setVisibility(View.GONE);
						linear11.setVisibility(View.VISIBLE);
						radiobutton1.setVisibility(View.VISIBLE);
						radiobutton2.setVisibility(View.GONE);
						radiobutton3.setVisibility(View.GONE);
						linear15.setVisibility(View.VISIBLE);
					}
					else {
						if (_childValue.get("Type").toString().equals("Duo")) {
							textview8.setText("This is Duo Match. You can join Solo Or Duo");
							type.setText("Duo Registration ");
							radiobutton1.setVisibility(View.VISIBLE);
							radiobutton2.setVisibility(View.VISIBLE);
							radiobutton3.setVisibility(View.GONE);
							linear11.setVisibility(View.VISIBLE);
							linear15.setVisibility(View.VISIBLE);
						}
						else {
							if (_childValue.get("Type").toString().equals("Squad")) {
								textview8.setText("This is Squad Match. You can join as Solo,Duo or Squad");
								type.setText("Squad Registration ");
								radiobutton1.setVisibility(View.VISIBLE);
								radiobutton2.setVisibility(View.VISIBLE);
								radiobutton3.setVisibility(View.VISIBLE);
								linear11.setVisibility(View.VISIBLE);
								linear15.setVisibility(View.VISIBLE);
							}
						}
					}
					if (_childValue.containsKey(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
						join.setEnabled(false);
						tv_add.setText("ALREADY JOINED");
						join.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a);setColor(b);return this;}}.getIns(8, 0xff66BB6A));
					}
					else {
						if (_childValue.get("Player Need").toString().equals(_childValue.get("Joined").toString()) || Double.parseDouble(_childValue.get("Player Need").toString()) < Double.parseDouble(_childValue.get("Joined").toString())) {
							join.setEnabled(false);
							tv_add.setText("MATCH FULL");
							join.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a);setColor(b);return this;}}.getIns(8, 0xff66BB6A));
						}
						else {
							if (EntryFee == MainBalance || MainBalance > EntryFee) {
								join.setEnabled(true);
								tv_add.setText("JOIN ");
								_RippleRound(join, "#66BB6A", "#FFFFFF", 8, 0, "#FFFFFF");
							}
							else {
								if (EntryFee == (winbalance + MainBalance) || (MainBalance + winbalance) > EntryFee) {
									join.setEnabled(true);
									tv_add.setText("JOIN ");
									_RippleRound(join, "#66BB6A", "#FFFFFF", 8, 0, "#FFFFFF");
								}
								else {
									join.setEnabled(true);
									tv_add.setText("ADD MONEY");
									error.setVisibility(View.VISIBLE);
									_RippleRound(join, "#66BB6A", "#FFFFFF", 8, 0, "#FFFFFF");
								}
							}
						}
					}
				}
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			// Runs the same load with the removed snapshot's last values, so the form keeps
			// showing the match as it was when it was deleted.
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals(getIntent().getStringExtra("Key"))) {
					EntryFee = Double.parseDouble(_childValue.get("Entry Fee").toString());
					Joined = Double.parseDouble(_childValue.get("Joined").toString());
					Player = Double.parseDouble(_childValue.get("Player Need").toString());
					Participate = _childValue.get("Participate").toString();
					playerneed = Double.parseDouble(_childValue.get("Player Need").toString());
					title.setText(_childValue.get("Macth Title").toString());
					fee.setText("৳".concat(_childValue.get("Entry Fee").toString()));
					error.setVisibility(View.GONE);
					textview8.setVisibility(View.VISIBLE);
					spotleft.setText(String.valueOf((long)(playerneed - Joined)).concat(" Spots left"));
					if (_childValue.get("Type").toString().equals("Solo")) {
						type.setText("Solo Registration ");
						entrychosen.setText("Fuck");
						textview8.setVisibility(View.GONE);
						textinputlayout1.setVisibility(View.VISIBLE);
						linear6.setVisibility(View.GONE);
						linear11.setVisibility(View.VISIBLE);
						radiobutton1.setVisibility(View.VISIBLE);
						radiobutton2.setVisibility(View.GONE);
						radiobutton3.setVisibility(View.GONE);
						linear15.setVisibility(View.VISIBLE);
					}
					else {
						if (_childValue.get("Type").toString().equals("Duo")) {
							textview8.setText("This is Duo Match. You can join Solo Or Duo");
							type.setText("Duo Registration ");
							radiobutton1.setVisibility(View.VISIBLE);
							radiobutton2.setVisibility(View.VISIBLE);
							radiobutton3.setVisibility(View.GONE);
							linear11.setVisibility(View.VISIBLE);
							linear15.setVisibility(View.VISIBLE);
						}
						else {
							if (_childValue.get("Type").toString().equals("Squad")) {
								textview8.setText("This is Squad Match. You can join as Solo,Duo or Squad");
								type.setText("Squad Registration ");
								radiobutton1.setVisibility(View.VISIBLE);
								radiobutton2.setVisibility(View.VISIBLE);
								radiobutton3.setVisibility(View.VISIBLE);
								linear11.setVisibility(View.VISIBLE);
								linear15.setVisibility(View.VISIBLE);
							}
						}
					}
					if (_childValue.containsKey(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
						join.setEnabled(false);
						tv_add.setText("ALREADY JOINED");
						join.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a);setColor(b);return this;}}.getIns(8, 0xff66BB6A));
					}
					else {
						if (_childValue.get("Player Need").toString().equals(_childValue.get("Joined").toString()) || Double.parseDouble(_childValue.get("Player Need").toString()) < Double.parseDouble(_childValue.get("Joined").toString())) {
							join.setEnabled(false);
							tv_add.setText("MATCH FULL");
							join.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a);setColor(b);return this;}}.getIns(8, 0xff66BB6A));
						}
						else {
							if (EntryFee == MainBalance || MainBalance > EntryFee) {
								join.setEnabled(true);
								tv_add.setText("JOIN ");
								_RippleRound(join, "#66BB6A", "#FFFFFF", 8, 0, "#FFFFFF");
							}
							else {
								if (EntryFee == (winbalance + MainBalance) || (MainBalance + winbalance) > EntryFee) {
									join.setEnabled(true);
									tv_add.setText("JOIN ");
									_RippleRound(join, "#66BB6A", "#FFFFFF", 8, 0, "#FFFFFF");
								}
								else {
									join.setEnabled(true);
									tv_add.setText("ADD MONEY");
									error.setVisibility(View.VISIBLE);
									_RippleRound(join, "#66BB6A", "#FFFFFF", 8, 0, "#FFFFFF");
								}
							}
						}
					}
				}
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		Free_Fire.addChildEventListener(_Free_Fire_child_listener);
		
		_History_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		History.addChildEventListener(_History_child_listener);
		
		_OK_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		OK.addChildEventListener(_OK_child_listener);
		
		_Statistics_XeRoX_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		Statistics_XeRoX.addChildEventListener(_Statistics_XeRoX_child_listener);
		
		// Tracks only the current uid's child. It fills Played, MainBalance and winbalance, which
		// the mode checks and the payment steps read. Until it fires, all three stay 0, and a
		// ticked mode then shows ADD MONEY.
		_PAID_USERS_BD_TOM_DEVELOPER_JABBAR_X_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
					Played = Double.parseDouble(_childValue.get("Played").toString());
					MainBalance = Double.parseDouble(_childValue.get("Balance").toString());
					winbalance = Double.parseDouble(_childValue.get("Winning").toString());
					// Shows the combined spendable amount, truncated: Balance 15.5 and Winning 10
					// display "25".
					Balance.setText("৳".concat(String.valueOf((long)(MainBalance + winbalance))));
				}
			}
			
			// Also fires after this screen writes the user's new Balance and Played, so the
			// displayed total drops right after a join.
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
					Played = Double.parseDouble(_childValue.get("Played").toString());
					MainBalance = Double.parseDouble(_childValue.get("Balance").toString());
					winbalance = Double.parseDouble(_childValue.get("Winning").toString());
					Balance.setText("৳".concat(String.valueOf((long)(MainBalance + winbalance))));
				}
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			// Takes the removed child's last values, so the fields keep the amounts from just
			// before the removal.
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
					Played = Double.parseDouble(_childValue.get("Played").toString());
					MainBalance = Double.parseDouble(_childValue.get("Balance").toString());
					winbalance = Double.parseDouble(_childValue.get("Winning").toString());
					Balance.setText("৳".concat(String.valueOf((long)(MainBalance + winbalance))));
				}
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		PAID_USERS_BD_TOM_DEVELOPER_JABBAR_X.addChildEventListener(_PAID_USERS_BD_TOM_DEVELOPER_JABBAR_X_child_listener);
		
		// Listener on the match node that registrations write to. It runs the same load as the
		// first match listener, and both set the same fields, so the last event received for the
		// key decides what the screen shows.
		_Firee_Fire_ZABBIR_MATCH_TOP_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals(getIntent().getStringExtra("Key"))) {
					EntryFee = Double.parseDouble(_childValue.get("Entry Fee").toString());
					Joined = Double.parseDouble(_childValue.get("Joined").toString());
					Player = Double.parseDouble(_childValue.get("Player Need").toString());
					Participate = _childValue.get("Participate").toString();
					playerneed = Double.parseDouble(_childValue.get("Player Need").toString());
					title.setText(_childValue.get("Macth Title").toString());
					fee.setText("৳".concat(_childValue.get("Entry Fee").toString()));
					error.setVisibility(View.GONE);
					textview8.setVisibility(View.VISIBLE);
					spotleft.setText(String.valueOf((long)(playerneed - Joined)).concat(" Spots left"));
					if (_childValue.get("Type").toString().equals("Solo")) {
						type.setText("Solo Registration ");
						entrychosen.setText("Fuck");
						textview8.setVisibility(View.GONE);
						textinputlayout1.setVisibility(View.VISIBLE);
						linear6.setVisibility(View.GONE);
						linear11.setVisibility(View.VISIBLE);
						radiobutton1.setVisibility(View.VISIBLE);
						radiobutton2.setVisibility(View.GONE);
						radiobutton3.setVisibility(View.GONE);
						linear15.setVisibility(View.VISIBLE);
					}
					else {
						if (_childValue.get("Type").toString().equals("Duo")) {
							textview8.setText("This is Duo Match. You can join Solo Or Duo");
							type.setText("Duo Registration ");
							radiobutton1.setVisibility(View.VISIBLE);
							radiobutton2.setVisibility(View.VISIBLE);
							radiobutton3.setVisibility(View.GONE);
							linear11.setVisibility(View.VISIBLE);
							linear15.setVisibility(View.VISIBLE);
						}
						else {
							if (_childValue.get("Type").toString().equals("Squad")) {
								textview8.setText("This is Squad Match. You can join as Solo,Duo or Squad");
								type.setText("Squad Registration ");
								radiobutton1.setVisibility(View.VISIBLE);
								radiobutton2.setVisibility(View.VISIBLE);
								radiobutton3.setVisibility(View.VISIBLE);
								linear11.setVisibility(View.VISIBLE);
								linear15.setVisibility(View.VISIBLE);
							}
						}
					}
					// After this screen's own match update lands, the uid key is present. The next
					// change event then turns the button into ALREADY JOINED.
					if (_childValue.containsKey(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
						join.setEnabled(false);
						tv_add.setText("ALREADY JOINED");
						join.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a);setColor(b);return this;}}.getIns(8, 0xff66BB6A));
					}
					else {
						// Uses the same full test as the first match listener: equal texts, or
						// need numerically below joined.
						if (_childValue.get("Player Need").toString().equals(_childValue.get("Joined").toString()) || Double.parseDouble(_childValue.get("Player Need").toString()) < Double.parseDouble(_childValue.get("Joined").toString())) {
							join.setEnabled(false);
							tv_add.setText("MATCH FULL");
							join.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a);setColor(b);return this;}}.getIns(8, 0xff66BB6A));
						}
						else {
							// Deposit balance covers a single seat: the label becomes "JOIN " with
							// a trailing space.
							if (EntryFee == MainBalance || MainBalance > EntryFee) {
								join.setEnabled(true);
								tv_add.setText("JOIN ");
								_RippleRound(join, "#66BB6A", "#FFFFFF", 8, 0, "#FFFFFF");
							}
							else {
								// Deposit plus winnings covers a single seat: "JOIN " as well.
								if (EntryFee == (winbalance + MainBalance) || (MainBalance + winbalance) > EntryFee) {
									join.setEnabled(true);
									tv_add.setText("JOIN ");
									_RippleRound(join, "#66BB6A", "#FFFFFF", 8, 0, "#FFFFFF");
								}
								else {
									join.setEnabled(true);
									tv_add.setText("ADD MONEY");
									error.setVisibility(View.VISIBLE);
									_RippleRound(join, "#66BB6A", "#FFFFFF", 8, 0, "#FFFFFF");
								}
							}
						}
					}
				}
			}
			
			// Fires when any child of this match changes, including the Joined and Participate
			// values this screen writes, so the counters and button follow at once.
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals(getIntent().getStringExtra("Key"))) {
					EntryFee = Double.parseDouble(_childValue.get("Entry Fee").toString());
					Joined = Double.parseDouble(_childValue.get("Joined").toString());
					Player = Double.parseDouble(_childValue.get("Player Need").toString());
					Participate = _childValue.get("Participate").toString();
					playerneed = Double.parseDouble(_childValue.get("Player Need").toString());
					title.setText(_childValue.get("Macth Title").toString());
					fee.setText("৳".concat(_childValue.get("Entry Fee").toString()));
					error.setVisibility(View.GONE);
					textview8.setVisibility(View.VISIBLE);
					spotleft.setText(String.valueOf((long)(playerneed - Joined)).concat(" Spots left"));
					if (_childValue.get("Type").toString().equals("Solo")) {
						type.setText("Solo Registration ");
						entrychosen.setText("Fuck");
						textview8.setVisibility(View.GONE);
						textinputlayout1.setVisibility(View.VISIBLE);
						linear6.setVisibility(View.GONE);
						linear11.setVisibility(View.VISIBLE);
						radiobutton1.setVisibility(View.VISIBLE);
						radiobutton2.setVisibility(View.GONE);
						radiobutton3.setVisibility(View.GONE);
						linear15.setVisibility(View.VISIBLE);
					}
					else {
						if (_childValue.get("Type").toString().equals("Duo")) {
							textview8.setText("This is Duo Match. You can join Solo Or Duo");
							type.setText("Duo Registration ");
							radiobutton1.setVisibility(View.VISIBLE);
							radiobutton2.setVisibility(View.VISIBLE);
							radiobutton3.setVisibility(View.GONE);
							linear11.setVisibility(View.VISIBLE);
							linear15.setVisibility(View.VISIBLE);
						}
						else {
							if (_childValue.get("Type").toString().equals("Squad")) {
								textview8.setText("This is Squad Match. You can join as Solo,Duo or Squad");
								type.setText("Squad Registration ");
								radiobutton1.setVisibility(View.VISIBLE);
								radiobutton2.setVisibility(View.VISIBLE);
								radiobutton3.setVisibility(View.VISIBLE);
								linear11.setVisibility(View.VISIBLE);
								linear15.setVisibility(View.VISIBLE);
							}
						}
					}
					if (_childValue.containsKey(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
						join.setEnabled(false);
						tv_add.setText("ALREADY JOINED");
						join.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a);setColor(b);return this;}}.getIns(8, 0xff66BB6A));
					}
					else {
						if (_childValue.get("Player Need").toString().equals(_childValue.get("Joined").toString()) || Double.parseDouble(_childValue.get("Player Need").toString()) < Double.parseDouble(_childValue.get("Joined").toString())) {
							join.setEnabled(false);
							tv_add.setText("MATCH FULL");
							join.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a);setColor(b);return this;}}.getIns(8, 0xff66BB6A));
						}
						else {
							if (EntryFee == MainBalance || MainBalance > EntryFee) {
								join.setEnabled(true);
								tv_add.setText("JOIN ");
								_RippleRound(join, "#66BB6A", "#FFFFFF", 8, 0, "#FFFFFF");
							}
							else {
								if (EntryFee == (winbalance + MainBalance) || (MainBalance + winbalance) > EntryFee) {
									join.setEnabled(true);
									tv_add.setText("JOIN ");
									_RippleRound(join, "#66BB6A", "#FFFFFF", 8, 0, "#FFFFFF");
								}
								else {
									join.setEnabled(true);
									tv_add.setText("ADD MONEY");
									error.setVisibility(View.VISIBLE);
									_RippleRound(join, "#66BB6A", "#FFFFFF", 8, 0, "#FFFFFF");
								}
							}
						}
					}
				}
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			// Same load as on add and change, taken from the removed snapshot.
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals(getIntent().getStringExtra("Key"))) {
					EntryFee = Double.parseDouble(_childValue.get("Entry Fee").toString());
					Joined = Double.parseDouble(_childValue.get("Joined").toString());
					Player = Double.parseDouble(_childValue.get("Player Need").toString());
					Participate = _childValue.get("Participate").toString();
					playerneed = Double.parseDouble(_childValue.get("Player Need").toString());
					title.setText(_childValue.get("Macth Title").toString());
					fee.setText("৳".concat(_childValue.get("Entry Fee").toString()));
					error.setVisibility(View.GONE);
					textview8.setVisibility(View.VISIBLE);
					spotleft.setText(String.valueOf((long)(playerneed - Joined)).concat(" Spots left"));
					if (_childValue.get("Type").toString().equals("Solo")) {
						type.setText("Solo Registration ");
						entrychosen.setText("Fuck");
						textview8.setVisibility(View.GONE);
						textinputlayout1.setVisibility(View.VISIBLE);
						linear6.setVisibility(View.GONE);
						linear11.setVisibility(View.VISIBLE);
						radiobutton1.setVisibility(View.VISIBLE);
						radiobutton2.setVisibility(View.GONE);
						radiobutton3.setVisibility(View.GONE);
						linear15.setVisibility(View.VISIBLE);
					}
					else {
						if (_childValue.get("Type").toString().equals("Duo")) {
							textview8.setText("This is Duo Match. You can join Solo Or Duo");
							type.setText("Duo Registration ");
							radiobutton1.setVisibility(View.VISIBLE);
							radiobutton2.setVisibility(View.VISIBLE);
							radiobutton3.setVisibility(View.GONE);
							linear11.setVisibility(View.VISIBLE);
							linear15.setVisibility(View.VISIBLE);
						}
						else {
							if (_childValue.get("Type").toString().equals("Squad")) {
								textview8.setText("This is Squad Match. You can join as Solo,Duo or Squad");
								type.setText("Squad Registration ");
								radiobutton1.setVisibility(View.VISIBLE);
								radiobutton2.setVisibility(View.VISIBLE);
								radiobutton3.setVisibility(View.VISIBLE);
								linear11.setVisibility(View.VISIBLE);
								linear15.setVisibility(View.VISIBLE);
							}
						}
					}
					if (_childValue.containsKey(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
						join.setEnabled(false);
						tv_add.setText("ALREADY JOINED");
						join.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a);setColor(b);return this;}}.getIns(8, 0xff66BB6A));
					}
					else {
						if (_childValue.get("Player Need").toString().equals(_childValue.get("Joined").toString()) || Double.parseDouble(_childValue.get("Player Need").toString()) < Double.parseDouble(_childValue.get("Joined").toString())) {
							join.setEnabled(false);
							tv_add.setText("MATCH FULL");
							join.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a);setColor(b);return this;}}.getIns(8, 0xff66BB6A));
						}
						else {
							if (EntryFee == MainBalance || MainBalance > EntryFee) {
								join.setEnabled(true);
								tv_add.setText("JOIN ");
								_RippleRound(join, "#66BB6A", "#FFFFFF", 8, 0, "#FFFFFF");
							}
							else {
								if (EntryFee == (winbalance + MainBalance) || (MainBalance + winbalance) > EntryFee) {
									join.setEnabled(true);
									tv_add.setText("JOIN ");
									_RippleRound(join, "#66BB6A", "#FFFFFF", 8, 0, "#FFFFFF");
								}
								else {
									join.setEnabled(true);
									tv_add.setText("ADD MONEY");
									error.setVisibility(View.VISIBLE);
									_RippleRound(join, "#66BB6A", "#FFFFFF", 8, 0, "#FFFFFF");
								}
							}
						}
					}
				}
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		Firee_Fire_ZABBIR_MATCH_TOP.addChildEventListener(_Firee_Fire_ZABBIR_MATCH_TOP_child_listener);
		
	}
	
	private void initializeLogic() {
		// Rounds both cards with a 10 px radius on a white fill.
		linear2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(10, 0xffffffff));
		linear13.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(10, 0xffffffff));
		// The mode area, the team-fee row and all name fields start hidden. The match listener
		// reveals them once it knows the match type.
		linear6.setVisibility(View.GONE);
		linear15.setVisibility(View.GONE);
		textinputlayout1.setVisibility(View.GONE);
		textinputlayout2.setVisibility(View.GONE);
		textinputlayout3.setVisibility(View.GONE);
		textinputlayout4.setVisibility(View.GONE);
		// entrychosen stays hidden for the whole life of the screen. It only carries the marker
		// text the join click tests.
		entrychosen.setVisibility(View.GONE);
		setTitle("Joining Match");
	}
	
	@Override
	public void onDestroy() {
		// Cancels the delayed exit and detaches all seven listeners added in initialize, so no
		// callback touches this screen's views after it is destroyed.
		super.onDestroy();
		_timer.cancel();
		Joining.removeEventListener(_Joining_child_listener);
		Free_Fire.removeEventListener(_Free_Fire_child_listener);
		History.removeEventListener(_History_child_listener);
		OK.removeEventListener(_OK_child_listener);
		Statistics_XeRoX.removeEventListener(_Statistics_XeRoX_child_listener);
		PAID_USERS_BD_TOM_DEVELOPER_JABBAR_X.removeEventListener(_PAID_USERS_BD_TOM_DEVELOPER_JABBAR_X_child_listener);
		Firee_Fire_ZABBIR_MATCH_TOP.removeEventListener(_Firee_Fire_ZABBIR_MATCH_TOP_child_listener);
	}
	
		/**
		 * Shows or hides one shared progress dialog. It is created on first show as indeterminate
		 * and not cancellable by back or outside taps, and later calls reuse it, only updating the
		 * message. Hiding before any show does nothing.
		 */
		public void _Loading (boolean _loading, String _text) {
			if (_loading) {
				if (prog == null) {
					prog = new ProgressDialog(this);
					prog.setMax(100);
					prog.setIndeterminate(true);
					prog.setCancelable(false);
					prog.setCanceledOnTouchOutside(false);
				}
				prog.setMessage(_text);
				prog.show();
			}
			else {
				if (prog != null) prog.dismiss();
			}
		}
	
	
	/**
	 * Writes one Joining record, one History record and one statistics record for the first name,
	 * shows the loading dialog, and schedules the exit. It does not touch the match node or the
	 * balance; the solo branch pairs it with _Player2 for those.
	 */
	public void _Join1 () {
		// The History push key is taken first, so the Joining record can refer to it through
		// "Hid".
		HKey = History.push().getKey();
		JoinKey = Joining.push().getKey();
		Map = new HashMap<>();
		Map.put("Name", edittext1.getText().toString());
		Map.put("JKey", JoinKey);
		Map.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
		Map.put("MKey", getIntent().getStringExtra("Key"));
		Map.put("Hid", HKey);
		Map.put("Kills", "0");
		Map.put("Winning", "0");
		// Position is the next free seat: with 45 joined it is "46".
		Map.put("Pos", String.valueOf((long)(Joined + 1)));
		Map.put("Refund", "false");
		Joining.child(JoinKey).updateChildren(Map);
		Map.clear();
		S = new HashMap<>();
		S.put("Title", title.getText().toString());
		// Date as day/month/year taken from Cal, e.g. "05/03/2024".
		S.put("Date", new SimpleDateFormat("dd/MM/yyyy").format(Cal.getTime()));
		// Stores the displayed fee text, currency sign included, not the parsed number.
		S.put("EntryFee", fee.getText().toString());
		S.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
		S.put("Winning", "0");
		S.put("Key", HKey);
		S.put("Winning", "0");
		S.put("Kills", "0");
		S.put("MKey", getIntent().getStringExtra("Key"));
		History.child(HKey).updateChildren(S);
		S.clear();
		FBkey = Statistics_XeRoX.push().getKey();
		XeRoX_Statistics = new HashMap<>();
		XeRoX_Statistics.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
		XeRoX_Statistics.put("Name", title.getText().toString());
		// "Win" comes from the "Paid" intent extra, and "Paid" from the displayed fee text.
		XeRoX_Statistics.put("Win", getIntent().getStringExtra("Paid"));
		XeRoX_Statistics.put("Paid", fee.getText().toString());
		XeRoX_Statistics.put("Time", new SimpleDateFormat("dd/MM/yyyy").format(Cal.getTime()));
		XeRoX_Statistics.put("St Player", String.valueOf((long)(Joined + 1)));
		Statistics_XeRoX.child(FBkey).updateChildren(XeRoX_Statistics);
		XeRoX_Statistics.clear();
		_Loading(true, "Joining match ");
		// Timer tasks run off the main thread, so the UI work is posted back with runOnUiThread
		// before the dialog and activities are touched.
		t = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						_Loading(false, "Joining match ");
						i.setClass(getApplicationContext(), HomeActivity.class);
						startActivity(i);
						overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
						Toasty.success(ZihadJoinActivity.this, "Joined Successfully", Toast.LENGTH_SHORT, true).show();
						// Closes this screen so back from the home screen does not return to the
						// join form.
						finish();
					}
				});
			}
		};
		// Two-second delay before leaving, during which the loading dialog stays up.
		_timer.schedule(t, 2000);
	}
	
	
	/**
	 * Writes two Joining records, one per name, sharing the same HKey, then one History and one
	 * statistics record, and schedules the exit. With 10 joined, the positions are "11" and "12".
	 */
	public void _Join2 () {
		HKey = History.push().getKey();
		JoinKey = Joining.push().getKey();
		Map = new HashMap<>();
		Map.put("Name", edittext1.getText().toString());
		Map.put("JKey", JoinKey);
		Map.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
		Map.put("MKey", getIntent().getStringExtra("Key"));
		Map.put("Winning", "0");
		Map.put("Kills", "0");
		Map.put("Refund", "false");
		Map.put("Hid", HKey);
		Map.put("Pos", String.valueOf((long)(Joined + 1)));
		Joining.child(JoinKey).updateChildren(Map);
		Map.clear();
		// A fresh push key for the second record, so the two names do not overwrite each other.
		JoinKey = Joining.push().getKey();
		Map = new HashMap<>();
		Map.put("Name", edittext2.getText().toString());
		Map.put("JKey", JoinKey);
		Map.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
		Map.put("MKey", getIntent().getStringExtra("Key"));
		Map.put("Winning", "0");
		Map.put("Hid", HKey);
		Map.put("Kills", "0");
		Map.put("Refund", "false");
		Map.put("Pos", String.valueOf((long)(Joined + 2)));
		Joining.child(JoinKey).updateChildren(Map);
		Map.clear();
		S = new HashMap<>();
		S.put("Title", title.getText().toString());
		S.put("Date", new SimpleDateFormat("dd/MM/yyyy").format(Cal.getTime()));
		S.put("EntryFee", fee.getText().toString());
		S.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
		S.put("Winning", "0");
		S.put("Key", HKey);
		S.put("MKey", getIntent().getStringExtra("Key"));
		History.child(HKey).updateChildren(S);
		S.clear();
		FBkey = Statistics_XeRoX.push().getKey();
		XeRoX_Statistics = new HashMap<>();
		XeRoX_Statistics.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
		XeRoX_Statistics.put("Name", title.getText().toString());
		XeRoX_Statistics.put("Win", getIntent().getStringExtra("Paid"));
		XeRoX_Statistics.put("Paid", fee.getText().toString());
		XeRoX_Statistics.put("Time", new SimpleDateFormat("dd/MM/yyyy").format(Cal.getTime()));
		XeRoX_Statistics.put("St Player", String.valueOf((long)(Joined + 1)));
		Statistics_XeRoX.child(FBkey).updateChildren(XeRoX_Statistics);
		XeRoX_Statistics.clear();
		_Loading(true, "Joining match ");
		t = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						_Loading(false, "Joining match ");
						i.setClass(getApplicationContext(), HomeActivity.class);
						startActivity(i);
						overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
						Toasty.success(ZihadJoinActivity.this, "Joined Successfully", Toast.LENGTH_SHORT, true).show();
						finish();
					}
				});
			}
		};
		_timer.schedule(t, 2000);
	}
	
	
	/**
	 * Squad payment and records. It charges four seats, then writes four Joining records sharing
	 * one HKey, one History and one statistics record, and schedules the exit.
	 */
	public void _Join4 () {
		Box.clear();
		Create = new HashMap<>();
		// Fee 20 for four seats needs 80. With MainBalance 100: Balance "20". With MainBalance 50
		// and winnings 40: Balance "0" and Winning "10". When neither covers 80, only Played is
		// written.
		if (JoinBalance * 4 == MainBalance || MainBalance > JoinBalance * 4) {
			Create.put("Balance", String.valueOf((long)(MainBalance - (EntryFee * 4))));
		}
		else {
			if (JoinBalance * 4 == (winbalance + MainBalance) || (MainBalance + winbalance) > JoinBalance * 4) {
				Create.put("Balance", "0");
				Create.put("Winning", String.valueOf((long)((MainBalance + winbalance) - (EntryFee * 4))));
			}
		}
		Create.put("Played", String.valueOf((long)(Played + 1)));
		PAID_USERS_BD_TOM_DEVELOPER_JABBAR_X.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(Create);
		Create.clear();
		// This toast appears at once, and the delayed task shows the same message again on
		// leaving.
		Toasty.success(ZihadJoinActivity.this, "Joined Successfully", Toast.LENGTH_SHORT, true).show();
		HKey = History.push().getKey();
		JoinKey = Joining.push().getKey();
		Map = new HashMap<>();
		Map.put("Name", edittext1.getText().toString());
		Map.put("JKey", JoinKey);
		Map.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
		Map.put("MKey", getIntent().getStringExtra("Key"));
		Map.put("Winning", "0");
		Map.put("Kills", "0");
		Map.put("Refund", "false");
		Map.put("Hid", HKey);
		// Positions continue from the match's count: with Joined 40 the four records get 41, 42,
		// 43 and 44.
		Map.put("Pos", String.valueOf((long)(Joined + 1)));
		Joining.child(JoinKey).updateChildren(Map);
		Map.clear();
		JoinKey = Joining.push().getKey();
		Map = new HashMap<>();
		Map.put("Name", edittext2.getText().toString());
		Map.put("JKey", JoinKey);
		Map.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
		Map.put("MKey", getIntent().getStringExtra("Key"));
		Map.put("Winning", "0");
		Map.put("Kills", "0");
		Map.put("Refund", "false");
		Map.put("Hid", HKey);
		Map.put("Pos", String.valueOf((long)(Joined + 2)));
		Joining.child(JoinKey).updateChildren(Map);
		Map.clear();
		JoinKey = Joining.push().getKey();
		Map = new HashMap<>();
		Map.put("Name", edittext3.getText().toString());
		Map.put("JKey", JoinKey);
		Map.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
		Map.put("MKey", getIntent().getStringExtra("Key"));
		Map.put("Winning", "0");
		Map.put("Refund", "false");
		Map.put("Kills", "0");
		Map.put("Hid", HKey);
		Map.put("Pos", String.valueOf((long)(Joined + 3)));
		Joining.child(JoinKey).updateChildren(Map);
		Map.clear();
		JoinKey = Joining.push().getKey();
		Map = new HashMap<>();
		Map.put("Name", edittext4.getText().toString());
		Map.put("JKey", JoinKey);
		Map.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
		Map.put("MKey", getIntent().getStringExtra("Key"));
		Map.put("Winning", "0");
		Map.put("Kills", "0");
		Map.put("Refund", "false");
		Map.put("Hid", HKey);
		Map.put("Pos", String.valueOf((long)(Joined + 4)));
		Joining.child(JoinKey).updateChildren(Map);
		Map.clear();
		S = new HashMap<>();
		S.put("Title", title.getText().toString());
		S.put("Date", new SimpleDateFormat("dd/MM/yyyy").format(Cal.getTime()));
		S.put("EntryFee", fee.getText().toString());
		S.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
		S.put("Winning", "0");
		S.put("Key", HKey);
		S.put("MKey", getIntent().getStringExtra("Key"));
		Map.put("Pos", String.valueOf((long)(Joined + 1)));
		History.child(HKey).updateChildren(S);
		S.clear();
		FBkey = Statistics_XeRoX.push().getKey();
		XeRoX_Statistics = new HashMap<>();
		XeRoX_Statistics.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
		XeRoX_Statistics.put("Name", title.getText().toString());
		XeRoX_Statistics.put("Win", getIntent().getStringExtra("Paid"));
		XeRoX_Statistics.put("Paid", fee.getText().toString());
		XeRoX_Statistics.put("Time", new SimpleDateFormat("dd/MM/yyyy").format(Cal.getTime()));
		XeRoX_Statistics.put("St Player", String.valueOf((long)(Joined + 1)));
		Statistics_XeRoX.child(FBkey).updateChildren(XeRoX_Statistics);
		XeRoX_Statistics.clear();
		_Loading(true, "Joining match ");
		t = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						_Loading(false, "Joining match ");
						i.setClass(getApplicationContext(), HomeActivity.class);
						startActivity(i);
						overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
						Toasty.success(ZihadJoinActivity.this, "Joined Successfully", Toast.LENGTH_SHORT, true).show();
						finish();
					}
				});
			}
		};
		_timer.schedule(t, 2000);
	}
	
	
	/**
	 * Direct single-name join. It updates the match node, charges one fee, sets the Promo flag on
	 * a first match, then writes the same records as _Join1 and schedules the exit.
	 */
	public void _Player1 () {
		Box = new HashMap<>();
		Box.put(FirebaseAuth.getInstance().getCurrentUser().getUid(), "True");
		// Raises the match's count by one seat, e.g. from "12" to "13".
		Box.put("Joined", String.valueOf((long)(Joined + 1)));
		// "0" means no names yet: the first name starts the list, and later names are appended,
		// each followed by a blank line.
		if (Participate.equals("0")) {
			Box.put("Participate", edittext1.getText().toString().concat("\n\n"));
		}
		else {
			Box.put("Participate", Participate.concat(edittext1.getText().toString().concat("\n\n")));
		}
		Firee_Fire_ZABBIR_MATCH_TOP.child(getIntent().getStringExtra("Key")).updateChildren(Box);
		Box.clear();
		// Both branches compute the same single-seat charge. A user with Played below 1 also gets
		// the Promo flag under OK, while the other branch shows a success toast.
		if (Played < 1) {
			Box.clear();
			Create = new HashMap<>();
			// Fee 20 and MainBalance 25 write Balance "5". MainBalance 15 with winnings 10 write
			// Balance "0" and Winning "5".
			if (JoinBalance == MainBalance || MainBalance > JoinBalance) {
				Create.put("Balance", String.valueOf((long)(MainBalance - (EntryFee * 1))));
			}
			else {
				if (JoinBalance == (winbalance + MainBalance) || (MainBalance + winbalance) > JoinBalance) {
					Create.put("Balance", "0");
					Create.put("Winning", String.valueOf((long)((MainBalance + winbalance) - (EntryFee * 1))));
				}
			}
			Create.put("Played", String.valueOf((long)(Played + 1)));
			PAID_USERS_BD_TOM_DEVELOPER_JABBAR_X.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(Create);
			Create.clear();
			maper = new HashMap<>();
			maper.put("Promo", "True");
			OK.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(maper);
			maper.clear();
		}
		else {
			Box.clear();
			Create = new HashMap<>();
			if (JoinBalance == MainBalance || MainBalance > JoinBalance) {
				Create.put("Balance", String.valueOf((long)(MainBalance - (EntryFee * 1))));
			}
			else {
				if (JoinBalance == (winbalance + MainBalance) || (MainBalance + winbalance) > JoinBalance) {
					Create.put("Balance", "0");
					Create.put("Winning", String.valueOf((long)((MainBalance + winbalance) - (EntryFee * 1))));
				}
			}
			Create.put("Played", String.valueOf((long)(Played + 1)));
			PAID_USERS_BD_TOM_DEVELOPER_JABBAR_X.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(Create);
			Create.clear();
			Toasty.success(ZihadJoinActivity.this, "Joined Successfully", Toast.LENGTH_SHORT, true).show();
		}
		// From here on the writes match _Join1: one Joining record at Joined + 1, a History record
		// linked by HKey, a statistics record, then the delayed exit.
		HKey = History.push().getKey();
		JoinKey = Joining.push().getKey();
		Map = new HashMap<>();
		Map.put("Name", edittext1.getText().toString());
		Map.put("JKey", JoinKey);
		Map.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
		Map.put("MKey", getIntent().getStringExtra("Key"));
		Map.put("Hid", HKey);
		Map.put("Kills", "0");
		Map.put("Winning", "0");
		Map.put("Pos", String.valueOf((long)(Joined + 1)));
		Map.put("Refund", "false");
		Joining.child(JoinKey).updateChildren(Map);
		Map.clear();
		S = new HashMap<>();
		S.put("Title", title.getText().toString());
		S.put("Date", new SimpleDateFormat("dd/MM/yyyy").format(Cal.getTime()));
		S.put("EntryFee", fee.getText().toString());
		S.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
		S.put("Winning", "0");
		S.put("Key", HKey);
		S.put("Winning", "0");
		S.put("Kills", "0");
		S.put("MKey", getIntent().getStringExtra("Key"));
		History.child(HKey).updateChildren(S);
		S.clear();
		FBkey = Statistics_XeRoX.push().getKey();
		XeRoX_Statistics = new HashMap<>();
		XeRoX_Statistics.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
		XeRoX_Statistics.put("Name", title.getText().toString());
		XeRoX_Statistics.put("Win", getIntent().getStringExtra("Paid"));
		XeRoX_Statistics.put("Paid", fee.getText().toString());
		XeRoX_Statistics.put("Time", new SimpleDateFormat("dd/MM/yyyy").format(Cal.getTime()));
		XeRoX_Statistics.put("St Player", String.valueOf((long)(Joined + 1)));
		Statistics_XeRoX.child(FBkey).updateChildren(XeRoX_Statistics);
		XeRoX_Statistics.clear();
		_Loading(true, "Joining match ");
		t = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						_Loading(false, "Joining match ");
						i.setClass(getApplicationContext(), HomeActivity.class);
						startActivity(i);
						overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
						Toasty.success(ZihadJoinActivity.this, "Joined Successfully", Toast.LENGTH_SHORT, true).show();
						finish();
					}
				});
			}
		};
		_timer.schedule(t, 2000);
	}
	
	
	/**
	 * Match update and single-seat payment for the per-mode solo path. It writes no records and
	 * schedules nothing; _Join1, called just before it, does that.
	 */
	public void _Player2 () {
		Box = new HashMap<>();
		Box.put(FirebaseAuth.getInstance().getCurrentUser().getUid(), "True");
		Box.put("Joined", String.valueOf((long)(Joined + 1)));
		// Uses the same "0" rule as _Player1: replace when empty, otherwise append the first name
		// with a blank line.
		if (Participate.equals("0")) {
			Box.put("Participate", edittext1.getText().toString().concat("\n\n"));
		}
		else {
			Box.put("Participate", Participate.concat(edittext1.getText().toString().concat("\n\n")));
		}
		Firee_Fire_ZABBIR_MATCH_TOP.child(getIntent().getStringExtra("Key")).updateChildren(Box);
		Box.clear();
		if (Played < 1) {
			Box.clear();
			Create = new HashMap<>();
			// The charge follows the same rule as _Player1: the deposit balance covers the fee
			// first, and winnings are used only when it falls short.
			if (JoinBalance == MainBalance || MainBalance > JoinBalance) {
				Create.put("Balance", String.valueOf((long)(MainBalance - (EntryFee * 1))));
			}
			else {
				if (JoinBalance == (winbalance + MainBalance) || (MainBalance + winbalance) > JoinBalance) {
					Create.put("Balance", "0");
					Create.put("Winning", String.valueOf((long)((MainBalance + winbalance) - (EntryFee * 1))));
				}
			}
			Create.put("Played", String.valueOf((long)(Played + 1)));
			PAID_USERS_BD_TOM_DEVELOPER_JABBAR_X.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(Create);
			Create.clear();
			maper = new HashMap<>();
			maper.put("Promo", "True");
			OK.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(maper);
			maper.clear();
		}
		else {
			Box.clear();
			Create = new HashMap<>();
			if (JoinBalance == MainBalance || MainBalance > JoinBalance) {
				Create.put("Balance", String.valueOf((long)(MainBalance - (EntryFee * 1))));
			}
			else {
				if (JoinBalance == (winbalance + MainBalance) || (MainBalance + winbalance) > JoinBalance) {
					Create.put("Balance", "0");
					Create.put("Winning", String.valueOf((long)((MainBalance + winbalance) - (EntryFee * 1))));
				}
			}
			Create.put("Played", String.valueOf((long)(Played + 1)));
			PAID_USERS_BD_TOM_DEVELOPER_JABBAR_X.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(Create);
			Create.clear();
			Toasty.success(ZihadJoinActivity.this, "Joined Successfully", Toast.LENGTH_SHORT, true).show();
		}
	}
	
	
	/**
	 * Match update and two-seat payment for the duo path. It raises Joined by 2 and appends both
	 * names. _Join2 supplies the records and the exit.
	 */
	public void _Joiner2 () {
		Box = new HashMap<>();
		Box.put(FirebaseAuth.getInstance().getCurrentUser().getUid(), "True");
		Box.put("Joined", String.valueOf((long)(Joined + 2)));
		// Two names are joined as "first\n\nsecond\n\n" and appended to an existing list unless
		// that list is "0".
		if (Participate.equals("0")) {
			Box.put("Participate", edittext1.getText().toString().concat("\n\n".concat(edittext2.getText().toString().concat("\n\n"))));
		}
		else {
			Box.put("Participate", Participate.concat(edittext1.getText().toString().concat("\n\n".concat(edittext2.getText().toString().concat("\n\n")))));
		}
		Firee_Fire_ZABBIR_MATCH_TOP.child(getIntent().getStringExtra("Key")).updateChildren(Box);
		if (Played < 1) {
			Box.clear();
			Create = new HashMap<>();
			// Fee 20 makes a duo 40. MainBalance 45 writes Balance "5". MainBalance 30 with
			// winnings 15 writes Balance "0" and Winning "5".
			if (JoinBalance * 2 == MainBalance || MainBalance > JoinBalance * 2) {
				Create.put("Balance", String.valueOf((long)(MainBalance - (EntryFee * 2))));
			}
			else {
				if (JoinBalance * 2 == (winbalance + MainBalance) || (MainBalance + winbalance) > JoinBalance * 2) {
					Create.put("Balance", "0");
					Create.put("Winning", String.valueOf((long)((MainBalance + winbalance) - (EntryFee * 2))));
				}
			}
			Create.put("Played", String.valueOf((long)(Played + 1)));
			PAID_USERS_BD_TOM_DEVELOPER_JABBAR_X.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(Create);
			Create.clear();
			maper = new HashMap<>();
			maper.put("Promo", "True");
			OK.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(maper);
			maper.clear();
		}
		else {
			Box.clear();
			Create = new HashMap<>();
			if (JoinBalance * 2 == MainBalance || MainBalance > JoinBalance * 2) {
				Create.put("Balance", String.valueOf((long)(MainBalance - (EntryFee * 2))));
			}
			else {
				if (JoinBalance * 2 == (winbalance + MainBalance) || (MainBalance + winbalance) > JoinBalance * 2) {
					Create.put("Balance", "0");
					Create.put("Winning", String.valueOf((long)((MainBalance + winbalance) - (EntryFee * 2))));
				}
			}
			Create.put("Played", String.valueOf((long)(Played + 1)));
			PAID_USERS_BD_TOM_DEVELOPER_JABBAR_X.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(Create);
			Create.clear();
			Toasty.success(ZihadJoinActivity.this, "Joined Successfully", Toast.LENGTH_SHORT, true).show();
		}
	}
	
	
	/**
	 * Gives a view a rounded, stroked background that ripples on touch. _color is the fill,
	 * _ripColor the ripple, _radius the corner radius in pixels, and _stroke_size the stroke
	 * width, truncated to int.
	 */
	public void _RippleRound(final View _view, final String _color, final String _ripColor, final double _radius, final double _stroke_size, final String _stroke_color) {
		GradientDrawable GG = new GradientDrawable();
		GG.setColor(Color.parseColor(_color));
		GG.setCornerRadius((float)_radius);
		// Strips any '#' from the stroke colour and adds one back, so "FFFFFF" and "#FFFFFF" both
		// parse. Callers here pass a stroke width of 0.
		GG.setStroke((int) _stroke_size, Color.parseColor("#" + _stroke_color.replace("#", "")));
		int[] attrsArray = new int[]{Color.parseColor(_ripColor)};
		// A state list with one empty state set matches every state, so the ripple has one colour
		// whatever the view's state.
		ColorStateList RE = new ColorStateList(new int[][]{new int[]{}},attrsArray);
		// Wraps the rounded shape as the ripple content, with no separate mask layer.
		_view.setBackground(new RippleDrawable(RE, GG, null));
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Short toast using the application context, so it does not depend on this activity
		// staying alive.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min; }
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx)) 
			_result.add((double)_arr.keyAt(_iIdx));
		} return _result; }
	
	@Deprecated
	public float getDip(int _input){  return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics()); }
	
	@Deprecated
	public int getDisplayWidthPixels(){ return getResources().getDisplayMetrics().widthPixels; }
	
	@Deprecated
	public int getDisplayHeightPixels(){ return getResources().getDisplayMetrics().heightPixels; }
	
}
