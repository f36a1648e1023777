/*
 * Builds a home screen from a grid of menu tiles and an image slider whose slides come from the
 * server. Each tile loads its icon with Glide and starts another screen with a fixed set of
 * extras. onCreate measures the display and works out the slide size, and onViewCreated wires the
 * tiles and then starts LoadHomeDataTask. The task reads the user's id on the main thread and
 * sends one request in the background, adding GSM cell data when the location and phone-state
 * permissions are granted. Back on the main thread it either fills the three lists that
 * imageListener and the slide click handler read, or shows a dialog built from texts in the
 * response.
 */
package com.quasarix.otoreport;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quasarix.otoreport.library.ApiClient;
import com.quasarix.otoreport.library.ConfigLoader;
import com.quasarix.otoreport.library.Decryptor;
import com.otoreport.tronikpoin.R;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ImageClickListener;
import com.synnapps.carouselview.ImageListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment implements View.OnClickListener{

    /**
     * Set only in onPostExecute, by looking the view up through the activity, so it stays null
     * until a valid slider response arrives.
     */
    CarouselView carouselView;
    /**
     * totalSlides holds the count from the response, while the carousel's page count comes from
     * imageUrls.size(). screenWidth and itemWidth are set once in onCreate and read later by
     * imageListener as the slide size in pixels.
     */
    int  totalSlides, screenWidth,itemWidth;
    /**
     * Assigned in onCreate and assigned again in the task's onPreExecute, so the task reads the
     * user details as they stand when it starts.
     */
    ConfigLoader userSession;
    HashMap<String, String> userData;

    /**
     * These three lists run side by side: index i in each describes the same slide. They start
     * empty and are replaced as a set when a valid response arrives.
     */
    ArrayList<String> imageUrls= new ArrayList<>();
    ArrayList<String> itemTypes= new ArrayList<>();
    ArrayList<String> itemLinks= new ArrayList<>();

    /**
     * onCreate calls getInt on getArguments() directly, so the fragment must be built through this
     * method, or given a Bundle some other way, or onCreate fails on a null Bundle.
     */
    public static HomeFragment newInstance(int home) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putInt("home", home);
        fragment.setArguments(args);
        return fragment;
    }

    // Not a low-RAM device and at least 128 MB of heap per app
    boolean isHighEndDevice(){

        // getActivity() must be attached here, since isHighEndDevice is called from onCreate.
        ActivityManager actman = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        boolean isHighEndDevice = true;
        // isLowRamDevice exists only from KITKAT on. On older releases the device is counted as
        // not low-RAM, and only the memory class decides.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            isHighEndDevice = !actman.isLowRamDevice();
        }
        // getMemoryClass is the per-app heap limit in megabytes. For example, a class of 192 on a
        // device that is not low-RAM gives true, while a class of 96 gives false whatever the RAM
        // flag says.
        return isHighEndDevice && actman.getMemoryClass() >= 128;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value passed to newInstance is read back here into a local variable.
        int home = getArguments().getInt("home");
        // getSize fills the Point with the display size in pixels, and only its width is kept.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        if (!isHighEndDevice()){
            // On low-end devices the width is halved before itemWidth is taken from it. The
            // division is on ints, so the half is dropped: 1081 becomes 540.
            screenWidth = screenWidth/2;
        }
        // Slides are twice as wide as they are tall. For example, a 1080-pixel width gives 1080 by
        // 540 on a high-end device, and on a low-end one it gives 540 by 270 after the halving
        // above.
        itemWidth = screenWidth/2;

        // The user details are read once here and used by the task's request.
        userSession = ConfigLoader.getInstance(getActivity());
        userData = userSession.getUserDetails();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_tab1, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Every tile icon below is decoded at twice this value, 144 by 144 pixels, whatever size
        // the layout gives it.
        int productListImageHeight = 72;

        // Each block below follows one pattern: find the icon by id, load its mipmap with Glide,
        // and give the matching menu layout a click listener that starts a screen. The ids in the
        // layout and the mipmap names must match for findViewById to return a view.
        ImageView productLogo88350 = (ImageView)view.findViewById(R.id.icon88350);
        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1579933244).override(productListImageHeight*2, productListImageHeight*2).into(productLogo88350);
        LinearLayout linearLayout88350 = (LinearLayout) view.findViewById(R.id.menu88350);
        linearLayout88350.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // This screen and the transfer screen below get only two extras, title and jenis,
                // and here jenis is empty.
                Intent intent = new Intent(getActivity(), CekSaldoActivity.class);
                intent.putExtra("title", "PROFIL");
                intent.putExtra("jenis", "");
                startActivity(intent);
            }
        });

        ImageView productLogo88344 = (ImageView)view.findViewById(R.id.icon88344);
        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1579933688).override(productListImageHeight*2, productListImageHeight*2).into(productLogo88344);
        LinearLayout linearLayout88344 = (LinearLayout) view.findViewById(R.id.menu88344);
        linearLayout88344.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PilihKategoriActivity.class);
                // Tiles that open PilihKategoriActivity pass flowmenu "4", like the international
                // entry further down. The remaining extras (styleinput, subkategori, descnotujuan,
                // tujuan) get the same defaults as in the other tiles.
                intent.putExtra("jenis", "BANK");
                intent.putExtra("title", "");
                intent.putExtra("descnotujuan", "");
                intent.putExtra("styleinput", "0");
                intent.putExtra("flowmenu", "4");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                startActivity(intent);
            }
        });

        ImageView productLogo88354 = (ImageView)view.findViewById(R.id.icon88354);
        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1579934552).override(productListImageHeight*2, productListImageHeight*2).into(productLogo88354);
        LinearLayout linearLayout88354 = (LinearLayout) view.findViewById(R.id.menu88354);
        linearLayout88354.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same two-extra form as the profile tile, with a short label as the title.
                Intent intent = new Intent(getActivity(), TransferSaldoActivity.class);
                intent.putExtra("title", "KRM SALDO");
                intent.putExtra("jenis", "");
                startActivity(intent);
            }
        });

        ImageView productLogo88346 = (ImageView)view.findViewById(R.id.icon88346);
        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1579933488).override(productListImageHeight*2, productListImageHeight*2).into(productLogo88346);
        LinearLayout linearLayout88346 = (LinearLayout) view.findViewById(R.id.menu88346);
        linearLayout88346.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // No target class is set, so the system picks whichever app can handle the fixed
                // link. If none can, startActivity throws.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=6281234567890&text=Mohon%20bantuannya"));
                startActivity(intent);
            }
        });

        ImageView productLogo88327 = (ImageView)view.findViewById(R.id.icon88327);
        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1573972651).override(productListImageHeight*2, productListImageHeight*2).into(productLogo88327);
        LinearLayout linearLayout88327 = (LinearLayout) view.findViewById(R.id.menu88327);
        linearLayout88327.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Every tile that opens IsiPulsaActivity passes flowmenu "1", styleinput "0",
                // subkategori "0" and empty descnotujuan and tujuan. Only jenis and title differ
                // from tile to tile.
                Intent intent = new Intent(getActivity(), IsiPulsaActivity.class);
                intent.putExtra("jenis", "PREPAID");
                intent.putExtra("title", "Pulsa Reguler");
                intent.putExtra("descnotujuan", "");
                intent.putExtra("styleinput", "0");
                intent.putExtra("flowmenu", "1");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                startActivity(intent);
            }
        });

        ImageView productLogo88328 = (ImageView)view.findViewById(R.id.icon88328);
        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1573972669).override(productListImageHeight*2, productListImageHeight*2).into(productLogo88328);
        LinearLayout linearLayout88328 = (LinearLayout) view.findViewById(R.id.menu88328);
        linearLayout88328.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), IsiPulsaActivity.class);
                intent.putExtra("jenis", "INTERNET");
                intent.putExtra("title", "Paket Data");
                intent.putExtra("descnotujuan", "");
                intent.putExtra("styleinput", "0");
                intent.putExtra("flowmenu", "1");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                startActivity(intent);
            }
        });

        ImageView productLogo88351 = (ImageView)view.findViewById(R.id.icon88351);
        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574564885).override(productListImageHeight*2, productListImageHeight*2).into(productLogo88351);
        LinearLayout linearLayout88351 = (LinearLayout) view.findViewById(R.id.menu88351);
        linearLayout88351.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), IsiPulsaActivity.class);
                intent.putExtra("jenis", "VOUCHER");
                // Here the title extra holds a full notice sentence instead of a short label.
                intent.putExtra("title", "PENGUMUMAN: SETIAP VOUCHER DI LAKUKAN PENGISIANNYA DENGAN MANUAL, INFO LENGKAP LANGSUNG KE WA CS DI 081234567890");
                intent.putExtra("descnotujuan", "");
                intent.putExtra("styleinput", "0");
                intent.putExtra("flowmenu", "1");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                startActivity(intent);
            }
        });

        ImageView productLogo88349 = (ImageView)view.findViewById(R.id.icon88349);
        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574565240).override(productListImageHeight*2, productListImageHeight*2).into(productLogo88349);
        LinearLayout linearLayout88349 = (LinearLayout) view.findViewById(R.id.menu88349);
        linearLayout88349.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), IsiPulsaActivity.class);
                intent.putExtra("jenis", "TRFPULSA");
                intent.putExtra("title", "NOMER HP");
                intent.putExtra("descnotujuan", "");
                intent.putExtra("styleinput", "0");
                intent.putExtra("flowmenu", "1");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                startActivity(intent);
            }
        });

        ImageView productLogo88329 = (ImageView)view.findViewById(R.id.icon88329);
        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1573972715).override(productListImageHeight*2, productListImageHeight*2).into(productLogo88329);
        LinearLayout linearLayout88329 = (LinearLayout) view.findViewById(R.id.menu88329);
        linearLayout88329.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), IsiPulsaActivity.class);
                intent.putExtra("jenis", "TELPON");
                intent.putExtra("title", "Paket Telpon");
                intent.putExtra("descnotujuan", "");
                intent.putExtra("styleinput", "0");
                intent.putExtra("flowmenu", "1");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                startActivity(intent);
            }
        });

        ImageView productLogo88353 = (ImageView)view.findViewById(R.id.icon88353);
        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1579945045).override(productListImageHeight*2, productListImageHeight*2).into(productLogo88353);
        LinearLayout linearLayout88353 = (LinearLayout) view.findViewById(R.id.menu88353);
        linearLayout88353.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), IsiPulsaActivity.class);
                intent.putExtra("jenis", "SMS");
                intent.putExtra("title", "Paket SMS");
                intent.putExtra("descnotujuan", "");
                intent.putExtra("styleinput", "0");
                intent.putExtra("flowmenu", "1");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                startActivity(intent);
            }
        });

        ImageView productLogo88330 = (ImageView)view.findViewById(R.id.icon88330);
        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1573972729).override(productListImageHeight*2, productListImageHeight*2).into(productLogo88330);
        LinearLayout linearLayout88330 = (LinearLayout) view.findViewById(R.id.menu88330);
        linearLayout88330.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), IsiPulsaActivity.class);
                intent.putExtra("jenis", "TOKEN");
                intent.putExtra("title", "Token PLN");
                intent.putExtra("descnotujuan", "");
                intent.putExtra("styleinput", "0");
                intent.putExtra("flowmenu", "1");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                startActivity(intent);
            }
        });

        ImageView productLogo88352 = (ImageView)view.findViewById(R.id.icon88352);
        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1579945672).override(productListImageHeight*2, productListImageHeight*2).into(productLogo88352);
        LinearLayout linearLayout88352 = (LinearLayout) view.findViewById(R.id.menu88352);
        linearLayout88352.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same target and flowmenu as the bank tile, with its own jenis and title.
                Intent intent = new Intent(getActivity(), PilihKategoriActivity.class);
                intent.putExtra("jenis", "PULSAINT");
                intent.putExtra("title", "PULSA INTERNASIONAL");
                intent.putExtra("descnotujuan", "");
                intent.putExtra("styleinput", "0");
                intent.putExtra("flowmenu", "4");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                startActivity(intent);
            }
        });

        ImageView productLogo88331 = (ImageView)view.findViewById(R.id.icon88331);
        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1573972747).override(productListImageHeight*2, productListImageHeight*2).into(productLogo88331);
        LinearLayout linearLayout88331 = (LinearLayout) view.findViewById(R.id.menu88331);
        linearLayout88331.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Every tile that opens PilihProdukActivity passes flowmenu "2" with the same
                // default extras. Only jenis and title change from tile to tile.
                Intent intent = new Intent(getActivity(), PilihProdukActivity.class);
                intent.putExtra("jenis", "GOJEK");
                intent.putExtra("title", "GO-JEK");
                intent.putExtra("descnotujuan", "");
                intent.putExtra("styleinput", "0");
                intent.putExtra("flowmenu", "2");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                startActivity(intent);
            }
        });

        ImageView productLogo88332 = (ImageView)view.findViewById(R.id.icon88332);
        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1573972765).override(productListImageHeight*2, productListImageHeight*2).into(productLogo88332);
        LinearLayout linearLayout88332 = (LinearLayout) view.findViewById(R.id.menu88332);
        linearLayout88332.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PilihProdukActivity.class);
                intent.putExtra("jenis", "GRAB");
                intent.putExtra("title", "GRAB");
                intent.putExtra("descnotujuan", "");
                intent.putExtra("styleinput", "0");
                intent.putExtra("flowmenu", "2");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                startActivity(intent);
            }
        });

        ImageView productLogo88335 = (ImageView)view.findViewById(R.id.icon88335);
        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1573972782).override(productListImageHeight*2, productListImageHeight*2).into(productLogo88335);
        LinearLayout linearLayout88335 = (LinearLayout) view.findViewById(R.id.menu88335);
        linearLayout88335.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PilihProdukActivity.class);
                intent.putExtra("jenis", "OVO");
                intent.putExtra("title", "OVO");
                intent.putExtra("descnotujuan", "");
                intent.putExtra("styleinput", "0");
                intent.putExtra("flowmenu", "2");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                startActivity(intent);
            }
        });

        ImageView productLogo88337 = (ImageView)view.findViewById(R.id.icon88337);
        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1573972796).override(productListImageHeight*2, productListImageHeight*2).into(productLogo88337);
        LinearLayout linearLayout88337 = (LinearLayout) view.findViewById(R.id.menu88337);
        linearLayout88337.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PilihProdukActivity.class);
                intent.putExtra("jenis", "DANA");
                intent.putExtra("title", "DANA");
                intent.putExtra("descnotujuan", "");
                intent.putExtra("styleinput", "0");
                intent.putExtra("flowmenu", "2");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                startActivity(intent);
            }
        });

        ImageView productLogo88336 = (ImageView)view.findViewById(R.id.icon88336);
        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1573972821).override(productListImageHeight*2, productListImageHeight*2).into(productLogo88336);
        LinearLayout linearLayout88336 = (LinearLayout) view.findViewById(R.id.menu88336);
        linearLayout88336.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PilihProdukActivity.class);
                intent.putExtra("jenis", "LINKAJA");
                intent.putExtra("title", "LinkAja");
                intent.putExtra("descnotujuan", "");
                intent.putExtra("styleinput", "0");
                intent.putExtra("flowmenu", "2");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                startActivity(intent);
            }
        });

        ImageView productLogo88339 = (ImageView)view.findViewById(R.id.icon88339);
        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1573972861).override(productListImageHeight*2, productListImageHeight*2).into(productLogo88339);
        LinearLayout linearLayout88339 = (LinearLayout) view.findViewById(R.id.menu88339);
        linearLayout88339.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PilihProdukActivity.class);
                intent.putExtra("jenis", "ETOLL");
                // As with the voucher tile, the title extra is a notice sentence rather than a
                // label.
                intent.putExtra("title", "SETELAH PENGISIAN E-TOLL WAJIB UPDATE SALDO KARTU DI ATM ATAU INDOMART DAN ALFAMART TERDEKAT.");
                intent.putExtra("descnotujuan", "");
                intent.putExtra("styleinput", "0");
                intent.putExtra("flowmenu", "2");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                startActivity(intent);
            }
        });

        ImageView productLogo88338 = (ImageView)view.findViewById(R.id.icon88338);
        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1573972877).override(productListImageHeight*2, productListImageHeight*2).into(productLogo88338);
        LinearLayout linearLayout88338 = (LinearLayout) view.findViewById(R.id.menu88338);
        linearLayout88338.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PilihProdukActivity.class);
                intent.putExtra("jenis", "TIX");
                intent.putExtra("title", "TIX.ID");
                intent.putExtra("descnotujuan", "");
                intent.putExtra("styleinput", "0");
                intent.putExtra("flowmenu", "2");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                startActivity(intent);
            }
        });

        ImageView productLogo88348 = (ImageView)view.findViewById(R.id.icon88348);
        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1573976334).override(productListImageHeight*2, productListImageHeight*2).into(productLogo88348);
        LinearLayout linearLayout88348 = (LinearLayout) view.findViewById(R.id.menu88348);
        linearLayout88348.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PilihProdukActivity.class);
                intent.putExtra("jenis", "SHOPEE");
                intent.putExtra("title", "SALDO SHOPEE PAY");
                intent.putExtra("descnotujuan", "");
                intent.putExtra("styleinput", "0");
                intent.putExtra("flowmenu", "2");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                startActivity(intent);
            }
        });

        // The slider request starts only after all tiles are wired. A new task runs each time the
        // view is created again, for example after returning from the back stack.
        new LoadHomeDataTask().execute();


    }

    public void onClick(View view) {

    }

    /**
     * Built when the fragment is constructed, but it reads imageUrls at the moment each slide is
     * drawn, so it sees whatever list onPostExecute last assigned. Positions run from 0 to
     * imageUrls.size() - 1 because the page count is set from that size.
     */
    ImageListener imageListener = new ImageListener() {
        @Override
        public void setImageForPosition(int position, ImageView imageView) {
            // The image name from the response is appended to a fixed slider base address. Glide
            // decodes the slide at screenWidth by itemWidth, for example 1080 by 540, and FIT_XY
            // stretches it to fill the view.
            String imageUrl = "http://android.appserver.example/images/slider/" + imageUrls.get(position);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(getActivity())
                    .load(imageUrl)
                    .apply(new RequestOptions().override(screenWidth, itemWidth))
                    .into(imageView);
        }
    };


    /**
     * Runs one slider request. onPreExecute runs on the main thread before doInBackground, so
     * userId and context are already set when the request is built. The request itself uses only
     * the app's context, so it may still run after the fragment has left its activity.
     */
    private class LoadHomeDataTask extends AsyncTask<String, String, JSONObject> {

        /**
         * Copied from the user details in onPreExecute, so the background thread never touches the
         * session itself.
         */
        String userId;
        /**
         * Assigned in onPostExecute from the "0101" array of the response.
         */
        JSONArray items;
        /**
         * Each task has its own decryptor, used only for the dialog texts.
         */
        Decryptor decryptor = new Decryptor();
        /**
         * The application context outlives the activity, so the request built from it does not
         * depend on the fragment staying attached.
         */
        Context context;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // getActivity() must not be null here. onPreExecute runs on the main thread right
            // after execute(), while the fragment is still attached.
            context = getActivity().getApplicationContext();
            userSession = ConfigLoader.getInstance(getActivity());
            userData = userSession.getUserDetails();

            // toString() is called on the map values, so the user details must contain both
            // "idmem" and "kunci", or this throws before the request is sent.
            userId = userData.get("idmem").toString();
            String sessionId = userData.get("kunci").toString();
        }

        @Override
        protected JSONObject doInBackground(String... args) {
            // Built from the application context set in onPreExecute, since this method runs on a
            // worker thread.
            ApiClient ac = new ApiClient(context);
            String regid;
            // These defaults go to the server whenever cell data can't be read: "0" for cell and
            // area codes and empty strings for the network codes.
            String command="sldr";
            String lacCode="0";
            String cellcode="0";
            String mnc="";
            String mcc="";

            SharedPreferences misetelan = PreferenceManager.getDefaultSharedPreferences(context);
            // Null when no "regID" has been stored, and passed on to sendRequest as null.
            regid = misetelan.getString("regID", null);

            // Cell tower data of the GSM network is sent along with the request when permitted
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {

                TelephonyManager phone = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // Only GSM phones give a GsmCellLocation. On other phone types the defaults above
                // are sent.
                if (phone.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {
                    String networkOperator = phone.getNetworkOperator();
                    if (networkOperator != null && !networkOperator.equals("")) {
                        // getCellLocation may return null, for example with no service, and then
                        // the defaults stay.
                        GsmCellLocation location = (GsmCellLocation) phone.getCellLocation();
                        if (location != null) {
                            int cid = location.getCid();
                            // Only the low 16 bits of the area code are kept. An unknown value of
                            // -1 becomes 65535 after the mask.
                            int lac = location.getLac() & 0xffff;
                            // The first three digits of the operator string are taken as mcc and
                            // the rest as mnc. For example, "12345" gives mcc "123" and mnc "45".
                            // Shorter strings leave both empty.
                            if (networkOperator.length()>=3){
                                mcc = networkOperator.substring(0, 3);
                                mnc = networkOperator.substring(3);
                            } else {
                                mnc="";
                                mcc="";
                            }

                            // Both codes are sent as decimal strings.
                            cellcode=Integer.toString(cid);
                            lacCode=Integer.toString(lac);
                        }
                    }

                }

            }

            // The JSONObject returned here, which may be null, goes to onPostExecute on the main
            // thread, where every branch checks it for null.
            return ac.sendRequest(userId, regid,command,"","paralel","","",cellcode,lacCode,mcc,mnc);
        }

        // Fills the slider from the response, or shows the dialog sent by the server instead
        protected void onPostExecute(JSONObject json) {
            try {
                // org.json's isNull is true both for an absent key and for a JSON null. So this
                // branch needs "0001" present and "0102" absent or null; every other response,
                // including null, falls to the else branch.
                if (json != null && (!json.isNull("0001")) && json.isNull("0102")) {

                    String item_jsonAryStr = json.getString("0101");
                    ApiClient ac = new ApiClient(getActivity());
                    // When the check on the "0101" string fails, nothing changes, and the slider
                    // keeps its earlier lists and listeners.
                    boolean validItems = ac.isValidResponse(item_jsonAryStr);

                    if (validItems) {
                        // A count of zero or less leaves the slider untouched, just like an
                        // invalid response.
                        if (json.getInt("1001")>0) {
                            totalSlides = json.getInt("1001");
                            // New lists replace the old ones instead of clearing them. The
                            // listeners read the fields at call time, so they pick up these lists.
                            imageUrls = new ArrayList<>();
                            itemTypes = new ArrayList<>();
                            itemLinks = new ArrayList<>();
                            items = json.getJSONArray("0101");
                            if (items.length() > 0){
                                for(int i=0;i<items.length();i++){
                                    JSONObject item = items.getJSONObject(i);
                                    // A missing "gambar", "jenis" or "linkweb" key in any item
                                    // throws JSONException. The lists are then left partly filled
                                    // and the carousel setup below is skipped.
                                    imageUrls.add(item.getString("gambar"));
                                    itemTypes.add(item.getString("jenis"));
                                    itemLinks.add(item.getString("linkweb"));
                                }
                            }
                            // The carousel is looked up in the activity's view tree, not in this
                            // fragment's view. If it isn't there, the lists are filled but nothing
                            // is shown.
                            carouselView = getActivity().findViewById(R.id.carouselView1);
                            if(carouselView!=null) {
                                carouselView.setImageListener(imageListener);
                                // The page count is the number of parsed items, so the listeners
                                // can index the lists with any position the carousel passes.
                                carouselView.setPageCount(imageUrls.size());
                                carouselView.setImageClickListener(new ImageClickListener() {
                                    @Override
                                    public void onClick(int position) {
                                        Intent intent;
                                        // The type string decides the action: "2" opens the link
                                        // in whatever app handles it, "3" opens it inside
                                        // WebViewActivity, and "1" or any other value does
                                        // nothing.
                                        if(itemTypes.get(position).equals("1")) {
                                            // no action for this slide type
                                        }
                                        else if (itemTypes.get(position).equals("2")) {
                                            String link = itemLinks.get(position);
                                            intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setData(Uri.parse(link));
                                            startActivity(intent);
                                        }
                                        else if (itemTypes.get(position).equals("3")) {
                                            String link = itemLinks.get(position);
                                            intent = new Intent(getActivity(), WebViewActivity.class);
                                            // WebViewActivity receives the link under the "target"
                                            // extra.
                                            intent.putExtra("target", link);
                                            startActivity(intent);
                                        }
                                    }
                                });
                            }
                        }

                    }
                } else {
                    // This is checked before the logout case below, so a response that has "0103"
                    // as well as "0001", "0101" and "0102" shows this dialog and never the logout
                    // one.
                    if (json != null && (!json.isNull("0101")) && (!json.isNull("0102")) && (!json.isNull("0103"))) {

                        // The title, message and button text are each passed through the decryptor
                        // and turned into Strings before being shown. A failure there is caught by
                        // the general catch at the end, and no dialog appears.
                        String title = new String(decryptor.decrypt(json.getString("0101"), ""));
                        String pesan = new String(decryptor.decrypt(json.getString("0102"), ""));
                        String positiveText = new String(decryptor.decrypt(json.getString("0103"), ""));

                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                                .setTitle(title)
                                .setMessage(pesan)

                                // Specifying a listener allows you to take an action before dismissing the dialog.
                                // The dialog is automatically dismissed when a dialog button is clicked.
                                .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                        // The store link is built from this app's own package
                                        // name, so it opens the store page of the running app.
                                        String appPackageName = getActivity().getPackageName();
                                        try {
                                            // The market scheme is tried first. When no installed
                                            // app handles it, ActivityNotFoundException falls
                                            // through to the web address of the same store page.
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                                            startActivity(intent);
                                        } catch (ActivityNotFoundException anfe) {
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                        }
                                    }
                                });
                        // The dialog is shown without setCancelable, so it can still be dismissed
                        // without pressing the button.
                        builder.show();
                    } else if (json != null && (!json.isNull("0001")) && (!json.isNull("0101")) && (!json.isNull("0102"))) {
                        // The logout dialog appears only when "0001" is exactly "04". Any other
                        // value with these keys ends with nothing shown.
                        if (json.getString("0001").equals("04")) {
                            // Create a new dialog. The constructor requires a reference to the activity
                            String title = new String(decryptor.decrypt(json.getString("0101"), ""));
                            String pesan = new String(decryptor.decrypt(json.getString("0102"), ""));

                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                                    .setTitle(title)
                                    .setMessage(pesan)

                                    // Specifying a listener allows you to take an action before dismissing the dialog.
                                    // The dialog is automatically dismissed when a dialog button is clicked.
                                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                            // MainActivity is started with "logout" set to true,
                                            // and this fragment's activity is not finished here.
                                            Intent intent = new Intent(getActivity(), MainActivity.class);
                                            intent.putExtra("logout", true);
                                            startActivity(intent);
                                        }
                                    });
                            builder.show();
                        }
                    }
                }
            } catch (JSONException e) {
                // JSONException comes from getString, getInt or getJSONArray when a key is missing
                // or has the wrong type. The stack trace is printed and the screen is left as it
                // was.
                e.printStackTrace();
            } catch (Exception e) {
                // Any other exception, such as one from the decryptor or from a detached fragment,
                // is handled in the same way: printed and otherwise ignored.
                e.printStackTrace();
            }
        }
    }
}
