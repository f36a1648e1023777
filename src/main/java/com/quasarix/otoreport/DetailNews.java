package com.quasarix.otoreport;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.otoreport.tronikpoin.R;

import java.util.HashMap;

/** One news item: the "data" row map that NewsFragment sends, with its title, date and full text. */
public class DetailNews extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen);
        HashMap<String, String> data = (HashMap<String, String>) getIntent().getSerializableExtra("data");
        ((TextView) findViewById(R.id.judul)).setText(data.get("judul"));
        ((TextView) findViewById(R.id.subjudul)).setText(data.get("tanggal"));
        ((TextView) findViewById(R.id.isi)).setText(data.get("isi"));
    }
}
