/*
 * Fetches news rows from the server and shows them in a ListView through NewsAdapter. loadNews
 * runs NewsLoadTask: onPreExecute reads the member id on the main thread, and doInBackground adds
 * GSM cell details when permitted and sends an "nws" request through ApiClient. onPostExecute then
 * stores the returned balances in the "user" record, appends the rows and binds the list. A row
 * whose idnews text is "showmore" triggers another load, and totalCount with shownCount decide
 * whether that row is removed and whether a new adapter replaces the old one.
 */
package com.quasarix.otoreport;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.quasarix.otoreport.library.ApiClient;
import com.quasarix.otoreport.library.ConfigLoader;
import com.otoreport.tronikpoin.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsFragment extends Fragment implements View.OnClickListener {
    /**
     * memberId is written in onPreExecute and read in doInBackground, so the task's step order is
     * what makes it available to the request.
     */
    String memberId, memberKey;
    ListView newsList;
    ConfigLoader sessionHelper;
    ArrayList<HashMap<String, String>>
            newsItems = new ArrayList<>();
    /**
     * This adapter is rebuilt together with newsItems whenever a fresh list is wanted, so it
     * always wraps the current list object, and rows added to newsItems show after
     * notifyDataSetChanged.
     */
    NewsAdapter adapter;

    /**
     * totalCount holds the reply's "0110" value. shownCount is set to totalCount after a
     * "showmore" click and compared with it on the next one.
     */
    int totalCount, shownCount;

    public static NewsFragment newInstance(int home) {
        NewsFragment newsFragment = new NewsFragment();
        Bundle data = new Bundle();
        data.putInt("home", home);
        newsFragment.setArguments(data);
        return newsFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Bundle data = getArguments();
        int pos = data.getInt("home");

        sessionHelper = ConfigLoader.getInstance(getActivity());
    }

    /**
     * An AsyncTask instance can run only once, so each call makes a new task.
     */
    public void loadNews() {
        NewsLoadTask newsLoadTask = new NewsLoadTask();
        newsLoadTask.execute();
    }

    // Doubles single quotes so a value can sit inside a quoted SQL literal
    private static String escapeSqlValue(String value) {
        // Example: it's becomes it''s, which SQL reads back as a single quote inside the literal.
        return value.replace("'", "''");
    }

    @Override
    public void onClick(View v) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tabnews, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // A fresh list and adapter for each new view keep earlier rows out. The adapter is
        // attached to the ListView later, in onPostExecute.
        newsItems = new ArrayList<>();
        adapter = new NewsAdapter(getActivity(), newsItems);

        loadNews();
    }

    private class NewsLoadTask extends AsyncTask<String, String, JSONObject> {
        ConfigLoader sessionHelper;
        Context context;

        @Override
        protected JSONObject doInBackground(String... params) {
            // This step runs off the main thread and uses the application context captured in
            // onPreExecute, not the activity.
            ApiClient httpClient = new ApiClient(context);
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            // regId is null when no "regID" preference has been saved, and it is passed on as is.
            String regId = prefs.getString("regID", null);

            // These defaults stay as empty strings and zeros when a permission is missing, the
            // phone is not GSM, or no cell location is available, so the request is sent either
            // way.
            String mcc = "", mnc = "";
            int cellid = 0, lac = 0;

            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager phone = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                int phoneType = phone.getPhoneType();
                switch (phoneType) {
                    case (TelephonyManager.PHONE_TYPE_GSM):
                        String networkOperator = phone.getNetworkOperator();

                        if (networkOperator != null && !networkOperator.equals("")) {
                            GsmCellLocation location = (GsmCellLocation) phone.getCellLocation();
                            if (location != null) {
                                cellid = location.getCid();
                                // Only the low 16 bits of the area code are kept, so -1 from
                                // getLac becomes 65535.
                                lac = location.getLac() & 0xffff;
                                // The operator string is split into its first three characters and
                                // the rest: "12345" gives mcc "123" and mnc "45". Strings shorter
                                // than three characters leave both empty.
                                if (networkOperator.length() >= 3) {
                                    mcc = networkOperator.substring(0, 3);
                                    mnc = networkOperator.substring(3);
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
            String cellid1 = Integer.toString(cellid);
            String lac1 = Integer.toString(lac);
            // Sends the "nws" request with the member id, registration id, four empty fields and
            // the cell values as strings. The JSONObject returned, which may be null, goes to
            // onPostExecute.
            return httpClient.sendRequest(memberId, regId, "nws", "", "", "", "", cellid1, lac1, mcc, mnc);
        }

        @Override
        protected void onPostExecute(JSONObject jsonResult) {
            // Nothing is updated, not even the list binding below, when the reply is null or lacks
            // "0101", or when the fragment has left its activity while the request ran.
            if (jsonResult != null && !jsonResult.isNull("0101") && getActivity() != null) {
                try {
                    ApiClient http = new ApiClient(NewsFragment.this.getActivity());
                    boolean valid = http.isValidResponse(jsonResult.getString("0101"));

                    // Rows are processed only when the "0101" value passes isValidResponse and
                    // "1001" is above zero. Otherwise the else branch swaps in an empty list and
                    // shows the no-data text.
                    if (valid && jsonResult.getInt("1001") > 0) {
                        // The five values are joined into one SQL assignment list, each escaped so
                        // an embedded quote cannot end its literal. This call goes through the
                        // task's own ConfigLoader set in onPreExecute, which shadows the
                        // fragment's field.
                        sessionHelper.updateData("user",
                                "saldo='" + escapeSqlValue(jsonResult.getString("saldo")) +
                                        "', komisi='" + escapeSqlValue(jsonResult.getString("komisi")) +
                                        "', poin='" + escapeSqlValue(jsonResult.getString("poin")) +
                                        "', nama='" + escapeSqlValue(jsonResult.getString("nama")) +
                                        "', flashnews='" + escapeSqlValue(jsonResult.getString("flashnews")) + "'", "1");

                        String sourceNews = jsonResult.getString("0111"),
                                typeNews = jsonResult.getString("1110");

                        int noOfData = jsonResult.getInt("1001");
                        totalCount = jsonResult.getInt("0110");
                        // This threshold must match the one below, where the fresh adapter made
                        // here is attached. Above 10, new rows are appended to the existing list
                        // instead, which is attached on the first reply.
                        if (totalCount <= 10) {
                            newsItems = new ArrayList<>();
                            adapter = new NewsAdapter(NewsFragment.this.getActivity(), newsItems);
                        }
                        // The "0101" key was read as a string for the validity check above, and
                        // here it is read again as the array of news rows.
                        JSONArray newsArray = jsonResult.getJSONArray("0101");
                        if (newsArray.length() > 0) {
                            TextView hasilpencarian = (TextView) NewsFragment.this.getActivity().findViewById(R.id.hasilpencarian);
                            hasilpencarian.setVisibility(View.GONE);
                            for (int i = 0; i < newsArray.length(); i++) {
                                JSONObject c = newsArray.getJSONObject(i);

                                HashMap<String, String> map = new HashMap<>();

                                // Server field names are stored under local keys, e.g. "title" as
                                // "judul" and "entrydate" as "tanggal".
                                map.put("idnews", c.getString("id"));
                                map.put("img", c.getString("img"));
                                map.put("judul", c.getString("title"));
                                map.put("isi", c.getString("description"));
                                map.put("isicrop", c.getString("isicrop"));
                                map.put("tanggal", c.getString("entrydate"));

                                newsItems.add(map);
                            }
                        } else {
                            TextView hasilpencarian = (TextView) NewsFragment.this.getActivity().findViewById(R.id.hasilpencarian);
                            hasilpencarian.setText(NewsFragment.this.getActivity().getString(R.string.nodata));
                            hasilpencarian.setVisibility(View.VISIBLE);
                        }
                    } else {
                        newsItems = new ArrayList<>();
                        adapter = new NewsAdapter(NewsFragment.this.getActivity(), newsItems);
                        TextView hasilpencarian = (TextView) NewsFragment.this.getActivity().findViewById(R.id.hasilpencarian);
                        hasilpencarian.setText(NewsFragment.this.getActivity().getString(R.string.nodata));
                        hasilpencarian.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    // A parse error is only printed. The code below still binds the list with
                    // whatever rows were added before the error.
                    e.printStackTrace();
                }

                // The list is found through the activity, whose view hierarchy includes this
                // fragment's view while it is attached.
                newsList = (ListView) getActivity().findViewById(R.id.list);

                adapter.notifyDataSetChanged();

                // Each reply sets a new listener that replaces the previous one.
                newsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        TextView idnews = (TextView) view.findViewById(R.id.idnews);// id berita
                        String strIdnews = idnews.getText().toString();

                        // Example with totalCount 25: the first "showmore" click finds shownCount
                        // 0, so it removes that row and sets shownCount to 25. A later click finds
                        // the two equal and removes nothing. The removal runs right after loadNews
                        // starts, before the new rows arrive.
                        if (strIdnews.equals("showmore")) {
                            loadNews();
                            if (shownCount != totalCount) {
                                newsItems.remove(position);
                            }
                            shownCount = totalCount;
                            adapter.notifyDataSetChanged();
                        } else {
                            Intent in = new Intent(NewsFragment.this.getActivity(), DetailNews.class);
                            // The row's HashMap is passed whole as a Serializable extra under
                            // "data".
                            in.putExtra("data", newsItems.get(position));
                            startActivity(in);
                        }
                    }
                });
                if (totalCount <= 10 || newsList.getAdapter() == null) {
                    newsList.setAdapter(adapter);
                }
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // This runs on the main thread before doInBackground, while getActivity() is read
            // directly, so the fragment must still be attached when loadNews is called.
            context = NewsFragment.this.getActivity().getApplicationContext();
            sessionHelper = ConfigLoader.getInstance(NewsFragment.this.getActivity());
            HashMap<String, String> user = sessionHelper.getUserDetails();
            // The stored user details must hold "idmem" and "kunci", since toString() is called on
            // each value.
            memberId = user.get("idmem").toString();
            memberKey = user.get("kunci").toString();
        }
    }
}
