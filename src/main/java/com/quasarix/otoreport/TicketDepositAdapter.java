/*
 * Turns a list of HashMaps into rows of the tiketdeposit_row layout, filling five TextViews from
 * the keys "iddata", "kode", "waktu", "status" and "jumlah". A row whose "iddata" is "showmore" is
 * styled as a centered footer. Other rows color their status by the text "Open" or "Cancel" and
 * alternate backgrounds. Because ListView recycles row views, both branches set the code field's
 * color, gravity, typeface and centering rules, so footer styling does not carry over into data
 * rows or the reverse.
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

public class TicketDepositAdapter extends BaseAdapter {

    private Activity activity;
    private ArrayList<HashMap<String, String>> items;
    /**
     * The field is static, so every instance shares one inflater, replaced by each constructor
     * call.
     */
    private static LayoutInflater inflater = null;

    public TicketDepositAdapter(Activity a, ArrayList<HashMap<String, String>> b) {
        activity = a;
        items = b;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Tests the lowest bit: position 3 gives 3 & 1 = 1, odd, and position 4 gives 0, even.
     */
    boolean isOddRow(int position) {
        return (position & 1) != 0;
    }

    public int getCount() {
        return items.size();
    }

    /**
     * Returns the position itself, boxed as an Integer, rather than the row's map.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;

        // A recycled row is refilled as is. Only a null convertView inflates a new one, with no
        // parent, because the ListView adds it.
        if (convertView == null)
            vi = inflater.inflate(R.layout.tiketdeposit_row, null);
        View parentlist = vi.findViewById(R.id.parentlist);

        TextView iddata = (TextView) vi.findViewById(R.id.iddata);// id pesan
        TextView kode = (TextView) vi.findViewById(R.id.nomortiket);// nomor tiket
        TextView tanggal = (TextView) vi.findViewById(R.id.tanggal);// tanggal pesan
        TextView status = (TextView) vi.findViewById(R.id.status);// status pesan
        TextView jumlah = (TextView) vi.findViewById(R.id.jumlah);// jumlah deposit

        HashMap<String, String> ticketitem = items.get(position);
        iddata.setText(ticketitem.get("iddata"));
        kode.setText(ticketitem.get("kode"));
        tanggal.setText(ticketitem.get("waktu"));
        status.setText(ticketitem.get("status"));
        jumlah.setText(ticketitem.get("jumlah"));
        RelativeLayout.LayoutParams lp;
        // Every item needs a non-null "iddata", and every non-footer item a non-null "status",
        // since equals is called on them.
        if (ticketitem.get("iddata").equals("showmore")) {
            kode.setGravity(Gravity.CENTER);
            kode.setTextColor(ContextCompat.getColor(activity, R.color.warnatextshowmore));
            kode.setTypeface(null, Typeface.NORMAL);
            parentlist.setBackgroundResource(R.drawable.bgshowmore);

            lp = (RelativeLayout.LayoutParams) kode.getLayoutParams();
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            lp.addRule(RelativeLayout.CENTER_VERTICAL);
        } else {
            if (ticketitem.get("status").equals("Open")) {
                status.setTextColor(ContextCompat.getColor(activity, R.color.warnatextstatussukses));
                status.setTypeface(null, Typeface.BOLD);
            } else if (ticketitem.get("status").equals("Cancel")) {
                status.setTextColor(ContextCompat.getColor(activity, R.color.warnatextstatusgagal));
                status.setTypeface(null, Typeface.BOLD);
            } else {
                status.setTextColor(ContextCompat.getColor(activity, R.color.warnatextkonten));
                status.setTypeface(null, Typeface.NORMAL);
            }
            // Even positions get the bgrow drawable and odd ones none, so rows 0, 2 and 4 are
            // shaded.
            parentlist.setBackgroundResource(isOddRow(position) ? 0 : R.drawable.bgrow);
            kode.setTextColor(ContextCompat.getColor(activity, R.color.warnatextkonten));
            kode.setGravity(Gravity.TOP | Gravity.START);
            kode.setTypeface(null, Typeface.BOLD);

            lp = (RelativeLayout.LayoutParams) kode.getLayoutParams();
            // A subject of 0 removes the centering rules that a recycled footer row may have
            // added.
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
            lp.addRule(RelativeLayout.CENTER_VERTICAL, 0);
        }

        kode.setLayoutParams(lp);
        return vi;
    }
}
