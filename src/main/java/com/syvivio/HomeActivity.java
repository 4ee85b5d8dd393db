/*
 * Shows six category buttons and, on start, records which categories have upcoming matches. Each
 * button opens ZihadmwtchesActivity with its category name in the "Screen" extra. initializeLogic
 * reads the matches node once and gathers the Category of every match whose "Macth" is "Coming".
 * It then writes "True" or "False" under each flag key in the Not_Found_XeRoX preferences.
 * Screens, Flags and the six buttons are matched by index, so entry i of each array belongs to
 * button i+1.
 */
package com.syvivio;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeActivity extends AppCompatActivity {
	
	private AppBarLayout _app_bar;
	private CoordinatorLayout _coordinator;
	private Toolbar _toolbar;
	
	private Button button1;
	private Button button2;
	private Button button3;
	private Button button4;
	private Button button5;
	private Button button6;
	
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	/**
	 * Private preferences file "Not_Found_XeRoX", where each category's flag is stored as a
	 * "True"/"False" string.
	 */
	private SharedPreferences Not_Found_XeRoX;
	
	// the categories that ZihadmwtchesActivity handles, and the key of each one's flag in Not_Found_XeRoX
	private String[] Screens = {"Free Fire", "Classic Match", "CS", "CL", "Ludo King", "Grand Ludo"};
	/**
	 * Must have the same length as Screens, and both must hold at least six entries, or the button
	 * loop and the flag loop go out of bounds.
	 */
	private String[] Flags = {"Cs", "Br", "Grand Cs", "Grand Br", "Ludo", "Grand Ludo"};
	/**
	 * One Intent is reused for every click; putExtra overwrites "Screen" and "Image" each time, so
	 * only the last click's values are sent.
	 */
	private Intent Screen = new Intent();
	private DatabaseReference Firee_Fire_ZABBIR_MATCH_TOP = _firebase.getReference("Firee_Fire_EXAMPLE_MATCH_TOP");
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.home);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_app_bar = findViewById(R.id._app_bar);
		_coordinator = findViewById(R.id._coordinator);
		_toolbar = findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		
		button1 = findViewById(R.id.button1);
		button2 = findViewById(R.id.button2);
		button3 = findViewById(R.id.button3);
		button4 = findViewById(R.id.button4);
		button5 = findViewById(R.id.button5);
		button6 = findViewById(R.id.button6);
		Not_Found_XeRoX = getSharedPreferences("Not_Found_XeRoX", Activity.MODE_PRIVATE);
		
		// The final _screen copy gives each listener its own category: button5 is index 4 and
		// sends "Ludo King".
		final Button[] _buttons = {button1, button2, button3, button4, button5, button6};
		for (int _i = 0; _i < _buttons.length; _i++) {
			final String _screen = Screens[_i];
			_buttons[_i].setText(_screen);
			_buttons[_i].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Screen.putExtra("Screen", _screen);
					// The image name is the same for every category.
					Screen.putExtra("Image", "freefire");
					Screen.setClass(getApplicationContext(), ZihadmwtchesActivity.class);
					startActivity(Screen);
				}
			});
		}
	}
	
	private void initializeLogic() {
		setTitle("Tournaments");
		// a category's list shows only when its flag is "True": set each from the matches that are Coming
		Firee_Fire_ZABBIR_MATCH_TOP.addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot _dataSnapshot) {
				// Can hold the same category several times; only contains() is used on it later.
				ArrayList<String> _coming = new ArrayList<>();
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				for (DataSnapshot _data : _dataSnapshot.getChildren()) {
					HashMap<String, Object> _map = _data.getValue(_ind);
					// A match counts only when it has a Category and its "Macth" value is exactly
					// "Coming"; "Complete", or a missing field, skips it.
					if (_map.containsKey("Macth") && _map.get("Macth").toString().equals("Coming") && _map.containsKey("Category")) {
						_coming.add(_map.get("Category").toString());
					}
				}
				// All six flags are rewritten on every load, so a category with no coming match
				// goes back to "False". If only "Free Fire" and "Ludo King" are coming, "Cs" and
				// "Ludo" become "True" and the other four "False".
				SharedPreferences.Editor _editor = Not_Found_XeRoX.edit();
				for (int _i = 0; _i < Screens.length; _i++) {
					_editor.putString(Flags[_i], _coming.contains(Screens[_i]) ? "True" : "False");
				}
				// commit() writes synchronously, so the flags are stored as soon as this callback
				// returns.
				_editor.commit();
			}
			// A cancelled read leaves the stored flags as they were.
			@Override
			public void onCancelled(DatabaseError _databaseError) {
			}
		});
	}
}
