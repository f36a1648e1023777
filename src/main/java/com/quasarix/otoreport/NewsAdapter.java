/*
 * Draws news rows from a list of maps, alternating the background on even and odd positions. A row
 * whose "idnews" is "showmore" is instead drawn as a centered bar without date or excerpt. Views
 * are recycled, so each branch of getView resets every property the other branch changes.
 */
package com.quasarix.otoreport;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.otoreport.tronikpoin.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Rows of news_row. An item whose "idnews" is "showmore" is drawn as a centered bar instead of a
 * news row.
 */
public class NewsAdapter extends BaseAdapter {

    private Activity activity;
    private ArrayList<HashMap<String, String>> items;
    /**
     * Static, so each new adapter replaces the inflater that every instance uses.
     */
    private static LayoutInflater inflater = null;

    public NewsAdapter(Activity a, ArrayList<HashMap<String, String>> b) {
        activity = a;
        items = b;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Tests the low bit: positions 1, 3, 5 are odd.
     */
    boolean isOddRow(int position) {
        return (position & 1) != 0;
    }

    public int getCount() {
        return items.size();
    }

    /**
     * Returns the position, not the row's map.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;

        // A recycled view keeps whatever the previous row set, which is why both branches below
        // set gravity, colour, typeface, visibility, background and the centering rule.
        if (convertView == null)
            vi = inflater.inflate(R.layout.news_row, null);
        View parentlist = vi.findViewById(R.id.parentlist);
        TextView idnews = (TextView) vi.findViewById(R.id.idnews);
        TextView judul = (TextView) vi.findViewById(R.id.judul);
        TextView tanggal = (TextView) vi.findViewById(R.id.tanggal);
        TextView isicrop = (TextView) vi.findViewById(R.id.isicrop);

        HashMap<String, String> newsitem = items.get(position);
        idnews.setText(newsitem.get("idnews"));
        judul.setText(newsitem.get("judul"));
        tanggal.setText(newsitem.get("tanggal"));
        isicrop.setText(newsitem.get("isicrop"));

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) judul.getLayoutParams();
        if (newsitem.get("idnews").equals("showmore")) {
            judul.setGravity(Gravity.CENTER);
            judul.setTextColor(ContextCompat.getColor(activity, R.color.warnatextshowmore));
            judul.setTypeface(null, Typeface.NORMAL);
            tanggal.setVisibility(View.GONE);
            isicrop.setVisibility(View.GONE);
            parentlist.setBackgroundResource(R.drawable.bgshowmore);
            // The rule also centers the title view within the row, not just its text.
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else {
            judul.setGravity(Gravity.START);
            judul.setTextColor(ContextCompat.getColor(activity, R.color.warnatextkonten));
            judul.setTypeface(null, Typeface.BOLD);
            tanggal.setVisibility(View.VISIBLE);
            isicrop.setVisibility(View.VISIBLE);
            // Position 0 gets bgrow and position 1 none, which gives striped rows.
            parentlist.setBackgroundResource(isOddRow(position) ? 0 : R.drawable.bgrow);
            // A value of 0 removes the centering rule, undoing a recycled showmore row's layout.
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
        }
        judul.setLayoutParams(lp);
        return vi;
    }
}
