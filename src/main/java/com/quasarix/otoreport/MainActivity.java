/*
 * Chooses between the sign-in form and the five tabs by whether ConfigLoader holds a member, both
 * at creation and on each new intent. SignInTask sends the "login" command off the main thread
 * and, on success, stores the reply as the member and shows the tabs. The tab fragments are added
 * once under tags "0" to "4" and afterwards only shown or hidden, so each keeps its state across
 * switches. Going back to sign-in removes them all, so the next member gets fresh ones.
 */
package com.quasarix.otoreport;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;

import com.quasarix.otoreport.library.ApiClient;
import com.quasarix.otoreport.library.ConfigLoader;
import com.quasarix.otoreport.library.Decryptor;
import com.otoreport.tronikpoin.R;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * The launcher. With no signed-in member it shows the sign-in form; with one, five tabs that hold
 * the menu and news fragments. Started with "logout" true, it clears the member first.
 */
public class MainActivity extends FragmentActivity {
    /**
     * Index i of this array is both the fragment tag Integer.toString(i) and the position that
     * showTab receives.
     */
    static final int[] TAB_BUTTONS = {R.id.tab_home, R.id.tab_game, R.id.tab_bayar, R.id.tab_menu, R.id.tab_berita};
    ConfigLoader config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        config = ConfigLoader.getInstance(this);
        // The member id is trimmed, but the pin is sent exactly as typed.
        findViewById(R.id.masuk).setOnClickListener(v -> new SignInTask().execute(
                ((EditText) findViewById(R.id.idmem)).getText().toString().trim(),
                ((EditText) findViewById(R.id.pin)).getText().toString()));
        for (int i = 0; i < TAB_BUTTONS.length; i++) {
            final int position = i;
            findViewById(TAB_BUTTONS[i]).setOnClickListener(v -> showTab(position));
        }
        // open also runs from onNewIntent, so a "logout" intent that reaches a running instance
        // still returns it to sign-in.
        open(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the latest extras for any later reader.
        setIntent(intent);
        open(intent);
    }

    void open(Intent intent) {
        if (intent.getBooleanExtra("logout", false)) {
            // Clearing first makes the check below find an empty map and show the form.
            config.clearUser();
        }
        if (config.getUserDetails().isEmpty()) {
            showSignIn();
        } else {
            showTabs();
        }
    }

    void showSignIn() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction removal = fm.beginTransaction();
        for (Fragment fragment : fm.getFragments()) {
            removal.remove(fragment);
        }
        // commitNow empties the manager at once, so the next showTabs finds no tag "0" and builds
        // new fragments.
        removal.commitNow();
        findViewById(R.id.tabs).setVisibility(View.GONE);
        findViewById(R.id.signin).setVisibility(View.VISIBLE);
    }

    /** Adds the five fragments once; they stay attached, shown and hidden, while the app runs. */
    void showTabs() {
        findViewById(R.id.signin).setVisibility(View.GONE);
        findViewById(R.id.tabs).setVisibility(View.VISIBLE);
        FragmentManager fm = getSupportFragmentManager();
        // Tag "0" marks that all five exist; when it is already there, the current tab stays as it
        // is.
        if (fm.findFragmentByTag("0") == null) {
            Fragment[] tabs = {HomeFragment.newInstance(0), GameMenuFragment.newInstance(1),
                    PaymentMenuFragment.newInstance(2), HomeMenuFragment.newInstance(3), NewsFragment.newInstance(4)};
            FragmentTransaction adding = fm.beginTransaction();
            for (int i = 0; i < tabs.length; i++) {
                adding.add(R.id.container, tabs[i], Integer.toString(i));
            }
            // commitNow makes the tags findable immediately for showTab(0).
            adding.commitNow();
            showTab(0);
        }
    }

    void showTab(int position) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction switching = fm.beginTransaction();
        for (int i = 0; i < TAB_BUTTONS.length; i++) {
            Fragment tab = fm.findFragmentByTag(Integer.toString(i));
            if (i == position) {
                switching.show(tab);
            } else {
                switching.hide(tab);
            }
        }
        // Exactly one tab ends up shown: position 3 shows tag "3" and hides tags 0, 1, 2 and 4.
        switching.commit();
    }

    private class SignInTask extends AsyncTask<String, String, JSONObject> {

        @Override
        protected JSONObject doInBackground(String... form) {
            String regId = PreferenceManager.getDefaultSharedPreferences(MainActivity.this).getString("regID", null);
            // The pin travels as p1; the stored kunci is absent before sign-in, and ApiClient
            // sends a missing value as empty.
            return new ApiClient(MainActivity.this).sendRequest(form[0], regId, "login", form[1], "", "", "", "0", "0", "", "");
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            TextView pesan = (TextView) findViewById(R.id.pesanmasuk);
            try {
                // Only "00" in "0001" counts as accepted; every reply key is copied, but storeUser
                // keeps only its own fields.
                if (json != null && json.getString("0001").equals("00")) {
                    HashMap<String, String> member = new HashMap<>();
                    for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        member.put(key, json.getString(key));
                    }
                    config.storeUser(member);
                    pesan.setText("");
                    showTabs();
                } else {
                    // A refusal carries its message encrypted in "0102"; Decryptor uses
                    // setting.APP_KEY when it is given an empty key.
                    pesan.setText(json == null ? getString(R.string.noreply)
                            : new String(new Decryptor().decrypt(json.getString("0102"), "")));
                }
            } catch (Exception e) {
                // Any failure, such as a missing "0001" or undecryptable text, shows the no-reply
                // message.
                pesan.setText(R.string.noreply);
            }
        }
    }
}
