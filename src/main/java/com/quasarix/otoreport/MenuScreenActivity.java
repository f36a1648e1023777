package com.quasarix.otoreport;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.otoreport.tronikpoin.R;

import java.util.TreeSet;

/**
 * A screen that a menu tile opens: shows the "title" and "jenis" it was sent and its other extras,
 * each read with getStringExtra as the menus put them.
 */
public class MenuScreenActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen);
        ((TextView) findViewById(R.id.judul)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.subjudul)).setText(getIntent().getStringExtra("jenis"));
        ((TextView) findViewById(R.id.isi)).setText(details());
    }

    /** The extras other than title and jenis, one "key: value" a line. */
    protected String details() {
        StringBuilder text = new StringBuilder();
        Bundle extras = getIntent().getExtras();
        for (String key : new TreeSet<>(extras.keySet())) {
            if (!key.equals("title") && !key.equals("jenis")) {
                text.append(key).append(": ").append(getIntent().getStringExtra(key)).append('\n');
            }
        }
        return text.toString().trim();
    }
}
