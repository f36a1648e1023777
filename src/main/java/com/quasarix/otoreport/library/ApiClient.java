package com.quasarix.otoreport.library;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Sends the app's requests to the server from setting and reads its JSON replies. */
public class ApiClient {
    private final Context context;

    public ApiClient(Context context) {
        this.context = context;
    }

    /**
     * Posts the fields with the stored kunci and returns the server's reply, or null when no
     * readable reply comes. Runs on the caller's thread, so callers use a background task.
     */
    public JSONObject sendRequest(String idmem, String regId, String command, String p1, String p2,
                                  String p3, String p4, String cellid, String lac, String mcc, String mnc) {
        String kunci = ConfigLoader.getInstance(context).getUserDetails().get("kunci");
        String[] fields = {"idmem", idmem, "regid", regId, "cmd", command, "p1", p1, "p2", p2,
                "p3", p3, "p4", p4, "cellid", cellid, "lac", lac, "mcc", mcc, "mnc", mnc, "kunci", kunci};
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < fields.length; i += 2) {
                String value = fields[i + 1] == null ? "" : fields[i + 1];
                body.append(i == 0 ? "" : "&").append(fields[i]).append('=')
                        .append(URLEncoder.encode(value, "UTF-8"));
            }
            HttpURLConnection http = (HttpURLConnection) new URL(new setting(context).serverUrl).openConnection();
            http.setConnectTimeout(10000);
            http.setReadTimeout(20000);
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            try (InputStream in = http.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    reply.write(buffer, 0, n);
                }
            } finally {
                http.disconnect();
            }
            return new JSONObject(reply.toString("UTF-8"));
        } catch (Exception e) {
            return null;
        }
    }

    /** Whether text is a JSON item array, as "0101" is when a reply carries items. */
    public boolean isValidResponse(String text) {
        try {
            new JSONArray(text);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
