/*
 * Lists one kind of history for the signed-in member, chosen by the "jenis" extra, one page at a
 * time. HistoryLoadTask sends a "mutasi" request off the main thread, using the number of rows
 * already held as the offset. It then appends the reply's rows to the shared rows list that the
 * chosen adapter draws. While fewer rows are held than the reply's total, a showmore row ends the
 * list, and tapping it loads the next page.
 */
package com.quasarix.otoreport;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.quasarix.otoreport.library.ApiClient;
import com.quasarix.otoreport.library.ConfigLoader;
import com.otoreport.tronikpoin.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The signed-in member's history of the kind in "jenis", a page at a time: deposit tickets
 * ("tambahsaldo") through TicketDepositAdapter, every other kind through TransferSaldoAdapter.
 * While the server holds more rows than are shown, a "showmore" row ends the list; a tap on it
 * loads the next page.
 */
public class HistoryMutasiActivity extends Activity {
    /**
     * Sent as p1 of each request; it also picks the adapter and the showmore row's status text.
     */
    String jenis;
    /**
     * Owned by this activity and read directly by the adapter, so every change must be followed by
     * notifyDataSetChanged on the main thread.
     */
    ArrayList<HashMap<String, String>> rows = new ArrayList<>();
    BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_tabnews);
        setTitle(getIntent().getStringExtra("title"));
        jenis = getIntent().getStringExtra("jenis");
        // Only the exact value "tambahsaldo" gets the deposit-ticket adapter; any other kind is
        // drawn as transfers.
        adapter = jenis.equals("tambahsaldo") ? new TicketDepositAdapter(this, rows) : new TransferSaldoAdapter(this, rows);
        ListView list = (ListView) findViewById(R.id.list);
        list.setAdapter(adapter);
        // Taps on ordinary rows do nothing; only the showmore row reacts.
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (rows.get(position).get("iddata").equals("showmore")) {
                // Removing the bar first makes rows.size() equal to the real rows loaded, which is
                // the next offset: 10 rows plus the bar is 11, and the tap sends "10".
                rows.remove(position);
                adapter.notifyDataSetChanged();
                new HistoryLoadTask().execute(Integer.toString(rows.size()));
            }
        });
        // The first page starts at offset 0.
        new HistoryLoadTask().execute("0");
    }

    private class HistoryLoadTask extends AsyncTask<String, String, JSONObject> {

        @Override
        protected JSONObject doInBackground(String... offset) {
            String idmem = ConfigLoader.getInstance(HistoryMutasiActivity.this).getUserDetails().get("idmem");
            String regId = PreferenceManager.getDefaultSharedPreferences(HistoryMutasiActivity.this).getString("regID", null);
            // The offset goes as p2, and the location fields are left empty or zero.
            return new ApiClient(HistoryMutasiActivity.this)
                    .sendRequest(idmem, regId, "mutasi", jenis, offset[0], "", "", "0", "0", "", "");
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            try {
                // "0101" must parse as a JSON array; any other reply adds nothing but still
                // reaches the empty-list check below.
                if (json != null && !json.isNull("0101") && new ApiClient(HistoryMutasiActivity.this).isValidResponse(json.getString("0101"))) {
                    JSONArray items = json.getJSONArray("0101");
                    for (int i = 0; i < items.length(); i++) {
                        JSONObject item = items.getJSONObject(i);
                        HashMap<String, String> row = new HashMap<>();
                        for (Iterator<String> keys = item.keys(); keys.hasNext(); ) {
                            String key = keys.next();
                            // Every value is kept as its string form, whatever its JSON type.
                            row.put(key, item.getString(key));
                        }
                        rows.add(row);
                    }
                    // "0110" is compared with the count of real rows, because the old bar was
                    // removed before loading: with a total of 12 and 10 rows held, a bar is added.
                    // If "0110" is missing, the JSONException skips the bar but keeps the rows
                    // already added.
                    if (rows.size() < json.getInt("0110")) {
                        HashMap<String, String> showmore = new HashMap<>();
                        showmore.put("iddata", "showmore");
                        showmore.put("kode", getString(R.string.showmore));
                        // For tambahsaldo the label goes only in kode, so it is not shown twice;
                        // other kinds also carry it as status.
                        showmore.put("status", jenis.equals("tambahsaldo") ? "" : getString(R.string.showmore));
                        showmore.put("tanggal", "");
                        rows.add(showmore);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            TextView hasilpencarian = (TextView) findViewById(R.id.hasilpencarian);
            hasilpencarian.setText(R.string.nodata);
            // The no-data text shows only when the list is wholly empty, so a failed later page
            // keeps the earlier rows visible.
            hasilpencarian.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            // Called after every load, even a failed one, so a removed bar also disappears from
            // the screen.
            adapter.notifyDataSetChanged();
        }
    }
}
