/*
 * Binds HashMaps into transfersaldo_row views. The "tanggal" value may hold a sender and a date
 * separated by "|", shown in separate TextViews; the sender view is hidden when there is no
 * separator. A row whose "iddata" is "showmore" becomes a centered footer showing its "status"
 * text at size 17. Other rows map status "20" or "21" to the success string and anything else to
 * the failure string, with matching colors and backgrounds. Each branch resets text size, gravity,
 * typeface and centering rules, so a recycled view takes only the current row's style.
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

public class TransferSaldoAdapter extends BaseAdapter {

    private Activity activity;
    private ArrayList<HashMap<String, String>> items;
    /**
     * The field is static, so every instance shares one inflater, replaced by each constructor
     * call.
     */
    private static LayoutInflater inflater = null;

    public TransferSaldoAdapter(Activity a, ArrayList<HashMap<String, String>> b) {
        activity = a;
        items = b;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Position 5 gives 5 & 1 = 1, odd, so that row gets no background drawable.
     */
    boolean isOddRow(int position) {
        return (position & 1) != 0;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;

        if (convertView == null)
            vi = inflater.inflate(R.layout.transfersaldo_row, null);
        TextView iddata = (TextView) vi.findViewById(R.id.iddata);
        TextView pesan = (TextView) vi.findViewById(R.id.pesan);// isi pesan
        TextView tanggal = (TextView) vi.findViewById(R.id.tanggal);// tanggal pesan
        TextView pengirim = (TextView) vi.findViewById(R.id.pengirim);// pengirim pesan
        TextView status = (TextView) vi.findViewById(R.id.status);// status pesan
        View parentlist = vi.findViewById(R.id.parentlist);
        HashMap<String, String> saldoitem = items.get(position);
        iddata.setText(saldoitem.get("iddata"));
        pesan.setText(saldoitem.get("pesan"));

        // split takes a regex, so the pipe is escaped. "A | B" gives sender "A" and date "B", and
        // "A|B|C" still uses only the first two parts. An empty value yields one empty part, so
        // the date shows blank.
        String[] pecahData = saldoitem.get("tanggal").split("\\|");
        String strPengirim = "";
        String strTanggal = "";
        if (pecahData.length > 1) {
            strPengirim = pecahData[0].trim();
            strTanggal = pecahData[1].trim();
            pengirim.setVisibility(View.VISIBLE);
        } else {
            pengirim.setVisibility(View.GONE);
            strTanggal = pecahData[0].trim();
            strPengirim = "";
        }
        tanggal.setText(strTanggal);
        pengirim.setText(strPengirim);

        RelativeLayout.LayoutParams lp;
        if (saldoitem.get("iddata").equals("showmore")) {
            // The footer uses size 17. The other branch sets 13, so a recycled footer view shrinks
            // back.
            status.setTextSize(17);
            status.setText(saldoitem.get("status"));
            status.setGravity(Gravity.CENTER);
            status.setTextColor(ContextCompat.getColor(activity, R.color.warnatextshowmore));
            status.setTypeface(null, Typeface.NORMAL);
            parentlist.setBackgroundResource(R.drawable.bgshowmore);

            lp = (RelativeLayout.LayoutParams) status.getLayoutParams();
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            lp.addRule(RelativeLayout.CENTER_VERTICAL);
        } else {
            // Only "20" and "21" count as success; any other value, including an empty one, shows
            // the failure string. A missing "status" would make equals throw.
            if (saldoitem.get("status").equals("20") || saldoitem.get("status").equals("21")) {
                status.setText(R.string.berhasil);
                status.setTextColor(ContextCompat.getColor(activity, R.color.warnatextstatussukses));
                // Success rows alternate between bgrow and no background by position. Failure rows
                // always get the gagal drawable, whatever their position.
                parentlist.setBackgroundResource(isOddRow(position) ? 0 : R.drawable.bgrow);
            } else {
                status.setText(R.string.gagal);
                status.setTextColor(ContextCompat.getColor(activity, R.color.warnatextstatusgagal));

                parentlist.setBackgroundResource(R.drawable.gagal);
            }
            status.setTypeface(null, Typeface.BOLD);
            status.setTextSize(13);
            status.setGravity(Gravity.TOP | Gravity.START);

            lp = (RelativeLayout.LayoutParams) status.getLayoutParams();
            // A value of 0 removes the centering a recycled footer row may have set, so the status
            // sits at top start again.
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
            lp.addRule(RelativeLayout.CENTER_VERTICAL, 0);
        }

        status.setLayoutParams(lp);
        return vi;
    }
}
