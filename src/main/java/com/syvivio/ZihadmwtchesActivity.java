/*
 * Shows a live list of matches read from one Firebase Realtime Database node and filters it on
 * screen by the "Screen" string extra that started the activity. onCreate looks up the views and
 * attaches a child listener to that node. Each add, change or remove edits the shared FFM list and
 * rebinds it through Listview1Adapter. The adapter styles each row, runs a per-row countdown on
 * the shared Timer, and opens bottom sheets or other activities on click. onDestroy cancels the
 * timer and detaches the listener, so no callback edits a finished activity.
 */
package com.syvivio;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class ZihadmwtchesActivity extends AppCompatActivity {
	
	/**
	 * One Timer is shared by every row's countdown task. Cancelling it in onDestroy stops all of
	 * them at once, and after that the Timer accepts no new tasks.
	 */
	private Timer _timer = new Timer();
	
	private AppBarLayout _app_bar;
	private CoordinatorLayout _coordinator;
	private Toolbar _toolbar;
	
	private LinearLayout linear6;
	private LinearLayout line;
	private LinearLayout linear3;
	private LinearLayout linear7;
	private LinearLayout linear8;
	private LinearLayout linear9;
	private LinearLayout linear4;
	private ListView listview1;
	private LottieAnimationView lottie1;
	private LinearLayout linear5;
	private TextView textview1;
	private TextView textview2;
	
	/**
	 * Both the listened-to node reference and the count reads come from this one database
	 * instance.
	 */
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	private FirebaseAuth Auth;
	
	/**
	 * Room stores a "True"/"False" membership flag that the Roomid click writes and then reads
	 * back. Not_Found_XeRoX holds the per-screen flags that initializeLogic reads.
	 */
	private SharedPreferences Room;
	private SharedPreferences Not_Found_XeRoX;
	
	/**
	 * Loop cursors are kept as doubles and cast to int at each use. listIndex walks FFM in the
	 * child listener, and matchIndex walks matches in the count pass.
	 */
	private double listIndex = 0;
	private HashMap<String, Object> m = new HashMap<>();
	private double matchIndex = 0;
	/**
	 * Counts the matches in the whole node whose "Macth" is "Coming" and whose "Category" equals
	 * the Screen extra. It is recomputed from zero after each child add or change.
	 */
	private double comingCount = 0;
	private double n3 = 0;
	private double n4 = 0;
	private double n5 = 0;
	private double n6 = 0;
	private double n7 = 0;
	private HashMap<String, Object> refund = new HashMap<>();
	private String refundok = "";
	/**
	 * Date pattern used to parse each row's "Input" value. It stays empty until initializeLogic
	 * sets it.
	 */
	private String FORMAT = "";
	private String Timer = "";
	private String Input = "";
	/**
	 * Rows shown in the list, newest first because onChildAdded inserts at index 0. Every
	 * Listview1Adapter is built over this same list, so an adapter position and an FFM index point
	 * to the same map.
	 */
	private ArrayList<HashMap<String, Object>> FFM = new ArrayList<>();
	/**
	 * A snapshot of every child of the node, rebuilt by each single-value read. It feeds
	 * comingCount and nothing else in this class.
	 */
	private ArrayList<HashMap<String, Object>> matches = new ArrayList<>();
	/**
	 * One Intent is reused for every navigation from this screen. Extras put by an earlier click
	 * stay on it, so a later launch also carries them unless they are overwritten.
	 */
	private Intent Screen = new Intent();
	/**
	 * The one animator that _SHAKIB retargets and restarts on each call.
	 */
	private ObjectAnimator OB = new ObjectAnimator();
	/**
	 * Created lazily by _Loading and then reused for every later show and hide.
	 */
	private ProgressDialog prog;
	private TimerTask t;
	/**
	 * Holds the task most recently created by getView. Each row keeps its own handle in its view
	 * tag, and cancellation uses that tag, not this field.
	 */
	private TimerTask TimerCountdown;
	/**
	 * Database node with one child map per match. Both the child listener and the single-value
	 * count reads use this reference.
	 */
	private DatabaseReference Firee_Fire_ZABBIR_MATCH_TOP = _firebase.getReference("Firee_Fire_EXAMPLE_MATCH_TOP");
	private ChildEventListener _Firee_Fire_ZABBIR_MATCH_TOP_child_listener;
	private OnCompleteListener<Void> Auth_updateEmailListener;
	private OnCompleteListener<Void> Auth_updatePasswordListener;
	private OnCompleteListener<Void> Auth_emailVerificationSentListener;
	private OnCompleteListener<Void> Auth_deleteUserListener;
	private OnCompleteListener<AuthResult> Auth_phoneAuthListener;
	private OnCompleteListener<Void> Auth_updateProfileListener;
	private OnCompleteListener<AuthResult> Auth_googleSignInListener;
	private OnCompleteListener<AuthResult> _Auth_create_user_listener;
	private OnCompleteListener<AuthResult> _Auth_sign_in_listener;
	private OnCompleteListener<Void> _Auth_reset_password_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// initialize must look up views and preferences before initializeLogic reads them.
		// Firebase delivers listener events on the main thread after onCreate returns, so rows are
		// bound only after FORMAT has been set.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.zihadmwtches);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	/**
	 * Looks up the views, opens the two preference files and builds the listeners. Of the database
	 * and auth listeners, only the database child listener is attached here.
	 */
	private void initialize(Bundle _savedInstanceState) {
		_app_bar = findViewById(R.id._app_bar);
		_coordinator = findViewById(R.id._coordinator);
		_toolbar = findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		// getSupportActionBar returns the toolbar only because setSupportActionBar ran on the line
		// before.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		// The toolbar's up arrow behaves like the system back action.
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});
		
		linear6 = findViewById(R.id.linear6);
		line = findViewById(R.id.line);
		linear3 = findViewById(R.id.linear3);
		linear7 = findViewById(R.id.linear7);
		linear8 = findViewById(R.id.linear8);
		linear9 = findViewById(R.id.linear9);
		linear4 = findViewById(R.id.linear4);
		listview1 = findViewById(R.id.listview1);
		lottie1 = findViewById(R.id.lottie1);
		linear5 = findViewById(R.id.linear5);
		textview1 = findViewById(R.id.textview1);
		textview2 = findViewById(R.id.textview2);
		Auth = FirebaseAuth.getInstance();
		Room = getSharedPreferences("Room", Activity.MODE_PRIVATE);
		Not_Found_XeRoX = getSharedPreferences("Not_Found_XeRoX", Activity.MODE_PRIVATE);
		
		// Clicks are handled by the views inside each row, so this row-level listener has an empty
		// body.
		listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> _parent, View _view, final int _position, long _id) {
				
			}
		});
		
		// Keeps FFM in step with the node. Each callback edits FFM and then rebinds the list so
		// the ListView redraws from the updated rows.
		_Firee_Fire_ZABBIR_MATCH_TOP_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				// The value is read as a generic map, so each field keeps whatever type the
				// database stored. Later code converts each one with toString.
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Inserting at the front shows the latest delivered child first: children A then B
				// give a list reading B, A.
				FFM.add(0, _childValue);
				// A fresh adapter over the same FFM list replaces the old one on every event.
				listview1.setAdapter(new Listview1Adapter(FFM));
				((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
				// After every add, the whole node is read once more to recount the upcoming
				// matches for this screen. The read runs asynchronously, after the row is already
				// shown.
				Firee_Fire_ZABBIR_MATCH_TOP.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						// A new list is created rather than the old one cleared. If a map fails to
						// convert part-way, the catch keeps only the maps read before the failure.
						matches = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								matches.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						// Counts the maps that have both keys with matching values. For example,
						// three children — Coming for this screen, Coming for another screen, and
						// a non-Coming one for this screen — give comingCount 1. A map missing
						// either key is skipped by the containsKey checks.
						matchIndex = 0;
						comingCount = 0;
						for(int _repeat26 = 0; _repeat26 < matches.size(); _repeat26++) {
							if (matches.get((int)matchIndex).containsKey("Macth")) {
								if (matches.get((int)matchIndex).get("Macth").toString().equals("Coming")) {
									if (matches.get((int)matchIndex).containsKey("Category")) {
										if (matches.get((int)matchIndex).get("Category").toString().equals(getIntent().getStringExtra("Screen"))) {
											comingCount++;
										}
									}
								}
							}
							matchIndex++;
						}
					}
					@Override
					public void onCancelled(DatabaseError _databaseError) {
					}
				});
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				// Swaps in the new value at the position whose "Macth Key" equals the changed
				// child's database key, so the row keeps its place in the list. Every FFM entry
				// must carry "Macth Key", or toString on the missing value throws.
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				listIndex = 0;
				for(int _repeat76 = 0; _repeat76 < FFM.size(); _repeat76++) {
					if (FFM.get((int)listIndex).get("Macth Key").toString().equals(_childKey)) {
						// Removing and reinserting at the same index keeps the list size
						// unchanged, so the loop bound stays the same during this replacement.
						FFM.remove((int)(listIndex));
						FFM.add((int)(listIndex), _childValue);
					}
					listIndex++;
				}
				listview1.setAdapter(new Listview1Adapter(FFM));
				((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
				// Runs the same recount as after an add, so a match moving into or out of "Coming"
				// updates comingCount.
				Firee_Fire_ZABBIR_MATCH_TOP.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						matches = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								matches.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						matchIndex = 0;
						comingCount = 0;
						for(int _repeat26 = 0; _repeat26 < matches.size(); _repeat26++) {
							if (matches.get((int)matchIndex).containsKey("Macth")) {
								if (matches.get((int)matchIndex).get("Macth").toString().equals("Coming")) {
									if (matches.get((int)matchIndex).containsKey("Category")) {
										if (matches.get((int)matchIndex).get("Category").toString().equals(getIntent().getStringExtra("Screen"))) {
											comingCount++;
										}
									}
								}
							}
							matchIndex++;
						}
					}
					@Override
					public void onCancelled(DatabaseError _databaseError) {
					}
				});
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				listIndex = 0;
				for(int _repeat33 = 0; _repeat33 < FFM.size(); _repeat33++) {
					if (FFM.get((int)listIndex).get("Macth Key").toString().equals(_childKey)) {
						FFM.remove((int)(listIndex));
					}
					listIndex++;
				}
				// Rebinding after the removal lets the ListView stop showing the deleted match.
				listview1.setAdapter(new Listview1Adapter(FFM));
				((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				// A failed or denied listen only has its code and message read into locals. The
				// list keeps whatever rows it already holds.
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		// Attaching starts delivery of every existing child through onChildAdded, followed by live
		// updates until onDestroy removes the listener.
		Firee_Fire_ZABBIR_MATCH_TOP.addChildEventListener(_Firee_Fire_ZABBIR_MATCH_TOP_child_listener);
		
		// Each of these completion listeners reads the task's success flag and an error message
		// that is empty when the task has no exception. The bodies do nothing further with either
		// value.
		Auth_updateEmailListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		Auth_updatePasswordListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		Auth_emailVerificationSentListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		Auth_deleteUserListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		Auth_phoneAuthListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		Auth_updateProfileListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		Auth_googleSignInListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		_Auth_create_user_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		_Auth_sign_in_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		// Unlike the listeners above, this one reads only the success flag.
		_Auth_reset_password_listener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				
			}
		};
	}
	
	private void initializeLogic() {
		// For each recognised Screen value, sets the title and picks between the list and the
		// linear4 panel from a per-screen flag in Not_Found_XeRoX. Only the exact string "True"
		// shows the list; a missing key reads as "" and shows the panel. The Screen extra must be
		// present, because equals on a null extra throws. An unrecognised value leaves the title
		// and visibility at their layout defaults.
		if (getIntent().getStringExtra("Screen").equals("Free Fire")) {
			setTitle("Daily Matches");
			// For example, Cs stored as "True" hides linear4 and shows the list, while "true" in
			// lower case does not match and shows linear4 instead.
			if (Not_Found_XeRoX.getString("Cs", "").equals("True")) {
				linear4.setVisibility(View.GONE);
				listview1.setVisibility(View.VISIBLE);
			}
			else {
				linear4.setVisibility(View.VISIBLE);
				listview1.setVisibility(View.GONE);
			}
		}
		// Same choice as above, keyed on the Br flag for this screen value.
		if (getIntent().getStringExtra("Screen").equals("Classic Match")) {
			setTitle("Daily Matches");
			if (Not_Found_XeRoX.getString("Br", "").equals("True")) {
				linear4.setVisibility(View.GONE);
				listview1.setVisibility(View.VISIBLE);
			}
			else {
				linear4.setVisibility(View.VISIBLE);
				listview1.setVisibility(View.GONE);
			}
		}
		if (getIntent().getStringExtra("Screen").equals("CS")) {
			setTitle("Daily Matches");
			if (Not_Found_XeRoX.getString("Grand Cs", "").equals("True")) {
				linear4.setVisibility(View.GONE);
				listview1.setVisibility(View.VISIBLE);
			}
			else {
				linear4.setVisibility(View.VISIBLE);
				listview1.setVisibility(View.GONE);
			}
		}
		if (getIntent().getStringExtra("Screen").equals("CL")) {
			setTitle("Daily Matches");
			if (Not_Found_XeRoX.getString("Grand Br", "").equals("True")) {
				linear4.setVisibility(View.GONE);
				listview1.setVisibility(View.VISIBLE);
			}
			else {
				linear4.setVisibility(View.VISIBLE);
				listview1.setVisibility(View.GONE);
			}
		}
		// The last two screen values set their own titles instead of the shared one, each with its
		// own flag key.
		if (getIntent().getStringExtra("Screen").equals("Ludo King")) {
			setTitle("Ludo Regular");
			if (Not_Found_XeRoX.getString("Ludo", "").equals("True")) {
				linear4.setVisibility(View.GONE);
				listview1.setVisibility(View.VISIBLE);
			}
			else {
				linear4.setVisibility(View.VISIBLE);
				listview1.setVisibility(View.GONE);
			}
		}
		if (getIntent().getStringExtra("Screen").equals("Grand Ludo")) {
			setTitle("Ludo Grand");
			if (Not_Found_XeRoX.getString("Grand Ludo", "").equals("True")) {
				linear4.setVisibility(View.GONE);
				listview1.setVisibility(View.VISIBLE);
			}
			else {
				linear4.setVisibility(View.VISIBLE);
				listview1.setVisibility(View.GONE);
			}
		}
		// Pattern for the "Input" field that getView parses. A row whose value doesn't fit it
		// falls into the catch there and gets no countdown.
		FORMAT = "yyyy-MM-dd HH:mm:ss";
		_removeScollBar(listview1);
	}
	
	@Override
	public void onDestroy() {
		// Cancelling the shared timer stops every row's countdown, so no task touches the views of
		// a destroyed activity. Removing the child listener stops further edits to FFM.
		super.onDestroy();
		_timer.cancel();
		Firee_Fire_ZABBIR_MATCH_TOP.removeEventListener(_Firee_Fire_ZABBIR_MATCH_TOP_child_listener);
	}
	
	/**
	 * Adapter over a list of match maps. It keeps the reference it is given, so FFM edits made by
	 * the child listener appear on the next rebind. Item ids are simply positions.
	 */
	public class Listview1Adapter extends BaseAdapter {
		ArrayList<HashMap<String, Object>> _data;
		
		public Listview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			// Recycled row views are reused as they are, so any field set in only one branch keeps
			// the value left by the previous row bound to this view.
			if (_view == null) {
				_view = _inflater.inflate(R.layout.match, null);
			}
			
			final androidx.cardview.widget.CardView cardview1 = _view.findViewById(R.id.cardview1);
			final LinearLayout linear26 = _view.findViewById(R.id.linear26);
			final LinearLayout L1 = _view.findViewById(R.id.L1);
			final LinearLayout linear2 = _view.findViewById(R.id.linear2);
			final LinearLayout linear4 = _view.findViewById(R.id.linear4);
			final LinearLayout linear5 = _view.findViewById(R.id.linear5);
			final LinearLayout linear6 = _view.findViewById(R.id.linear6);
			final LinearLayout linear7 = _view.findViewById(R.id.linear7);
			final Button SPECT = _view.findViewById(R.id.SPECT);
			final LinearLayout Matchgone = _view.findViewById(R.id.Matchgone);
			final LinearLayout Joinandprog = _view.findViewById(R.id.Joinandprog);
			final LinearLayout linear15 = _view.findViewById(R.id.linear15);
			final LinearLayout linear_timer = _view.findViewById(R.id.linear_timer);
			final ImageView imageview1 = _view.findViewById(R.id.imageview1);
			final LinearLayout linear3 = _view.findViewById(R.id.linear3);
			final TextView matchtitle = _view.findViewById(R.id.matchtitle);
			final TextView time = _view.findViewById(R.id.time);
			final TextView T3 = _view.findViewById(R.id.T3);
			final TextView textview4 = _view.findViewById(R.id.textview4);
			final TextView textview5 = _view.findViewById(R.id.textview5);
			final LinearLayout linear19 = _view.findViewById(R.id.linear19);
			final LinearLayout linear20 = _view.findViewById(R.id.linear20);
			final LinearLayout linear22 = _view.findViewById(R.id.linear22);
			final TextView totalprize = _view.findViewById(R.id.totalprize);
			final TextView perkill = _view.findViewById(R.id.perkill);
			final TextView entryfee = _view.findViewById(R.id.entryfee);
			final TextView textview9 = _view.findViewById(R.id.textview9);
			final TextView textview10 = _view.findViewById(R.id.textview10);
			final TextView textview11 = _view.findViewById(R.id.textview11);
			final LinearLayout linear23 = _view.findViewById(R.id.linear23);
			final LinearLayout linear24 = _view.findViewById(R.id.linear24);
			final LinearLayout linear25 = _view.findViewById(R.id.linear25);
			final TextView type = _view.findViewById(R.id.type);
			final TextView Version = _view.findViewById(R.id.Version);
			final TextView map = _view.findViewById(R.id.map);
			final Button WATCH = _view.findViewById(R.id.WATCH);
			final Button JOINED = _view.findViewById(R.id.JOINED);
			final LinearLayout linear10 = _view.findViewById(R.id.linear10);
			final LinearLayout linear13 = _view.findViewById(R.id.linear13);
			final LinearLayout prog = _view.findViewById(R.id.prog);
			final LinearLayout linear12 = _view.findViewById(R.id.linear12);
			final ProgressBar progressbar1 = _view.findViewById(R.id.progressbar1);
			final TextView slotleft = _view.findViewById(R.id.slotleft);
			final TextView textview17 = _view.findViewById(R.id.textview17);
			final LinearLayout linear11 = _view.findViewById(R.id.linear11);
			final LinearLayout closed = _view.findViewById(R.id.closed);
			final TextView textview15 = _view.findViewById(R.id.textview15);
			final TextView textview18 = _view.findViewById(R.id.textview18);
			final LinearLayout Roomid = _view.findViewById(R.id.Roomid);
			final LinearLayout totalprizebutton = _view.findViewById(R.id.totalprizebutton);
			final ImageView imageview2 = _view.findViewById(R.id.imageview2);
			final TextView textview19 = _view.findViewById(R.id.textview19);
			final LinearLayout linear18 = _view.findViewById(R.id.linear18);
			final ImageView imageview4 = _view.findViewById(R.id.imageview4);
			final ImageView imageview3 = _view.findViewById(R.id.imageview3);
			final TextView textview20 = _view.findViewById(R.id.textview20);
			final ImageView imageview5 = _view.findViewById(R.id.imageview5);
			final ImageView imageview7 = _view.findViewById(R.id.imageview7);
			final TextView textview21 = _view.findViewById(R.id.textview21);
			final TextView day = _view.findViewById(R.id.day);
			final ImageView refresh = _view.findViewById(R.id.refresh);
			
			// A row shows only when its "Category" equals the Screen extra and its "Macth" is
			// "Coming". Other rows stay in FFM but are collapsed with GONE.
			if (_data.get(_position).get("Category").toString().equals(getIntent().getStringExtra("Screen"))) {
				if (_data.get(_position).get("Macth").toString().equals("Coming")) {
					L1.setVisibility(View.VISIBLE);
				}
				else {
					L1.setVisibility(View.GONE);
				}
			}
			else {
				L1.setVisibility(View.GONE);
			}
			// The six branches differ only in the Screen value they pass, and the Image extra is
			// the same fixed name in each. A click restarts this activity with clear-top and a
			// fade, then finishes the current one, so the new instance loads its rows from the
			// database again.
			if (getIntent().getStringExtra("Screen").equals("Free Fire")) {
				refresh.setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View v)
					{
						Screen.putExtra("Screen", "Free Fire");
						Screen.putExtra("Image", "freefire");
						Screen.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						Screen.setClass(getApplicationContext(), ZihadmwtchesActivity.class);
						startActivity(Screen);
						overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
						finish();
					}
				});
			}
			if (getIntent().getStringExtra("Screen").equals("Classic Match")) {
				refresh.setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View v)
					{
						Screen.putExtra("Screen", "Classic Match");
						Screen.putExtra("Image", "freefire");
						Screen.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						Screen.setClass(getApplicationContext(), ZihadmwtchesActivity.class);
						startActivity(Screen);
						overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
						finish();
					}
				});
			}
			if (getIntent().getStringExtra("Screen").equals("CS")) {
				refresh.setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View v)
					{
						Screen.putExtra("Screen", "CS");
						Screen.putExtra("Image", "freefire");
						Screen.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						Screen.setClass(getApplicationContext(), ZihadmwtchesActivity.class);
						startActivity(Screen);
						overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
						finish();
					}
				});
			}
			if (getIntent().getStringExtra("Screen").equals("CL")) {
				refresh.setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View v)
					{
						Screen.putExtra("Screen", "CL");
						Screen.putExtra("Image", "freefire");
						Screen.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						Screen.setClass(getApplicationContext(), ZihadmwtchesActivity.class);
						startActivity(Screen);
						overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
						finish();
					}
				});
			}
			if (getIntent().getStringExtra("Screen").equals("Ludo King")) {
				refresh.setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View v)
					{
						Screen.putExtra("Screen", "Ludo King");
						Screen.putExtra("Image", "freefire");
						Screen.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						Screen.setClass(getApplicationContext(), ZihadmwtchesActivity.class);
						startActivity(Screen);
						overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
						finish();
					}
				});
			}
			if (getIntent().getStringExtra("Screen").equals("Grand Ludo")) {
				refresh.setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View v)
					{
						Screen.putExtra("Screen", "Grand Ludo");
						Screen.putExtra("Image", "freefire");
						Screen.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						Screen.setClass(getApplicationContext(), ZihadmwtchesActivity.class);
						startActivity(Screen);
						overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
						finish();
					}
				});
			}
			// Cancels the countdown left on a recycled view. Without this, two tasks would write
			// to the same day TextView, one of them for a match no longer bound here.
			if (_view.getTag() instanceof TimerTask) {
				((TimerTask)_view.getTag()).cancel();
			}
			try {
				// Parses "Input" with FORMAT in the device locale. A missing key or text that
				// doesn't fit throws, and the outer catch only logs it.
				Date event_date2 = new SimpleDateFormat(FORMAT, Locale.getDefault()).parse(_data.get(_position).get("Input").toString());
				Date currentDate = new Date();
				
				// A start time equal to now counts as not yet started, so that match gets a task
				// whose first tick shows "Match Started" once the clock has passed it.
				if (!currentDate.after(event_date2)) {
					TimerCountdown = new TimerTask() {
						@Override
						public void run() {
							// The Timer runs tasks on its own thread, and views may only be
							// changed on the UI thread, so each tick posts its work there.
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									try {
										
										Date currentDate = new Date();
										if (event_date2 == null || currentDate.after(event_date2)) {
											// Inside the Runnable, cancel resolves to the
											// enclosing TimerTask, because Runnable has no such
											// method. The countdown therefore stops itself once
											// the start time passes.
											cancel();
											day.setText("Match Started");
										} else {
											// Worked example: a difference of 93,784,000 ms gives
											// 1 day, 26 % 24 = 2 hours, 1,563 % 60 = 3 minutes and
											// 93,784 % 60 = 4 seconds. That shows as "01d: 02h:
											// 03m: 04s ". Days have no upper cap, so 100 or more
											// prints three digits.
											long differenceInMillis = event_date2.getTime() - currentDate.getTime();
											
											// The day divisor 1000*60*60*24 is 86,400,000, which
											// fits in an int, so the int product does not overflow
											// before being applied to the long.
											long days = differenceInMillis / (1000 * 60 * 60 * 24);
											long hours = (differenceInMillis / (1000 * 60 * 60)) % 24;
											long minutes = (differenceInMillis / (1000 * 60)) % 60;
											long seconds = (differenceInMillis / 1000) % 60;
											
											String timeString = String.format(Locale.getDefault(), "%02d", days) + "d: " +
											String.format(Locale.getDefault(), "%02d", hours) + "h: " +
											String.format(Locale.getDefault(), "%02d", minutes) + "m: " +
											String.format(Locale.getDefault(), "%02d", seconds) + "s ";
											day.setText(timeString);
										}
									} 
									catch (Exception e) {
										// A failure during a tick stops this row's countdown
										// instead of logging again every 100 ms.
										cancel();
										Log.e("CountdownTimerError", "Exception occurred", e);
									}
								}
							});
						}
					};
					
					// Stores the handle that the cancellation step above reads when this view is
					// next rebound.
					_view.setTag(TimerCountdown);
					// A delay of 0 and a period of 100 ms mean the first text appears at once and
					// then refreshes ten times a second.
					_timer.scheduleAtFixedRate(TimerCountdown, 0, 100);
					textview21.setVisibility(View.VISIBLE);
					imageview7.setVisibility(View.VISIBLE);
				} 
				else {
					// The start has passed, so the row shows "Match Started" and hides the
					// countdown label, its icon and the refresh control. The countdown branch
					// makes the label and icon visible again for a later row.
					day.setText("Match Started");
					textview21.setVisibility(View.GONE);
					refresh.setVisibility(View.GONE);
					imageview7.setVisibility(View.GONE);
				}
			} 
			catch (Exception e) {
				Log.e("CountdownTimerError", "Exception occurred", e);
			}
			// Every row gets the same tints, ripples, text sizes and base visibility, whatever its
			// data.
			_colorTransform(imageview2, "#0D47A1");
			_colorTransform(imageview4, "#0D47A1");
			_colorTransform(imageview3, "#0D47A1");
			_colorTransform(imageview5, "#0D47A1");
			// The arguments are fill, ripple colour, corner radius, stroke width and stroke
			// colour. Radius and width are raw pixels.
			_rippleRoundStroke(linear11, "#FFFFFF", "#BDBDBD", 4, 2, "#0D47A1");
			_rippleRoundStroke(totalprizebutton, "#FFFFFF", "#BDBDBD", 4, 2, "#0D47A1");
			_rippleRoundStroke(Roomid, "#FFFFFF", "#BDBDBD", 4, 2, "#0D47A1");
			_rippleRoundStroke(WATCH, "#66BB6A", "#FFFFFF", 7, 0, "#FFFFFF");
			_rippleRoundStroke(SPECT, "#1976D2", "#FFFFFF", 7, 0, "#FFFFFF");
			_rippleRoundStroke(JOINED, "#1976D2", "#FFFFFF", 7, 0, "#FFFFFF");
			_rippleRoundStroke(L1, "#FFFFFF", "#BDBDBD", 10, 0, "#FFFFFF");
			T3.setTextSize(13);
			textview5.setTextSize(13);
			textview4.setTextSize(13);
			textview9.setTextSize(13);
			textview10.setTextSize(13);
			textview11.setTextSize(13);
			SPECT.setVisibility(View.GONE);
			Matchgone.setVisibility(View.GONE);
			L1.setElevation(10);
			linear11.setVisibility(View.VISIBLE);
			closed.setVisibility(View.GONE);
			// The Image extra names a drawable by resource name, and getIdentifier looks it up in
			// this package at bind time.
			imageview1.setImageResource(getResources().getIdentifier(getIntent().getStringExtra("Image"), "drawable", getPackageName()));
			matchtitle.setText(_data.get(_position).get("Macth Title").toString());
			time.setText(_data.get(_position).get("Going Time").toString());
			time.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/apkname.ttf"), Typeface.NORMAL);
			// Amounts are shown exactly as stored, prefixed with a currency sign; "500" shows as
			// the sign followed by 500.
			totalprize.setText("৳".concat(_data.get(_position).get("Total Prize").toString()));
			perkill.setText("৳".concat(_data.get(_position).get("Per Kill").toString()));
			// Only the exact string "0" counts as free. Values like "0.0" or "00" are shown as
			// amounts in black.
			if (_data.get(_position).get("Entry Fee").toString().equals("0")) {
				entryfee.setTextColor(0xFF4CAF50);
				entryfee.setText("Free");
			}
			else {
				entryfee.setText("৳".concat(_data.get(_position).get("Entry Fee").toString()));
				entryfee.setTextColor(0xFF000000);
			}
			type.setText(_data.get(_position).get("Type").toString());
			type.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), Typeface.NORMAL);
			Version.setText(_data.get(_position).get("Board No").toString());
			// Both counts are stored as strings, parsed as doubles and truncated to int. For
			// example, Player Need "50" and Joined "37" fill the bar to 37 of 50.
			progressbar1.setMax((int)Double.parseDouble(_data.get(_position).get("Player Need").toString()));
			progressbar1.setProgress((int)Double.parseDouble(_data.get(_position).get("Joined").toString()));
			// The match is full when the two strings are equal or joined exceeds need, as with 50
			// and 50, or 50 and 52. Disabling linear11 keeps its click listener from opening the
			// join screen.
			if (_data.get(_position).get("Player Need").toString().equals(_data.get(_position).get("Joined").toString()) || Double.parseDouble(_data.get(_position).get("Player Need").toString()) < Double.parseDouble(_data.get(_position).get("Joined").toString())) {
				textview21.setText("MATCH FULL");
				textview21.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
				linear11.setEnabled(false);
				textview21.setTextColor(0xFF0D47A1);
				linear11.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int width, int color, int bgcolor){
						this.setCornerRadius(radius);
						this.setStroke(width, color);
						this.setColor(bgcolor);
						return this;
					}
				}.getIns(5, 2, 0xFF0D47A1, 0));
			}
			// Numeric equality here, so "50" and "50.0" also count as full for the slot text.
			if (Double.parseDouble(_data.get(_position).get("Player Need").toString()) == Double.parseDouble(_data.get(_position).get("Joined").toString())) {
				slotleft.setText("No Spots left! Match is full");
				slotleft.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
				slotleft.setTextColor(0xFFF44336);
			}
			else {
				// FFM and _data are the same list here, so indexing FFM reads this row's map.
				slotleft.setText("Only ".concat(String.valueOf((long)(Double.parseDouble(FFM.get(_position).get("Player Need").toString()) - Double.parseDouble(FFM.get(_position).get("Joined").toString()))).concat(" spots left")));
				slotleft.setTextColor(0xFF757575);
			}
			textview17.setText(_data.get(_position).get("Joined").toString().concat("/".concat(_data.get(_position).get("Player Need").toString())));
			textview17.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
			// An "Open" value of "Closed" hides the join button and shows the closed box. Any
			// other value leaves the join button as set above.
			if (_data.get(_position).get("Open").toString().equals("Closed")) {
				linear11.setVisibility(View.GONE);
				textview15.setVisibility(View.GONE);
				closed.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int width, int color, int bgcolor){
						this.setCornerRadius(radius);
						this.setStroke(width, color);
						this.setColor(bgcolor);
						return this;
					}
				}.getIns(4, 2, 0xFF0D47A1, 0));
				closed.setVisibility(View.VISIBLE);
			}
			// Membership is marked by the signed-in user's uid appearing as a key in the match
			// map. A signed-in user is required, because a null getCurrentUser would throw here.
			if (_data.get(_position).containsKey(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
				linear11.setEnabled(false);
				textview15.setText("Joined");
				textview15.setTextColor(0xFF0D47A1);
				linear11.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int width, int color, int bgcolor){
						this.setCornerRadius(radius);
						this.setStroke(width, color);
						this.setColor(bgcolor);
						return this;
					}
				}.getIns(5, 2, 0xFF0D47A1, 0));
				JOINED.setText("JOINED");
			}
			else {
				// When the user has not joined, a full match gets "MATCH FULL" and a disabled
				// button. Otherwise the button reads "Join" and is enabled again, which undoes a
				// disabled state left by a previous match on this recycled view.
				if (_data.get(_position).get("Player Need").toString().equals(_data.get(_position).get("Joined").toString()) || Double.parseDouble(_data.get(_position).get("Player Need").toString()) < Double.parseDouble(_data.get(_position).get("Joined").toString())) {
					textview15.setText("MATCH FULL");
					linear11.setEnabled(false);
					textview15.setTextColor(0xFF0D47A1);
					linear11.setBackground(new GradientDrawable() {
						public GradientDrawable getIns(int radius, int width, int color, int bgcolor){
							this.setCornerRadius(radius);
							this.setStroke(width, color);
							this.setColor(bgcolor);
							return this;
						}
					}.getIns(5, 2, 0xFF0D47A1, 0));
				}
				else {
					textview15.setText("Join");
					linear11.setEnabled(true);
					textview15.setTextColor(0xFF0D47A1);
					linear11.setBackground(new GradientDrawable() {
						public GradientDrawable getIns(int radius, int width, int color, int bgcolor){
							this.setCornerRadius(radius);
							this.setStroke(width, color);
							this.setColor(bgcolor);
							return this;
						}
					}.getIns(5, 2, 0xFF0D47A1, 0));
					JOINED.setText("");
				}
			}
			// This last assignment is the slot text that stays on screen. Need 50 with 37 joined
			// gives "Only 13 spots left", and need 50 with 50 joined gives "Only 0 spots left".
			slotleft.setText("Only ".concat(String.valueOf((long)(Double.parseDouble(_data.get(_position).get("Player Need").toString()) - Double.parseDouble(_data.get(_position).get("Joined").toString()))).concat(" spots left")));
			slotleft.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
			textview19.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), Typeface.BOLD);
			textview20.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), Typeface.BOLD);
			// Records the user's membership in the Room preference, then reads it back to pick one
			// of three bottom sheets: not joined, joined with room details not yet published, or
			// joined with the room ID and password. commit writes synchronously, so the read
			// straight after sees the new value.
			Roomid.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					if (_data.get(_position).containsKey(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
						Room.edit().putString("Room", "True").commit();
					}
					else {
						Room.edit().putString("Room", "False").commit();
					}
					if (Room.getString("Room", "").equals("True")) {
						// The literal "False" in both the ID and password fields means no room
						// details yet. A fixed notice takes their place and the password line is
						// hidden.
						if (_data.get(_position).get("Room ID").toString().equals("False") && _data.get(_position).get("Room Pass").toString().equals("False")) {
							final BottomSheetDialog Sheet = new BottomSheetDialog(ZihadmwtchesActivity.this);
							View sheetview = getLayoutInflater().inflate(R.layout.roomid, null);
							
							Sheet.setContentView(sheetview);
							// The sheet container's own background is made transparent so that the
							// rounded L11 background set below shows its corners.
							Sheet.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
							
							final LinearLayout L11 = sheetview.findViewById(R.id.L11);
							final LinearLayout L2 = sheetview.findViewById(R.id.L2);
							final LinearLayout L3 = sheetview.findViewById(R.id.L3);
							final LinearLayout L4 = sheetview.findViewById(R.id.L4);
							final TextView title = sheetview.findViewById(R.id.title);
							final TextView T3 = sheetview.findViewById(R.id.T3);
							final TextView Pass = sheetview.findViewById(R.id.Pass);
							
							title.setText(_data.get(_position).get("Macth Title").toString());
							T3.setText("\u09ae\u09cd\u09af\u09be\u099a \u09b6\u09c1\u09b0\u09c1 \u09b9\u0993\u09af\u09bc\u09be\u09b0 \u09ee-\u09e7\u09e6 \u09ae\u09bf\u09a8\u09bf\u099f \u0986\u0997\u09c7 \u0986\u0987\u09a1\u09bf \u09aa\u09be\u09b8 \u09a6\u09c7\u0993\u09af\u09bc\u09be \u09b9\u09ac\u09c7 ");
							Pass.setText(" ");
							Pass.setVisibility(View.GONE);
							L11.setBackground(new GradientDrawable() {
								public GradientDrawable getIns(int radius, int color){
									this.setCornerRadius(radius);
									this.setColor(color);
									return this;
								}
							}.getIns(20, 0xFFFFFFFF));
							L2.setBackground(new GradientDrawable() {
								public GradientDrawable getIns(int radius, int color){
									this.setCornerRadius(radius);
									this.setColor(color);
									return this;
								}
							}.getIns(20, 0xFFFFD54F));
							// L4 is the sheet's close control; tapping it dismisses the sheet.
							L4.setAlpha(1);
							L4.setBackground(new GradientDrawable() {
								public GradientDrawable getIns(int radius, int color){
									this.setCornerRadius(radius);
									this.setColor(color);
									return this;
								}
							}.getIns(100, 0xFFFFFFFF));
							T3.setTextIsSelectable(true);
							L4.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View _view) {
									Sheet.dismiss();
								}
							});
							Sheet.show();
						}
						else {
							final BottomSheetDialog Sheet = new BottomSheetDialog(ZihadmwtchesActivity.this);
							View sheetview = getLayoutInflater().inflate(R.layout.roomid, null);
							Sheet.setContentView(sheetview);
							Sheet.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
							
							final LinearLayout L11 = sheetview.findViewById(R.id.L11);
							final LinearLayout L2 = sheetview.findViewById(R.id.L2);
							final LinearLayout L3 = sheetview.findViewById(R.id.L3);
							final LinearLayout L4 = sheetview.findViewById(R.id.L4);
							final TextView title = sheetview.findViewById(R.id.title);
							final TextView T3 = sheetview.findViewById(R.id.T3);
							final TextView Pass = sheetview.findViewById(R.id.Pass);
							
							title.setText(_data.get(_position).get("Macth Title").toString());
							// Shows the stored room ID and password behind fixed labels. Both
							// lines are selectable so either can be copied by hand.
							T3.setText("Room ID: ".concat(_data.get(_position).get("Room ID").toString()));
							Pass.setText("Room Pass: ".concat(_data.get(_position).get("Room Pass").toString()));
							((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", _data.get(_position).get("Room ID").toString()));
							L11.setBackground(new GradientDrawable() {
								public GradientDrawable getIns(int radius, int color){
									this.setCornerRadius(radius);
									this.setColor(color);
									return this;
								}
							}.getIns(20, 0xFFFFFFFF));
							L2.setBackground(new GradientDrawable() {
								public GradientDrawable getIns(int radius, int color){
									this.setCornerRadius(radius);
									this.setColor(color);
									return this;
								}
							}.getIns(20, 0xFFFFD54F));
							L4.setBackground(new GradientDrawable() {
								public GradientDrawable getIns(int radius, int color){
									this.setCornerRadius(radius);
									this.setColor(color);
									return this;
								}
							}.getIns(100, 0xFFFFFFFF));
							L4.setAlpha(1);
							T3.setTextIsSelectable(true);
							Pass.setTextIsSelectable(true);
							L4.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View _view) {
									Sheet.dismiss();
								}
							});
							Sheet.show();
						}
					}
					else {
						// When the user has not joined, the sheet shows only the title and a fixed
						// notice, with no room details.
						final BottomSheetDialog Sheet = new BottomSheetDialog(ZihadmwtchesActivity.this);
						View sheetview = getLayoutInflater().inflate(R.layout.roomid, null);
						Sheet.setContentView(sheetview);
						Sheet.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
						
						final LinearLayout L11 = sheetview.findViewById(R.id.L11);
						final LinearLayout L2 = sheetview.findViewById(R.id.L2);
						final LinearLayout L3 = sheetview.findViewById(R.id.L3);
						final LinearLayout L4 = sheetview.findViewById(R.id.L4);
						final TextView title = sheetview.findViewById(R.id.title);
						final TextView T3 = sheetview.findViewById(R.id.T3);
						final TextView Pass = sheetview.findViewById(R.id.Pass);
						
						title.setText(_data.get(_position).get("Macth Title").toString());
						Pass.setText(" ");
						Pass.setVisibility(View.GONE);
						T3.setText("\u0986\u09aa\u09a8\u09bf \u09ae\u09cd\u09af\u09be\u099a\u099f\u09bf\u09a4\u09c7 \u099c\u09df\u09c7\u09a8 \u0995\u09b0\u09c7\u09a8\u09a8\u09bf");
						L11.setBackground(new GradientDrawable() {
							public GradientDrawable getIns(int radius, int color){
								this.setCornerRadius(radius);
								this.setColor(color);
								return this;
							}
						}.getIns(20, 0xFFFFFFFF));
						L2.setBackground(new GradientDrawable() {
							public GradientDrawable getIns(int radius, int color){
								this.setCornerRadius(radius);
								this.setColor(color);
								return this;
							}
						}.getIns(20, 0xFFFFD54F));
						L4.setBackground(new GradientDrawable() {
							public GradientDrawable getIns(int radius, int color){
								this.setCornerRadius(radius);
								this.setColor(color);
								return this;
							}
						}.getIns(100, 0xFFFFFFFF));
						L4.setAlpha(1);
						T3.setTextIsSelectable(true);
						L4.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								Sheet.dismiss();
							}
						});
						Sheet.show();
					}
				}
			});
			L1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// Opens JoinedActivity with the match's fields as extras. The branches differ
					// only in the Image and Rules extras chosen from the Screen extra: the first
					// pair of values tested gets "ludobg" and "Ludo", the next pair "CS", and
					// every other value "BR".
					if (getIntent().getStringExtra("Screen").equals("Ludo King") || getIntent().getStringExtra("Screen").equals("Grand Ludo")) {
						// These extras go onto the shared Screen intent, so they are also still
						// present on any later launch made from this activity.
						Screen.putExtra("Key", _data.get(_position).get("Macth Key").toString());
						Screen.putExtra("title", _data.get(_position).get("Macth Title").toString());
						Screen.putExtra("time", _data.get(_position).get("Going Time").toString());
						Screen.putExtra("fee", _data.get(_position).get("Entry Fee").toString());
						Screen.putExtra("kill", _data.get(_position).get("Per Kill").toString());
						Screen.putExtra("total", _data.get(_position).get("Total Prize").toString());
						Screen.putExtra("ver", _data.get(_position).get("Board No").toString());
						Screen.putExtra("type", _data.get(_position).get("Type").toString());
						Screen.putExtra("Joined", _data.get(_position).get("Joined").toString());
						Screen.putExtra("Image", "ludobg");
						Screen.putExtra("Rules", "Ludo");
						Screen.setClass(getApplicationContext(), JoinedActivity.class);
						startActivity(Screen);
					}
					else {
						if (getIntent().getStringExtra("Screen").equals("Free Fire") || getIntent().getStringExtra("Screen").equals("CS")) {
							Screen.putExtra("Key", _data.get(_position).get("Macth Key").toString());
							Screen.putExtra("title", _data.get(_position).get("Macth Title").toString());
							Screen.putExtra("time", _data.get(_position).get("Going Time").toString());
							Screen.putExtra("fee", _data.get(_position).get("Entry Fee").toString());
							Screen.putExtra("kill", _data.get(_position).get("Per Kill").toString());
							Screen.putExtra("total", _data.get(_position).get("Total Prize").toString());
							Screen.putExtra("ver", _data.get(_position).get("Board No").toString());
							Screen.putExtra("type", _data.get(_position).get("Type").toString());
							Screen.putExtra("Joined", _data.get(_position).get("Joined").toString());
							Screen.putExtra("Image", "frefireback");
							Screen.putExtra("Rules", "CS");
							Screen.setClass(getApplicationContext(), JoinedActivity.class);
							startActivity(Screen);
						}
						else {
							Screen.putExtra("Key", _data.get(_position).get("Macth Key").toString());
							Screen.putExtra("title", _data.get(_position).get("Macth Title").toString());
							Screen.putExtra("time", _data.get(_position).get("Going Time").toString());
							Screen.putExtra("fee", _data.get(_position).get("Entry Fee").toString());
							Screen.putExtra("kill", _data.get(_position).get("Per Kill").toString());
							Screen.putExtra("total", _data.get(_position).get("Total Prize").toString());
							Screen.putExtra("ver", _data.get(_position).get("Board No").toString());
							Screen.putExtra("type", _data.get(_position).get("Type").toString());
							Screen.putExtra("Joined", _data.get(_position).get("Joined").toString());
							Screen.putExtra("Image", "frefireback");
							Screen.putExtra("Rules", "BR");
							Screen.setClass(getApplicationContext(), JoinedActivity.class);
							startActivity(Screen);
						}
					}
				}
			});
			// Opens a sheet with the match title and its "Two" field as selectable text, styled
			// like the room sheets.
			totalprizebutton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					final BottomSheetDialog Sheet = new BottomSheetDialog(ZihadmwtchesActivity.this);
					View sheetview = getLayoutInflater().inflate(R.layout.winprixe, null);
					Sheet.setContentView(sheetview);
					Sheet.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
					
					final LinearLayout L11 = sheetview.findViewById(R.id.L11);
					final LinearLayout L2 = sheetview.findViewById(R.id.L2);
					final LinearLayout L3 = sheetview.findViewById(R.id.L3);
					final LinearLayout L4 = sheetview.findViewById(R.id.L4);
					final TextView title = sheetview.findViewById(R.id.title);
					final TextView T2 = sheetview.findViewById(R.id.T2);
					
					title.setText(_data.get(_position).get("Macth Title").toString());
					T2.setText(_data.get(_position).get("Two").toString());
					L11.setBackground(new GradientDrawable() {
						public GradientDrawable getIns(int radius, int color){
							this.setCornerRadius(radius);
							this.setColor(color);
							return this;
						}
					}.getIns(20, 0xFFFFFFFF));
					L2.setBackground(new GradientDrawable() {
						public GradientDrawable getIns(int radius, int color){
							this.setCornerRadius(radius);
							this.setColor(color);
							return this;
						}
					}.getIns(20, 0xFFFFD54F));
					L4.setAlpha(1);
					L4.setBackground(new GradientDrawable() {
						public GradientDrawable getIns(int radius, int color){
							this.setCornerRadius(radius);
							this.setColor(color);
							return this;
						}
					}.getIns(100, 0xFFFFFFFF));
					T2.setTextIsSelectable(true);
					L4.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							Sheet.dismiss();
						}
					});
					Sheet.show();
				}
			});
			// Starts ZihadJoinActivity with the match key. The click only arrives while linear11
			// is enabled, which the binding above withholds for full or already-joined matches.
			linear11.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Screen.putExtra("Key", _data.get(_position).get("Macth Key").toString());
					Screen.setClass(getApplicationContext(), ZihadJoinActivity.class);
					startActivity(Screen);
				}
			});
			
			return _view;
		}
	}
	
	/**
	 * Swings the view from -60 degrees back to 0 over one second, ending in a bounce. Because the
	 * animator is shared, starting it on a second view moves the animation to that view.
	 */
	public void _SHAKIB(View _view) {
		OB.setTarget(_view);
		OB.setPropertyName("rotation");
		OB.setFloatValues(-60, 0);
		OB.setDuration(1000);
		OB.setInterpolator(new android.view.animation.BounceInterpolator());
		OB.start();
	}
	
	
	/**
	 * Shows an indeterminate progress dialog with the given text that the user cannot dismiss,
	 * creating it on first use. Passing false dismisses it if it exists and otherwise does
	 * nothing.
	 */
	public void _Loading(final boolean _show, final String _text) {
		if (_show){
			if (prog == null) {
				prog = new ProgressDialog(this);
				prog.setMax(100);
				prog.setIndeterminate(true);
				prog.setCancelable(false);
				prog.setCanceledOnTouchOutside(false);
			}
			prog.setMessage(_text);
			prog.show();
		} else {
			if (prog != null) { prog.dismiss();}
		}
	}
	
	
	/**
	 * Builds a rounded, optionally stroked shape filled with _focus and wraps it in a
	 * RippleDrawable whose ripple colour is _pressed. _round and _stroke are raw pixels, not dp,
	 * and a stroke of 0 draws no border.
	 */
	public void _rippleRoundStroke(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeColor) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
			GG.setColor(Color.parseColor(_focus));
			GG.setCornerRadius((float)_round);
			// The stroke colour has every '#' stripped and one added back, so "0D47A1" and
			// "#0D47A1" both parse, while the other two colours must already start with '#'. The
			// ColorStateList uses one empty state set, which matches every state, so the ripple
			// always uses _pressed.
			GG.setStroke((int) _stroke, Color.parseColor("#" + _strokeColor.replace("#", "")));android.graphics.drawable.RippleDrawable RE = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{ Color.parseColor(_pressed) }), GG, null);
			_view.setBackground(RE);
	}
	
	
	/**
	 * Replaces any existing filter on the image with a single colour filter. The hex string must
	 * be one that Color.parseColor accepts, such as "#0D47A1", or it throws.
	 */
	public void _colorTransform(final ImageView _img, final String _color_hex) {
		_img.clearColorFilter();
		    _img.setColorFilter(Color.parseColor(_color_hex));
	}
	
	
	/**
	 * Hides both scroll bars; scrolling itself still works.
	 */
	public void _removeScollBar(final View _view) {
		_view.setVerticalScrollBarEnabled(false);
		 _view.setHorizontalScrollBarEnabled(false);
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		// Short toast shown through the application context, so it does not depend on this
		// activity's window.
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
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions() ;
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
