/*
 * Builds a menu of eleven entries; each pairs an icon that Glide loads from a mipmap resource at
 * 144×144 pixels with a LinearLayout whose click opens another activity. Every click sends two
 * string extras: "title" for the heading and "jenis", which is empty except on three of the four
 * entries that open HistoryMutasiActivity. Instances must come from newInstance, because onCreate
 * reads the "home" argument. onCreate also measures the display width, halves it on devices that
 * hasEnoughMemory rejects, and fetches the shared ConfigLoader.
 */
package com.quasarix.otoreport;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.quasarix.otoreport.library.ConfigLoader;
import com.otoreport.tronikpoin.R;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeMenuFragment extends Fragment implements View.OnClickListener {
    ArrayList<HashMap<String, String>>
            productData = new ArrayList<>(),
            operatorData = new ArrayList<>(),
            updownData = new ArrayList<>();
    /**
     * ConfigLoader instance obtained through getInstance with the host activity in onCreate.
     */
    ConfigLoader sessionHelper;
    /**
     * Display width in pixels set in onCreate, halved when hasEnoughMemory returns false, e.g.
     * 1080 becomes 540.
     */
    int screenWidth;

    /**
     * Stores the given value under "home" in the argument bundle. onCreate reads that bundle
     * without a null check, so a fragment created any other way has null arguments and fails
     * there.
     */
    public static HomeMenuFragment newInstance(int home) {
        HomeMenuFragment homeMenuFragment = new HomeMenuFragment();
        Bundle data = new Bundle();
        data.putInt("home", home);
        homeMenuFragment.setArguments(data);
        return homeMenuFragment;
    }

    /**
     * Returns true only when the device is not flagged low-RAM and the per-app heap limit from
     * getMemoryClass, in megabytes, is at least 128; a 96 MB device returns false. The fragment
     * must be attached, since getActivity() supplies the ActivityManager.
     */
    boolean hasEnoughMemory() {
        ActivityManager activityManager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        boolean lowRam = false;
        // isLowRamDevice exists from API 19 (KITKAT) on, so older devices skip it and are judged
        // by memory class alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            lowRam = activityManager.isLowRamDevice();
        }
        return !lowRam && activityManager.getMemoryClass() >= 128;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Bundle data = getArguments();
        int pos = data.getInt("home");

        // getSize fills the Point with the display size in pixels; only the width is kept.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;

        if (!hasEnoughMemory()) {
            screenWidth = screenWidth / 2;
        }

        sessionHelper = ConfigLoader.getInstance(getActivity());
    }

    @Override
    public void onClick(View v) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself, and attaching it here as well would clash with that.
        View rootView = inflater.inflate(R.layout.fragment_tab4, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Each block below follows one pattern: load an icon into its ImageView at 144×144 pixels,
        // then make the surrounding LinearLayout open an activity. Every id must exist in
        // fragment_tab4, since findViewById returns null for a missing one and the following call
        // would then throw. Glide.with(getActivity()) ties each load to the activity's lifecycle.
        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574045754).override(144, 144).into((ImageView) view.findViewById(R.id.icon88449));
        final LinearLayout menu88449 = (LinearLayout) view.findViewById(R.id.menu88449);
        menu88449.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PriceListActivity.class);
                // The "jenis" value is empty here, as on every entry except the three filtered
                // HistoryMutasiActivity ones further down.
                intent.putExtra("title","HARGA");
                intent.putExtra("jenis","");
                startActivity(intent);
            }
        });
        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574046760).override(144, 144).into((ImageView) view.findViewById(R.id.icon88453));
        final LinearLayout menu88453 = (LinearLayout) view.findViewById(R.id.menu88453);
        menu88453.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ListDownlineActivity.class);
                intent.putExtra("title","DOWNLINE");
                intent.putExtra("jenis","");
                startActivity(intent);
            }
        });
        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574046504).override(144, 144).into((ImageView) view.findViewById(R.id.icon88452));
        final LinearLayout menu88452 = (LinearLayout) view.findViewById(R.id.menu88452);
        menu88452.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HistoryInboxActivity.class);
                intent.putExtra("title","PESAN");
                intent.putExtra("jenis","");
                startActivity(intent);
            }
        });
        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574146074).override(144, 144).into((ImageView) view.findViewById(R.id.icon88457));
        final LinearLayout menu88457 = (LinearLayout) view.findViewById(R.id.menu88457);
        menu88457.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), StrukActivity.class);
                intent.putExtra("title","STRUK");
                intent.putExtra("jenis","");
                startActivity(intent);
            }
        });
        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574049153).override(144, 144).into((ImageView) view.findViewById(R.id.icon88440));
        final LinearLayout menu88440 = (LinearLayout) view.findViewById(R.id.menu88440);
        menu88440.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HistoryTrxActivity.class);
                intent.putExtra("title","RIWAYAT TRANSAKSI");
                intent.putExtra("jenis","");
                startActivity(intent);
            }
        });
        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574048900).override(144, 144).into((ImageView) view.findViewById(R.id.icon88454));
        final LinearLayout menu88454 = (LinearLayout) view.findViewById(R.id.menu88454);
        menu88454.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the first of four entries that open HistoryMutasiActivity. It sends an
                // empty "jenis", and the next three send "transfersaldo", "tambahsaldo" and
                // "tukarkomisi", so the same screen is opened with a different filter each time.
                Intent intent = new Intent(getActivity(), HistoryMutasiActivity.class);
                intent.putExtra("title","RIWAYAT MUTASI");
                intent.putExtra("jenis","");
                startActivity(intent);
            }
        });
        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574049597).override(144, 144).into((ImageView) view.findViewById(R.id.icon88447));
        final LinearLayout menu88447 = (LinearLayout) view.findViewById(R.id.menu88447);
        menu88447.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HistoryMutasiActivity.class);
                intent.putExtra("title","RIWAYAT KRM.SALDO");
                // Only this "jenis" value and the title tell this entry apart from the other
                // HistoryMutasiActivity entries.
                intent.putExtra("jenis","transfersaldo");
                startActivity(intent);
            }
        });
        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574049517).override(144, 144).into((ImageView) view.findViewById(R.id.icon88441));
        final LinearLayout menu88441 = (LinearLayout) view.findViewById(R.id.menu88441);
        menu88441.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HistoryMutasiActivity.class);
                intent.putExtra("title","RIWAYAT +SALDO");
                intent.putExtra("jenis","tambahsaldo");
                startActivity(intent);
            }
        });
        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574049658).override(144, 144).into((ImageView) view.findViewById(R.id.icon88442));
        final LinearLayout menu88442 = (LinearLayout) view.findViewById(R.id.menu88442);
        menu88442.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HistoryMutasiActivity.class);
                intent.putExtra("title","RIWAYAT TKR.KOMISI");
                intent.putExtra("jenis","tukarkomisi");
                startActivity(intent);
            }
        });
        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574053117).override(144, 144).into((ImageView) view.findViewById(R.id.icon88455));
        final LinearLayout menu88455 = (LinearLayout) view.findViewById(R.id.menu88455);
        menu88455.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This entry opens its own activity, so its "jenis" stays empty, like the ones
                // that do not share a screen.
                Intent intent = new Intent(getActivity(), HistoryTukarPoinActivity.class);
                intent.putExtra("title","RIWAYAT TKR.POIN");
                intent.putExtra("jenis","");
                startActivity(intent);
            }
        });
        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1579940942).override(144, 144).into((ImageView) view.findViewById(R.id.icon88458));
        final LinearLayout menu88458 = (LinearLayout) view.findViewById(R.id.menu88458);
        menu88458.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like the others, this anonymous listener calls getActivity() at click time, so
                // it uses whichever activity the fragment is attached to then.
                Intent intent = new Intent(getActivity(), TransaksiDownlineActivity.class);
                intent.putExtra("title","RIWAYAT TRX.D-LINE");
                intent.putExtra("jenis","");
                startActivity(intent);
            }
        });
        
    }

}
