/*
 * Builds a menu of tappable tiles, each an icon plus a clickable container, and sends the user to
 * PilihProdukActivity with a fixed set of string extras that name the tile's jenis. newInstance
 * packs the home argument. onCreate reads it back, measures the display width into itemWidth
 * (halving it on devices that fail hasHighMemoryClass) and fetches the ConfigLoader. onCreateView
 * then inflates fragment_tab2, and onViewCreated wires every tile. The calls depend on that
 * lifecycle order: onCreate needs the arguments bundle, and onViewCreated needs the inflated
 * layout to hold every icon and menu id.
 */
package com.quasarix.otoreport;

import android.app.Activity;
import android.app.ActivityManager;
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

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.quasarix.otoreport.library.ConfigLoader;
import com.otoreport.tronikpoin.R;

/**
 * Screen fragment for the tile menu. Although it implements View.OnClickListener, each tile gets
 * its own anonymous listener in onViewCreated, so tile taps are handled there and not in this
 * class's onClick.
 */
public class GameMenuFragment extends Fragment implements View.OnClickListener {
	
    /**
     * Pixel width set in onCreate from the default display: the full width on devices that pass
     * hasHighMemoryClass, half of it otherwise.
     */
    int itemWidth;
    /**
     * Instance obtained from ConfigLoader.getInstance with the host activity in onCreate and kept
     * for the fragment's lifetime.
     */
    ConfigLoader configLoader;
    /**
     * The framework re-creates fragments through a public no-argument constructor after a
     * configuration change or process death, restoring the arguments bundle set by newInstance, so
     * any input must travel in that bundle and not in constructor parameters.
     */
    public GameMenuFragment() {
    }

    /**
     * The home value goes into the arguments bundle under the key home, which onCreate reads back,
     * so it survives re-creation by the framework.
     */
    public static GameMenuFragment newInstance(int home) {
    	GameMenuFragment fragment = new GameMenuFragment();
        Bundle b = new Bundle();
        b.putInt("home", home);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Returns true only when the device is not flagged as low-RAM and its per-app heap limit from
     * getMemoryClass is at least 128 MB. For example, a 96 MB class gives false, and so does a 256
     * MB class on a low-RAM device running API 19 or later. Needs an attached activity, because
     * getActivity() is dereferenced.
     */
    boolean hasHighMemoryClass() {
        ActivityManager am = (ActivityManager) getActivity().getSystemService(Activity.ACTIVITY_SERVICE);
        // The SDK check comes first, so isLowRamDevice, which exists only from API 19, is never
        // called on older versions; there the low-RAM test is skipped and only the memory class
        // decides.
        return !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && am.isLowRamDevice()) && am.getMemoryClass() >= 128;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() returns null when the fragment was built with the bare constructor
        // instead of newInstance, so this line requires newInstance; if the bundle lacks the key,
        // getInt yields 0.
        int home = getArguments().getInt("home");

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // getSize fills the Point with the display size in pixels; only x, the width, is kept.
        display.getSize(size);
        itemWidth = size.x;

        // On a 1080 px wide screen, a device that fails the memory check ends with itemWidth 540;
        // integer division drops the remainder, so 721 gives 360.
        if (!hasHighMemoryClass()) {
            itemWidth = itemWidth / 2;
        }
        // Fetched after the width, so both are set before onCreateView runs; getUserDetails is
        // called once each time the fragment is created.
        configLoader = ConfigLoader.getInstance(getActivity());
        configLoader.getUserDetails();
        
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would make inflate return the container instead of the
        // inflated layout.
        return inflater.inflate(R.layout.fragment_tab2, container, false);
    }

    @Override
    public void onClick(View view) {
        
    }

    /**
     * Runs right after onCreateView returns, so every findViewById below searches the inflated
     * fragment_tab2 tree. An id missing from that layout yields null, and the next call on it
     * throws a NullPointerException. Each tile pairs an icon id and a menu id with the same
     * numeric suffix, and the tile's place on screen comes from the layout, not from the order of
     * these blocks.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
		// Each icon goes through the same call chain with its mipmap resource ID and the same
		// 144, 144 pair. The mipmap must exist in the app's resources at compile time.
		ImageView mainmenuimage88359 = (ImageView) view.findViewById(R.id.icon88359);
		// Glide ties the request to the activity's lifecycle and decodes the image asynchronously,
		// so the icon can appear after the tile is already clickable. override fixes the decoded
		// bitmap at 144 by 144 pixels, whatever the view's measured size.
		Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1573973538).override(144, 144).into(mainmenuimage88359);
		
		LinearLayout menu_88359 = (LinearLayout) view.findViewById(R.id.menu88359);
		// The anonymous listener holds a reference to the fragment, and getActivity() inside it is
		// evaluated at tap time, not when the listener is set.
		menu_88359.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent pilihproduk;
				pilihproduk = new Intent(getActivity(), PilihProdukActivity.class);
				// Every extra is put as a String, including the numeric-looking ones, so the
				// receiving activity has to read them with getStringExtra; getIntExtra on these
				// keys would return its default value.
				pilihproduk.putExtra("jenis","ML");
				// This is the only tile in the fragment that sends a non-empty title; all the
				// others pass an empty string.
				pilihproduk.putExtra("title","ISI NOMER ID DAN ANGKA DALAM KURUNG DI MOBILE LEGEND");
				// An empty string is sent instead of leaving the extra out, so getStringExtra on
				// the receiving side returns an empty string, not null.
				pilihproduk.putExtra("descnotujuan","");
				pilihproduk.putExtra("styleinput","0");
				// flowmenu, styleinput and subkategori carry the same values in every tile here;
				// only jenis, and the title of this first tile, differ.
				pilihproduk.putExtra("flowmenu","2");
				pilihproduk.putExtra("subkategori","0");
				pilihproduk.putExtra("tujuan", "");
				// Fragment.startActivity goes through the host activity and throws
				// IllegalStateException if the fragment is not attached at that moment.
				startActivity(pilihproduk);
			}
		});
		
		
		
		ImageView mainmenuimage88379 = (ImageView) view.findViewById(R.id.icon88379);
		// Same 144 px decode as the first icon. It does not follow itemWidth, so halving that
		// width on low-memory devices leaves icon sizes unchanged.
		Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574383219).override(144, 144).into(mainmenuimage88379);
		
		LinearLayout menu_88379 = (LinearLayout) view.findViewById(R.id.menu88379);
		// From this tile on, the listener body matches the first one except for its jenis value
		// and an empty title.
		menu_88379.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent pilihproduk;
				pilihproduk = new Intent(getActivity(), PilihProdukActivity.class);
				// jenis is the one extra that sets this tile's intent apart from the others, and
				// its value is passed exactly as written, case included.
				pilihproduk.putExtra("jenis","CALLOFDUTY");
				pilihproduk.putExtra("title","");
				pilihproduk.putExtra("descnotujuan","");
				pilihproduk.putExtra("styleinput","0");
				pilihproduk.putExtra("flowmenu","2");
				pilihproduk.putExtra("subkategori","0");
				pilihproduk.putExtra("tujuan", "");
				startActivity(pilihproduk);
			}
		});
		
		
		
		ImageView mainmenuimage88355 = (ImageView) view.findViewById(R.id.icon88355);
		// Running onViewCreated again, for example when the view is recreated, issues new Glide
		// loads; into() cancels any earlier request still pending for the same ImageView.
		Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574382821).override(144, 144).into(mainmenuimage88355);
		
		LinearLayout menu_88355 = (LinearLayout) view.findViewById(R.id.menu88355);
		// setOnClickListener also makes the LinearLayout clickable, so the container reacts to
		// taps even if the layout does not declare it clickable.
		menu_88355.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent pilihproduk;
				pilihproduk = new Intent(getActivity(), PilihProdukActivity.class);
				pilihproduk.putExtra("jenis","DOMINO");
				pilihproduk.putExtra("title","");
				pilihproduk.putExtra("descnotujuan","");
				pilihproduk.putExtra("styleinput","0");
				pilihproduk.putExtra("flowmenu","2");
				pilihproduk.putExtra("subkategori","0");
				pilihproduk.putExtra("tujuan", "");
				startActivity(pilihproduk);
			}
		});
		
		
		
		ImageView mainmenuimage88371 = (ImageView) view.findViewById(R.id.icon88371);
		// The mipmap ID is passed as an int, so Glide loads it from the app's own resources rather
		// than from a file or URL.
		Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1573975921).override(144, 144).into(mainmenuimage88371);
		
		LinearLayout menu_88371 = (LinearLayout) view.findViewById(R.id.menu88371);
		menu_88371.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent pilihproduk;
				pilihproduk = new Intent(getActivity(), PilihProdukActivity.class);
				pilihproduk.putExtra("jenis","SPEEDDRIFTERS");
				pilihproduk.putExtra("title","");
				pilihproduk.putExtra("descnotujuan","");
				pilihproduk.putExtra("styleinput","0");
				pilihproduk.putExtra("flowmenu","2");
				pilihproduk.putExtra("subkategori","0");
				pilihproduk.putExtra("tujuan", "");
				startActivity(pilihproduk);
			}
		});
		
		
		
		ImageView mainmenuimage88381 = (ImageView) view.findViewById(R.id.icon88381);
		Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574692636).override(144, 144).into(mainmenuimage88381);
		
		LinearLayout menu_88381 = (LinearLayout) view.findViewById(R.id.menu88381);
		menu_88381.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent pilihproduk;
				pilihproduk = new Intent(getActivity(), PilihProdukActivity.class);
				pilihproduk.putExtra("jenis","WIFI");
				pilihproduk.putExtra("title","");
				pilihproduk.putExtra("descnotujuan","");
				pilihproduk.putExtra("styleinput","0");
				pilihproduk.putExtra("flowmenu","2");
				pilihproduk.putExtra("subkategori","0");
				pilihproduk.putExtra("tujuan", "");
				startActivity(pilihproduk);
			}
		});
		
		
		
		ImageView mainmenuimage88361 = (ImageView) view.findViewById(R.id.icon88361);
		Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1573973427).override(144, 144).into(mainmenuimage88361);
		
		LinearLayout menu_88361 = (LinearLayout) view.findViewById(R.id.menu88361);
		menu_88361.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent pilihproduk;
				pilihproduk = new Intent(getActivity(), PilihProdukActivity.class);
				pilihproduk.putExtra("jenis","GOOGLEPLAY");
				pilihproduk.putExtra("title","");
				pilihproduk.putExtra("descnotujuan","");
				pilihproduk.putExtra("styleinput","0");
				pilihproduk.putExtra("flowmenu","2");
				pilihproduk.putExtra("subkategori","0");
				pilihproduk.putExtra("tujuan", "");
				startActivity(pilihproduk);
			}
		});
		
		
		
		ImageView mainmenuimage88360 = (ImageView) view.findViewById(R.id.icon88360);
		Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1573973657).override(144, 144).into(mainmenuimage88360);
		
		LinearLayout menu_88360 = (LinearLayout) view.findViewById(R.id.menu88360);
		menu_88360.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent pilihproduk;
				pilihproduk = new Intent(getActivity(), PilihProdukActivity.class);
				pilihproduk.putExtra("jenis","GARENA");
				pilihproduk.putExtra("title","");
				pilihproduk.putExtra("descnotujuan","");
				pilihproduk.putExtra("styleinput","0");
				pilihproduk.putExtra("flowmenu","2");
				pilihproduk.putExtra("subkategori","0");
				pilihproduk.putExtra("tujuan", "");
				startActivity(pilihproduk);
			}
		});
		
		
		
		ImageView mainmenuimage88358 = (ImageView) view.findViewById(R.id.icon88358);
		Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1573975389).override(144, 144).into(mainmenuimage88358);
		
		LinearLayout menu_88358 = (LinearLayout) view.findViewById(R.id.menu88358);
		menu_88358.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent pilihproduk;
				pilihproduk = new Intent(getActivity(), PilihProdukActivity.class);
				pilihproduk.putExtra("jenis","PUBG");
				pilihproduk.putExtra("title","");
				pilihproduk.putExtra("descnotujuan","");
				pilihproduk.putExtra("styleinput","0");
				pilihproduk.putExtra("flowmenu","2");
				pilihproduk.putExtra("subkategori","0");
				pilihproduk.putExtra("tujuan", "");
				startActivity(pilihproduk);
			}
		});
		
		
		
		ImageView mainmenuimage88373 = (ImageView) view.findViewById(R.id.icon88373);
		Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1573976489).override(144, 144).into(mainmenuimage88373);
		
		LinearLayout menu_88373 = (LinearLayout) view.findViewById(R.id.menu88373);
		menu_88373.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent pilihproduk;
				pilihproduk = new Intent(getActivity(), PilihProdukActivity.class);
				pilihproduk.putExtra("jenis","FREEFIRE");
				pilihproduk.putExtra("title","");
				pilihproduk.putExtra("descnotujuan","");
				pilihproduk.putExtra("styleinput","0");
				pilihproduk.putExtra("flowmenu","2");
				pilihproduk.putExtra("subkategori","0");
				pilihproduk.putExtra("tujuan", "");
				startActivity(pilihproduk);
			}
		});
		
		
		
		ImageView mainmenuimage88357 = (ImageView) view.findViewById(R.id.icon88357);
		Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1573975446).override(144, 144).into(mainmenuimage88357);
		
		LinearLayout menu_88357 = (LinearLayout) view.findViewById(R.id.menu88357);
		menu_88357.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent pilihproduk;
				pilihproduk = new Intent(getActivity(), PilihProdukActivity.class);
				pilihproduk.putExtra("jenis","GEMSCOOL");
				pilihproduk.putExtra("title","");
				pilihproduk.putExtra("descnotujuan","");
				pilihproduk.putExtra("styleinput","0");
				pilihproduk.putExtra("flowmenu","2");
				pilihproduk.putExtra("subkategori","0");
				pilihproduk.putExtra("tujuan", "");
				startActivity(pilihproduk);
			}
		});
		
		
		
		ImageView mainmenuimage88369 = (ImageView) view.findViewById(R.id.icon88369);
		Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1573975830).override(144, 144).into(mainmenuimage88369);
		
		LinearLayout menu_88369 = (LinearLayout) view.findViewById(R.id.menu88369);
		menu_88369.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent pilihproduk;
				pilihproduk = new Intent(getActivity(), PilihProdukActivity.class);
				// Each tap builds a fresh Intent, so extras from an earlier tap never carry over
				// to this one.
				pilihproduk.putExtra("jenis","STEAM");
				pilihproduk.putExtra("title","");
				pilihproduk.putExtra("descnotujuan","");
				pilihproduk.putExtra("styleinput","0");
				pilihproduk.putExtra("flowmenu","2");
				pilihproduk.putExtra("subkategori","0");
				pilihproduk.putExtra("tujuan", "");
				startActivity(pilihproduk);
			}
		});
		
		
		
		ImageView mainmenuimage88362 = (ImageView) view.findViewById(R.id.icon88362);
		Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574662338).override(144, 144).into(mainmenuimage88362);
		
		LinearLayout menu_88362 = (LinearLayout) view.findViewById(R.id.menu88362);
		menu_88362.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent pilihproduk;
				pilihproduk = new Intent(getActivity(), PilihProdukActivity.class);
				pilihproduk.putExtra("jenis","AOV");
				pilihproduk.putExtra("title","");
				pilihproduk.putExtra("descnotujuan","");
				pilihproduk.putExtra("styleinput","0");
				pilihproduk.putExtra("flowmenu","2");
				pilihproduk.putExtra("subkategori","0");
				pilihproduk.putExtra("tujuan", "");
				startActivity(pilihproduk);
			}
		});
		
		
		
		ImageView mainmenuimage88376 = (ImageView) view.findViewById(R.id.icon88376);
		Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574382902).override(144, 144).into(mainmenuimage88376);
		
		LinearLayout menu_88376 = (LinearLayout) view.findViewById(R.id.menu88376);
		menu_88376.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent pilihproduk;
				pilihproduk = new Intent(getActivity(), PilihProdukActivity.class);
				pilihproduk.putExtra("jenis","MANGATOON");
				pilihproduk.putExtra("title","");
				pilihproduk.putExtra("descnotujuan","");
				pilihproduk.putExtra("styleinput","0");
				pilihproduk.putExtra("flowmenu","2");
				pilihproduk.putExtra("subkategori","0");
				pilihproduk.putExtra("tujuan", "");
				startActivity(pilihproduk);
			}
		});
		
		
		
		ImageView mainmenuimage88366 = (ImageView) view.findViewById(R.id.icon88366);
		Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1573975626).override(144, 144).into(mainmenuimage88366);
		
		LinearLayout menu_88366 = (LinearLayout) view.findViewById(R.id.menu88366);
		menu_88366.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent pilihproduk;
				pilihproduk = new Intent(getActivity(), PilihProdukActivity.class);
				pilihproduk.putExtra("jenis","LYTO");
				pilihproduk.putExtra("title","");
				pilihproduk.putExtra("descnotujuan","");
				pilihproduk.putExtra("styleinput","0");
				pilihproduk.putExtra("flowmenu","2");
				pilihproduk.putExtra("subkategori","0");
				pilihproduk.putExtra("tujuan", "");
				startActivity(pilihproduk);
			}
		});
		
		
		
		ImageView mainmenuimage88365 = (ImageView) view.findViewById(R.id.icon88365);
		Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574382732).override(144, 144).into(mainmenuimage88365);
		
		LinearLayout menu_88365 = (LinearLayout) view.findViewById(R.id.menu88365);
		menu_88365.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent pilihproduk;
				pilihproduk = new Intent(getActivity(), PilihProdukActivity.class);
				pilihproduk.putExtra("jenis","AU");
				pilihproduk.putExtra("title","");
				pilihproduk.putExtra("descnotujuan","");
				pilihproduk.putExtra("styleinput","0");
				pilihproduk.putExtra("flowmenu","2");
				pilihproduk.putExtra("subkategori","0");
				pilihproduk.putExtra("tujuan", "");
				startActivity(pilihproduk);
			}
		});
		
		
		
		ImageView mainmenuimage88377 = (ImageView) view.findViewById(R.id.icon88377);
		Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574382948).override(144, 144).into(mainmenuimage88377);
		
		LinearLayout menu_88377 = (LinearLayout) view.findViewById(R.id.menu88377);
		menu_88377.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent pilihproduk;
				pilihproduk = new Intent(getActivity(), PilihProdukActivity.class);
				pilihproduk.putExtra("jenis","LAPLACEM");
				pilihproduk.putExtra("title","");
				pilihproduk.putExtra("descnotujuan","");
				pilihproduk.putExtra("styleinput","0");
				pilihproduk.putExtra("flowmenu","2");
				pilihproduk.putExtra("subkategori","0");
				pilihproduk.putExtra("tujuan", "");
				startActivity(pilihproduk);
			}
		});
		
		
		
		ImageView mainmenuimage88372 = (ImageView) view.findViewById(R.id.icon88372);
		Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574382688).override(144, 144).into(mainmenuimage88372);
		
		LinearLayout menu_88372 = (LinearLayout) view.findViewById(R.id.menu88372);
		menu_88372.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent pilihproduk;
				pilihproduk = new Intent(getActivity(), PilihProdukActivity.class);
				pilihproduk.putExtra("jenis","ETERNALCITY");
				pilihproduk.putExtra("title","");
				pilihproduk.putExtra("descnotujuan","");
				pilihproduk.putExtra("styleinput","0");
				pilihproduk.putExtra("flowmenu","2");
				pilihproduk.putExtra("subkategori","0");
				pilihproduk.putExtra("tujuan", "");
				startActivity(pilihproduk);
			}
		});
		
		
		
		ImageView mainmenuimage88380 = (ImageView) view.findViewById(R.id.icon88380);
		Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574383257).override(144, 144).into(mainmenuimage88380);
		
		LinearLayout menu_88380 = (LinearLayout) view.findViewById(R.id.menu88380);
		menu_88380.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent pilihproduk;
				pilihproduk = new Intent(getActivity(), PilihProdukActivity.class);
				pilihproduk.putExtra("jenis","LORDSMOBILE");
				pilihproduk.putExtra("title","");
				pilihproduk.putExtra("descnotujuan","");
				pilihproduk.putExtra("styleinput","0");
				pilihproduk.putExtra("flowmenu","2");
				pilihproduk.putExtra("subkategori","0");
				pilihproduk.putExtra("tujuan", "");
				startActivity(pilihproduk);
			}
		});
		
		
		
		ImageView mainmenuimage88356 = (ImageView) view.findViewById(R.id.icon88356);
		Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574382785).override(144, 144).into(mainmenuimage88356);
		
		LinearLayout menu_88356 = (LinearLayout) view.findViewById(R.id.menu88356);
		menu_88356.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent pilihproduk;
				pilihproduk = new Intent(getActivity(), PilihProdukActivity.class);
				pilihproduk.putExtra("jenis","RULESSURVIVAL");
				pilihproduk.putExtra("title","");
				pilihproduk.putExtra("descnotujuan","");
				pilihproduk.putExtra("styleinput","0");
				pilihproduk.putExtra("flowmenu","2");
				pilihproduk.putExtra("subkategori","0");
				pilihproduk.putExtra("tujuan", "");
				startActivity(pilihproduk);
			}
		});
		
		
		
		ImageView mainmenuimage88378 = (ImageView) view.findViewById(R.id.icon88378);
		Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574382984).override(144, 144).into(mainmenuimage88378);
		
		LinearLayout menu_88378 = (LinearLayout) view.findViewById(R.id.menu88378);
		menu_88378.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent pilihproduk;
				pilihproduk = new Intent(getActivity(), PilihProdukActivity.class);
				pilihproduk.putExtra("jenis","STARPASS");
				pilihproduk.putExtra("title","");
				pilihproduk.putExtra("descnotujuan","");
				pilihproduk.putExtra("styleinput","0");
				pilihproduk.putExtra("flowmenu","2");
				pilihproduk.putExtra("subkategori","0");
				pilihproduk.putExtra("tujuan", "");
				startActivity(pilihproduk);
			}
		});
		
		
		
		ImageView mainmenuimage88367 = (ImageView) view.findViewById(R.id.icon88367);
		Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1573975663).override(144, 144).into(mainmenuimage88367);
		
		LinearLayout menu_88367 = (LinearLayout) view.findViewById(R.id.menu88367);
		menu_88367.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent pilihproduk;
				pilihproduk = new Intent(getActivity(), PilihProdukActivity.class);
				pilihproduk.putExtra("jenis","MEGAXUS");
				pilihproduk.putExtra("title","");
				pilihproduk.putExtra("descnotujuan","");
				pilihproduk.putExtra("styleinput","0");
				pilihproduk.putExtra("flowmenu","2");
				pilihproduk.putExtra("subkategori","0");
				pilihproduk.putExtra("tujuan", "");
				startActivity(pilihproduk);
			}
		});
		
		
		
		ImageView mainmenuimage88370 = (ImageView) view.findViewById(R.id.icon88370);
		Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1573975865).override(144, 144).into(mainmenuimage88370);
		
		LinearLayout menu_88370 = (LinearLayout) view.findViewById(R.id.menu88370);
		menu_88370.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent pilihproduk;
				pilihproduk = new Intent(getActivity(), PilihProdukActivity.class);
				pilihproduk.putExtra("jenis","PB");
				pilihproduk.putExtra("title","");
				pilihproduk.putExtra("descnotujuan","");
				pilihproduk.putExtra("styleinput","0");
				pilihproduk.putExtra("flowmenu","2");
				pilihproduk.putExtra("subkategori","0");
				pilihproduk.putExtra("tujuan", "");
				startActivity(pilihproduk);
			}
		});
		
		
		
		// Last tile wired here; a new tile needs its icon and menu ids in fragment_tab2 and a
		// block shaped like this one.
		ImageView mainmenuimage88368 = (ImageView) view.findViewById(R.id.icon88368);
		Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574383355).override(144, 144).into(mainmenuimage88368);
		
		LinearLayout menu_88368 = (LinearLayout) view.findViewById(R.id.menu88368);
		menu_88368.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent pilihproduk;
				pilihproduk = new Intent(getActivity(), PilihProdukActivity.class);
				pilihproduk.putExtra("jenis","RAGNAROK");
				pilihproduk.putExtra("title","");
				pilihproduk.putExtra("descnotujuan","");
				pilihproduk.putExtra("styleinput","0");
				pilihproduk.putExtra("flowmenu","2");
				pilihproduk.putExtra("subkategori","0");
				pilihproduk.putExtra("tujuan", "");
				// The host activity is not finished after the start call and no intent flags are
				// set, so Back from PilihProdukActivity returns to this menu.
				startActivity(pilihproduk);
			}
		});
		
		
    }


}
