/*
 * Shows a grid of payment-menu tiles and turns each tap into an activity launch that carries a
 * fixed set of string extras. Setup follows the fragment lifecycle. newInstance stores a "home"
 * argument. onCreate reads that argument, measures the display into gridWidth (halved when
 * hasLargeMemory reports false) and fetches a ConfigLoader. onCreateView inflates fragment_tab3,
 * and onViewCreated then binds the layout tile by tile. For each tile it starts a Glide load of a
 * mipmap icon at 144 by 144 pixels into an ImageView and attaches an anonymous click listener to
 * the surrounding LinearLayout. Tiles differ only in the ids they look up, the icon resource, the
 * target activity and a few extra values.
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
import java.util.List;

/**
 * Extends the AndroidX Fragment, so getActivity(), getArguments() and startActivity come from the
 * base class and only work while the fragment is attached to a host activity.
 */
public class PaymentMenuFragment extends Fragment implements  View.OnClickListener {
    /**
     * Set in onCreate from ConfigLoader.getInstance with the host activity as context; it stays
     * null until onCreate has run.
     */
    ConfigLoader helper;
    /**
     * Width in pixels, set in onCreate from the display's x size and halved with integer division
     * when hasLargeMemory returns false. For example, 1080 stays 1080 on a large-memory device and
     * becomes 540 otherwise, and an odd 1081 also becomes 540 because the remainder is dropped.
     */
    int gridWidth;




    List<Room> mRooms = new ArrayList<>();
    List<Item> mItems = new ArrayList<>();
    List<Item> favouriteNames = new ArrayList<>();

    /**
     * Kept public and empty because the framework re-creates fragments through this constructor
     * after a configuration change or process death. Callers should go through newInstance, since
     * onCreate reads the arguments Bundle that newInstance sets.
     */
    public PaymentMenuFragment(){
    }

    /**
     * Stores the value under the "home" key with setArguments rather than in a field. The
     * framework saves and restores the arguments along with the fragment, which a constructor
     * parameter would not survive. The Bundle is attached right after construction, before any
     * transaction adds the fragment.
     */
    public static PaymentMenuFragment newInstance(int home2) {
        PaymentMenuFragment f = new PaymentMenuFragment();
        Bundle args = new Bundle();
        args.putInt("home", home2);
        f.setArguments(args);
        return f;
    }
    /**
     * Returns true only when the device is not flagged as low-RAM and its per-app memory class is
     * at least 128 MB. For example, a memory class of 96 gives false, and 192 on a device not
     * flagged low-RAM gives true. It needs an attached activity because getActivity() supplies the
     * ActivityManager.
     */
    boolean hasLargeMemory() {
        ActivityManager activityManager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        boolean lowMemory = false;
        // The SDK check comes first so the && short-circuits on devices below KitKat, where
        // isLowRamDevice is not available (it was added in API 19). On those devices only the
        // memory-class test decides. A memory class of exactly 128 counts as large.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && activityManager.isLowRamDevice()) || activityManager.getMemoryClass() < 128) {
            lowMemory = true;
        }
        return !lowMemory;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires the arguments set by newInstance. With no Bundle at all, getArguments() returns
        // null and this call throws; a Bundle that lacks the key yields 0.
        int home2 = getArguments().getInt("home");

        // getSize fills the Point with the display area available to the app, in pixels and in the
        // current rotation. That area can be smaller than the physical panel, so size.x is the
        // usable width at the moment onCreate runs.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        gridWidth = size.x;

        // halve the width on low-memory devices
        if (!hasLargeMemory()) {
            gridWidth = gridWidth / 2;
        }

        // onCreate runs once per fragment instance. Both this helper and gridWidth keep their
        // values when the view alone is destroyed and re-created, for example when the fragment
        // comes back from the back stack.
        helper = ConfigLoader.getInstance(getActivity());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing true would attach the layout here as well and return the
        // container instead of the inflated root.
        View view = inflater.inflate(R.layout.fragment_tab3, container, false);

        return view;
    }

    /**
     * Runs after onCreateView has returned the inflated layout, so every findViewById below
     * searches fragment_tab3. It runs again whenever the view is re-created, which re-binds every
     * listener and restarts every icon load. The layout must contain each id used here: a missing
     * one makes findViewById return null, and the Glide or setOnClickListener call that follows
     * then throws.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        ImageView icpln;

        // The cast assumes icon88384 is an ImageView in the layout. A view of another type with
        // that id fails with ClassCastException at this line.
        icpln = (ImageView) view.findViewById(R.id.icon88384);

        // Glide.with(getActivity()) ties the request to the activity's lifecycle, so it pauses and
        // clears along with it. override(144, 144) decodes the mipmap at 144 by 144 pixels
        // whatever size the ImageView has, and Glide does not wait for layout to measure it.
        // into() loads asynchronously, so the icon can appear after the tile is already visible.
        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574045185).override(144, 144).into(icpln);

        // The tap target is the enclosing LinearLayout rather than the ImageView, so a tap
        // anywhere inside that LinearLayout starts the launch.
        LinearLayout menu88384 = (LinearLayout) view.findViewById(R.id.menu88384);

        // The listener's own view parameter shadows the view passed to onViewCreated and is never
        // read. getActivity() is evaluated when the tap happens, not when the listener is
        // registered, so the listener holds no reference to the activity.
        menu88384.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a fresh explicit Intent on every tap, so extras cannot carry over between
                // taps. Being explicit, it needs no intent filter, but PilihProdukActivity must be
                // declared in the manifest.
                Intent PilihProdut = new Intent(getActivity(), PilihProdukActivity.class);

                // All seven extras are Strings, the numeric-looking ones included, so the
                // receiving activity has to read them with getStringExtra; getIntExtra on these
                // keys would return its default value instead. Across every tile in this method,
                // styleinput, subkategori, descnotujuan and tujuan carry identical values. Only
                // jenis, title, flowmenu and the target class vary from tile to tile.
                PilihProdut.putExtra("jenis","PLNPASCA");
                PilihProdut.putExtra("title","BAYAR PLN BULANAN");
                // descnotujuan and tujuan are put as empty strings rather than left out, so the
                // receiver finds the keys present with zero-length values instead of getting null.
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","2");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");

                // Fragment.startActivity forwards the Intent to the host activity, so the fragment
                // must still be attached at tap time. No flags are added, so the manifest launch
                // mode of the target decides whether a repeated tap opens another instance.
                startActivity(PilihProdut);
            }
        });

        ImageView ictelkom;

        // Second tile, bound to icon88383 and menu88383. Like the first, it goes to
        // PilihProdukActivity with flowmenu "2" and a fixed non-empty title; only the jenis and
        // title values and the mipmap differ.
        ictelkom = (ImageView) view.findViewById(R.id.icon88383);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574045218).override(144, 144).into(ictelkom);

        LinearLayout menu88383 = (LinearLayout) view.findViewById(R.id.menu88383);

        menu88383.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent PilihProdut = new Intent(getActivity(), PilihProdukActivity.class);

                PilihProdut.putExtra("jenis","TELKOM");
                PilihProdut.putExtra("title","BAYAR SPEEDY");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","2");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");

                startActivity(PilihProdut);
            }
        });



        ImageView icBPJS;

        // This block and every other one pair the icon and menu ids that share a number. Nothing
        // in this code checks that the two views actually sit in the same tile; that arrangement
        // comes from fragment_tab3.
        icBPJS = (ImageView) view.findViewById(R.id.icon88400);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574045231).override(144, 144).into(icBPJS);

        LinearLayout menu88400 = (LinearLayout) view.findViewById(R.id.menu88400);

        menu88400.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent PilihProdut = new Intent(getActivity(), PilihProdukActivity.class);

                PilihProdut.putExtra("jenis","BPJS");
                PilihProdut.putExtra("title","BAYAR BPJS");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","2");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");

                startActivity(PilihProdut);
            }
        });

        // halo
        ImageView icHALO;

        icHALO = (ImageView) view.findViewById(R.id.icon88401);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574045248).override(144, 144).into(icHALO);

        LinearLayout menu88401 = (LinearLayout) view.findViewById(R.id.menu88401);

        // The listener is set right after the Glide call, but the load runs in the background. A
        // tap can therefore start PilihProdukActivity before this tile's icon has finished
        // loading.
        menu88401.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent PilihProdut = new Intent(getActivity(), PilihProdukActivity.class);

                PilihProdut.putExtra("jenis","HALO");
                PilihProdut.putExtra("title","Bayar KartuHalo");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","2");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");

                startActivity(PilihProdut);
            }
        });

        //gas


        ImageView icGAS;

        icGAS = (ImageView) view.findViewById(R.id.icon88425);

        // Every icon request uses the same 144 by 144 override. Changing the size for one tile
        // changes only that tile's decoded bitmap and leaves the others at 144.
        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1584716930).override(144, 144).into(icGAS);

        LinearLayout menu88425 = (LinearLayout) view.findViewById(R.id.menu88425);

        menu88425.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent PilihProdut = new Intent(getActivity(), PilihProdukActivity.class);

                PilihProdut.putExtra("jenis","GAS");
                // This tile sends an empty title. The key is still present, so the receiving
                // activity sees a zero-length value rather than a missing extra.
                PilihProdut.putExtra("title","");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","2");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");

                startActivity(PilihProdut);
            }
        });


        //XL


        ImageView icXL;

        // icon88402 and menu88402, like every id and mipmap here, come from the R class of the
        // com.otoreport.tronikpoin package imported above, not from this fragment's own package.
        icXL = (ImageView) view.findViewById(R.id.icon88402);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574045261).override(144, 144).into(icXL);

        LinearLayout menu88402 = (LinearLayout) view.findViewById(R.id.menu88402);

        menu88402.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent PilihProdut = new Intent(getActivity(), PilihProdukActivity.class);

                PilihProdut.putExtra("jenis","XLPASCA");
                PilihProdut.putExtra("title","XL PascaBayar");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","2");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");

                startActivity(PilihProdut);
            }
        });

        ImageView icSMRT;

        icSMRT = (ImageView) view.findViewById(R.id.icon88388);

        // R.mipmap entries are int resource ids resolved at build time, and Glide receives that
        // int. Renaming or removing the image file therefore breaks this reference at compile time
        // rather than at run time.
        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574045280).override(144, 144).into(icSMRT);

        LinearLayout menu88388 = (LinearLayout) view.findViewById(R.id.menu88388);

        menu88388.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent PilihProdut = new Intent(getActivity(), PilihProdukActivity.class);

                PilihProdut.putExtra("jenis","SMRT");
                PilihProdut.putExtra("title","SmartFren PostPaid");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","2");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");

                startActivity(PilihProdut);
            }
        });

        ImageView icbcava;

        // Last PilihProdukActivity tile before the category group. Like menu88425 above it, it
        // sends an empty title with flowmenu "2".
        icbcava = (ImageView) view.findViewById(R.id.icon88437);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1584717580).override(144, 144).into(icbcava);

        LinearLayout menu88437 = (LinearLayout) view.findViewById(R.id.menu88437);

        menu88437.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent PilihProdut = new Intent(getActivity(), PilihProdukActivity.class);

                PilihProdut.putExtra("jenis","BCAVA");
                PilihProdut.putExtra("title","");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","2");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");

                startActivity(PilihProdut);
            }
        });


        ImageView icrca;

        icrca = (ImageView) view.findViewById(R.id.icon88417);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574689704).override(144, 144).into(icrca);

        LinearLayout menu88417 = (LinearLayout) view.findViewById(R.id.menu88417);

        menu88417.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From this tile through menu88415, all twelve blocks target PilihKategoriActivity
                // instead of PilihProdukActivity. The local variable keeps the name PilihProdut,
                // but only the class passed to the Intent decides which screen opens.
                Intent PilihProdut = new Intent(getActivity(), PilihKategoriActivity.class);

                PilihProdut.putExtra("jenis","RIAU");
                PilihProdut.putExtra("title","PDAM Kep. Riau");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                // Every PilihKategoriActivity tile in this group sends flowmenu "4". The menu88394
                // tile further down reaches the same activity with "3", so the value is chosen per
                // tile rather than per target class.
                PilihProdut.putExtra("flowmenu","4");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");

                startActivity(PilihProdut);
            }
        });

        ImageView icsmt;

        // Binds icon88410 and menu88410 to the category route. Apart from jenis and title, its
        // extras match the rest of the group.
        icsmt = (ImageView) view.findViewById(R.id.icon88410);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574689479).override(144, 144).into(icsmt);

        LinearLayout menu88410 = (LinearLayout) view.findViewById(R.id.menu88410);

        menu88410.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent PilihProdut = new Intent(getActivity(), PilihKategoriActivity.class);

                PilihProdut.putExtra("jenis","SUMATERA");
                PilihProdut.putExtra("title","PDAM Sumatera");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","4");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");

                startActivity(PilihProdut);
            }
        });

        ImageView icjabar;

        // Block order here does not follow the id numbers: 88409 is followed by 88382, then 88408.
        // The code binds purely by id, so the order of these blocks has no effect on where tiles
        // appear.
        icjabar = (ImageView) view.findViewById(R.id.icon88409);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574689437).override(144, 144).into(icjabar);

        LinearLayout menu88409 = (LinearLayout) view.findViewById(R.id.menu88409);

        menu88409.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent PilihProdut = new Intent(getActivity(), PilihKategoriActivity.class);

                PilihProdut.putExtra("jenis","JABAR");
                PilihProdut.putExtra("title","PDAM Jawa Barat");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","4");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");

                startActivity(PilihProdut);
            }
        });

        ImageView icjateng;

        // This tile uses icon88382 and menu88382 although its neighbours use numbers in the 88408
        // to 88417 range. The matching pair of ids is all the binding depends on.
        icjateng = (ImageView) view.findViewById(R.id.icon88382);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574689393).override(144, 144).into(icjateng);

        LinearLayout menu88382 = (LinearLayout) view.findViewById(R.id.menu88382);

        menu88382.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent PilihProdut = new Intent(getActivity(), PilihKategoriActivity.class);

                PilihProdut.putExtra("jenis","JATENG");
                PilihProdut.putExtra("title","PDAM Jawa Tengah");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","4");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");

                startActivity(PilihProdut);
            }
        });



        ImageView icjatim;

        // Like every block, this one starts its Glide request during view creation. All icons
        // begin loading at once, whether or not the tile is yet on screen.
        icjatim = (ImageView) view.findViewById(R.id.icon88408);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574689316).override(144, 144).into(icjatim);

        LinearLayout menu88408 = (LinearLayout) view.findViewById(R.id.menu88408);

        menu88408.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent PilihProdut = new Intent(getActivity(), PilihKategoriActivity.class);

                PilihProdut.putExtra("jenis","JATIM");
                PilihProdut.putExtra("title","PDAM Jatim");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","4");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");

                startActivity(PilihProdut);
            }
        });

        ImageView iclimatan;

        iclimatan = (ImageView) view.findViewById(R.id.icon88411);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574689518).override(144, 144).into(iclimatan);

        // menu88411 opens PilihKategoriActivity with flowmenu "4" and a title of its own. The
        // remaining extras are the same as on every other tile in this method.
        LinearLayout menu88411 = (LinearLayout) view.findViewById(R.id.menu88411);

        menu88411.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent PilihProdut = new Intent(getActivity(), PilihKategoriActivity.class);

                PilihProdut.putExtra("jenis","KALIMANTAN");
                PilihProdut.putExtra("title","PDAM Kalimantan");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","4");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");

                startActivity(PilihProdut);
            }
        });


        ImageView icsulawesi;

        icsulawesi = (ImageView) view.findViewById(R.id.icon88399);

        // Glide keeps decoded images in its caches. When onViewCreated runs again later, this icon
        // can be served from cache instead of being decoded from the mipmap again.
        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574692550).override(144, 144).into(icsulawesi);

        LinearLayout menu88399 = (LinearLayout) view.findViewById(R.id.menu88399);

        menu88399.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent PilihProdut = new Intent(getActivity(), PilihKategoriActivity.class);

                // Only jenis and title distinguish this category tile from its group neighbours;
                // target class and flowmenu are the same as theirs.
                PilihProdut.putExtra("jenis","SULAWESI");
                PilihProdut.putExtra("title","PDAM Sulawesi");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","4");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");


                startActivity(PilihProdut);
            }
        });

        ImageView icmaluku;

        icmaluku = (ImageView) view.findViewById(R.id.icon88416);

        // Each setOnClickListener replaces any listener the LinearLayout already had. Re-running
        // onViewCreated therefore leaves exactly one listener on each tile, not a growing list.
        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574689665).override(144, 144).into(icmaluku);

        LinearLayout menu88416 = (LinearLayout) view.findViewById(R.id.menu88416);

        menu88416.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent PilihProdut = new Intent(getActivity(), PilihKategoriActivity.class);

                PilihProdut.putExtra("jenis","MALUKU");
                PilihProdut.putExtra("title","PDAM Maluku");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","4");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");

                startActivity(PilihProdut);
            }
        });

        // pdam bali
        ImageView icbali;

        // icon88412 and menu88412 follow the same find, load and bind steps. A copied block must
        // rename both locals (here icbali and menu88412), because all of them share
        // onViewCreated's scope and Java rejects a second declaration with the same name.
        icbali = (ImageView) view.findViewById(R.id.icon88412);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574689549).override(144, 144).into(icbali);

        LinearLayout menu88412 = (LinearLayout) view.findViewById(R.id.menu88412);

        menu88412.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent PilihProdut = new Intent(getActivity(), PilihKategoriActivity.class);

                PilihProdut.putExtra("jenis","BALI");
                PilihProdut.putExtra("title","PDAM Bali");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","4");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");

                startActivity(PilihProdut);
            }
        });

        ImageView icntb;

        icntb = (ImageView) view.findViewById(R.id.icon88413);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574689578).override(144, 144).into(icntb);

        LinearLayout menu88413 = (LinearLayout) view.findViewById(R.id.menu88413);

        menu88413.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Another PilihKategoriActivity launch with flowmenu "4". Like every listener
                // here, the anonymous class reads only constants and getActivity(), so it captures
                // none of the surrounding locals.
                Intent PilihProdut = new Intent(getActivity(), PilihKategoriActivity.class);

                PilihProdut.putExtra("jenis","NTB");
                PilihProdut.putExtra("title","PDAM NTB");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","4");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");

                startActivity(PilihProdut);
            }
        });

        ImageView icntt;

        icntt = (ImageView) view.findViewById(R.id.icon88414);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574689605).override(144, 144).into(icntt);

        LinearLayout menu88414 = (LinearLayout) view.findViewById(R.id.menu88414);

        menu88414.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Category route, bound to icon88414 and menu88414. Its jenis value is the only
                // part of the Intent besides the title that differs from the tile above.
                Intent PilihProdut = new Intent(getActivity(), PilihKategoriActivity.class);

                PilihProdut.putExtra("jenis","NTT");
                PilihProdut.putExtra("title","PDAM NTT");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","4");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");

                startActivity(PilihProdut);
            }
        });

        ImageView icpapua;

        icpapua = (ImageView) view.findViewById(R.id.icon88415);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574689636).override(144, 144).into(icpapua);

        LinearLayout menu88415 = (LinearLayout) view.findViewById(R.id.menu88415);

        menu88415.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Last tile of the category group. The next block returns to PilihProdukActivity
                // with flowmenu "2".
                Intent PilihProdut = new Intent(getActivity(), PilihKategoriActivity.class);

                PilihProdut.putExtra("jenis","PAPUA");
                PilihProdut.putExtra("title","PDAM Papua");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","4");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");

                startActivity(PilihProdut);
            }
        });


        //Adira

        ImageView icadira;

        icadira = (ImageView) view.findViewById(R.id.icon88422);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574778360).override(144, 144).into(icadira);

        LinearLayout menu88422 = (LinearLayout) view.findViewById(R.id.menu88422);

        menu88422.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back on the PilihProdukActivity route. This tile, like most of the blocks from
                // here down, leaves title empty.
                Intent PilihProdut = new Intent(getActivity(), PilihProdukActivity.class);

                PilihProdut.putExtra("jenis","ADIRA");
                PilihProdut.putExtra("title","");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","2");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");


                startActivity(PilihProdut);
            }
        });

        //FIF

        ImageView icfif;

        // icon88421 and menu88421 follow the same pattern: empty title, flowmenu "2", and the
        // shared defaults for the other four extras.
        icfif = (ImageView) view.findViewById(R.id.icon88421);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574778329).override(144, 144).into(icfif);

        LinearLayout menu88421 = (LinearLayout) view.findViewById(R.id.menu88421);

        menu88421.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent PilihProdut = new Intent(getActivity(), PilihProdukActivity.class);

                PilihProdut.putExtra("jenis","FIF");
                PilihProdut.putExtra("title","");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","2");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");


                startActivity(PilihProdut);
            }
        });

        //WOM

        ImageView icwom;

        // Bound to icon88419 and menu88419. The local names differ from the id numbers of the
        // neighbouring blocks, so the id, not the variable name, identifies the tile.
        icwom = (ImageView) view.findViewById(R.id.icon88419);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574778276).override(144, 144).into(icwom);

        LinearLayout menu88419 = (LinearLayout) view.findViewById(R.id.menu88419);

        menu88419.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent PilihProdut = new Intent(getActivity(), PilihProdukActivity.class);

                PilihProdut.putExtra("jenis","WOM");
                PilihProdut.putExtra("title","");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","2");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");


                startActivity(PilihProdut);
            }
        });


        //MAF

        ImageView icmaf;

        icmaf = (ImageView) view.findViewById(R.id.icon88418);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574778237).override(144, 144).into(icmaf);

        LinearLayout menu88418 = (LinearLayout) view.findViewById(R.id.menu88418);

        menu88418.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent PilihProdut = new Intent(getActivity(), PilihProdukActivity.class);

                PilihProdut.putExtra("jenis","MAF");
                // Unlike the neighbouring tiles, this one passes a fixed non-empty title. The
                // receiver gets that text exactly as written.
                PilihProdut.putExtra("title","MEGA AUTO FINANCE");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","2");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");


                startActivity(PilihProdut);
            }
        });


        //BAF

        ImageView icbaf;

        // Sends an empty title with flowmenu "2" to PilihProdukActivity, matching menu88422,
        // menu88421 and menu88419 above.
        icbaf = (ImageView) view.findViewById(R.id.icon88420);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574778302).override(144, 144).into(icbaf);

        LinearLayout menu88420 = (LinearLayout) view.findViewById(R.id.menu88420);

        menu88420.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent PilihProdut = new Intent(getActivity(), PilihProdukActivity.class);

                PilihProdut.putExtra("jenis","BAF");
                PilihProdut.putExtra("title","");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","2");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");


                startActivity(PilihProdut);
            }
        });



        // MEGA FINANCE
        ImageView icmega;

        // icon88386 and menu88386 belong to one of the earlier id groups (88382 to 88388) but are
        // bound here. Only the ids matter, not where the block sits.
        icmega = (ImageView) view.findViewById(R.id.icon88386);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574045294).override(144, 144).into(icmega);

        LinearLayout menu88386 = (LinearLayout) view.findViewById(R.id.menu88386);

        menu88386.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent PilihProdut = new Intent(getActivity(), PilihProdukActivity.class);

                PilihProdut.putExtra("jenis","MEGA");
                PilihProdut.putExtra("title","MEGA FINANCE");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","2");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");


                startActivity(PilihProdut);
            }
        });

        //IJARAH FINANCE
        ImageView ijarah;

        // PilihProdukActivity tile with a fixed title and flowmenu "2"; its jenis value is the
        // only other field that distinguishes it.
        ijarah = (ImageView) view.findViewById(R.id.icon88385);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574045335).override(144, 144).into(ijarah);

        LinearLayout menu88385 = (LinearLayout) view.findViewById(R.id.menu88385);

        menu88385.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent PilihProdut = new Intent(getActivity(), PilihProdukActivity.class);

                PilihProdut.putExtra("jenis","IJARAH");
                PilihProdut.putExtra("title","AL-IJARAH");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","2");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");


                startActivity(PilihProdut);
            }
        });


        //MNC
        ImageView icmnc;

        // icon88387 and menu88387 complete the run of titled tiles that began at menu88418. The
        // tiles from menu88438 on mostly send empty titles again.
        icmnc = (ImageView) view.findViewById(R.id.icon88387);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1574045309).override(144, 144).into(icmnc);

        LinearLayout menu88387 = (LinearLayout) view.findViewById(R.id.menu88387);

        menu88387.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent PilihProdut = new Intent(getActivity(), PilihProdukActivity.class);

                PilihProdut.putExtra("jenis","MNC");
                PilihProdut.putExtra("title","MNC / IndoVision");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","2");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");


                startActivity(PilihProdut);
            }
        });






        // SMSFINANCE

        ImageView smfinance;

        // Sends an empty title. A fresh Intent is created per tap, so tapping this tile after the
        // one above never inherits that tile's title.
        smfinance = (ImageView) view.findViewById(R.id.icon88438);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1584717645).override(144, 144).into(smfinance);

        LinearLayout menu88438 = (LinearLayout) view.findViewById(R.id.menu88438);

        menu88438.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent PilihProdut = new Intent(getActivity(), PilihProdukActivity.class);

                PilihProdut.putExtra("jenis","SMSFINANCE");
                PilihProdut.putExtra("title","");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","2");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");


                startActivity(PilihProdut);
            }
        });


        // otofinance

        ImageView otofinance;

        // Bound to icon88398 and menu88398, with a fixed title and flowmenu "2" for
        // PilihProdukActivity.
        otofinance = (ImageView) view.findViewById(R.id.icon88398);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1584745949).override(144, 144).into(otofinance);

        LinearLayout menu88398 = (LinearLayout) view.findViewById(R.id.menu88398);

        menu88398.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent PilihProdut = new Intent(getActivity(), PilihProdukActivity.class);

                PilihProdut.putExtra("jenis","OTOF");
                PilihProdut.putExtra("title","OTO FINANCE");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","2");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");


                startActivity(PilihProdut);
            }
        });

// NSC FINANCE
        ImageView nsc;

        // Empty title, PilihProdukActivity, flowmenu "2". The numbering jumps from 88398 to 88439
        // between these two blocks without affecting either binding.
        nsc = (ImageView) view.findViewById(R.id.icon88439);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1584717826).override(144, 144).into(nsc);

        LinearLayout menu88439 = (LinearLayout) view.findViewById(R.id.menu88439);

        menu88439.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent PilihProdut = new Intent(getActivity(), PilihProdukActivity.class);

                PilihProdut.putExtra("jenis","NSC");
                PilihProdut.putExtra("title","");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","2");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");


                startActivity(PilihProdut);
            }
        });

        // BIMA
        ImageView bima;

        bima = (ImageView) view.findViewById(R.id.icon88394);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1584746231).override(144, 144).into(bima);

        LinearLayout menu88394 = (LinearLayout) view.findViewById(R.id.menu88394);

        menu88394.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The only tile in this method that sends flowmenu "3". It shares
                // PilihKategoriActivity with the category group above but not that group's "4". It
                // also sends an empty title, unlike every tile in that group.
                Intent PilihProdut = new Intent(getActivity(), PilihKategoriActivity.class);

                PilihProdut.putExtra("jenis","BIMA");
                PilihProdut.putExtra("title","");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","3");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");


                startActivity(PilihProdut);
            }
        });



        // COlumbia


        ImageView colombia;

        // Returns to PilihProdukActivity with flowmenu "2". From here to menu88397, every tile
        // sends an empty title.
        colombia = (ImageView) view.findViewById(R.id.icon88392);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1584746374).override(144, 144).into(colombia);

        LinearLayout menu88392 = (LinearLayout) view.findViewById(R.id.menu88392);

        menu88392.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent PilihProdut = new Intent(getActivity(), PilihProdukActivity.class);

                PilihProdut.putExtra("jenis","COLUMBIA");
                PilihProdut.putExtra("title","");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","2");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");


                startActivity(PilihProdut);
            }
        });



        // BUANA

        ImageView buanaFINANCE;

        // icon88393 and menu88393 are found in the same view tree as the rest. A wrong id here
        // would fail only for this tile's lines, but the exception would still stop the rest of
        // onViewCreated.
        buanaFINANCE = (ImageView) view.findViewById(R.id.icon88393);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1584746327).override(144, 144).into(buanaFINANCE);

        LinearLayout menu88393 = (LinearLayout) view.findViewById(R.id.menu88393);

        menu88393.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent PilihProdut = new Intent(getActivity(), PilihProdukActivity.class);

                PilihProdut.putExtra("jenis","BUANA");
                PilihProdut.putExtra("title","");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","2");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");


                startActivity(PilihProdut);
            }
        });

        // BFI

        ImageView bfi;

        // Same PilihProdukActivity launch as its neighbours. Only jenis changes, because title is
        // empty on this tile.
        bfi = (ImageView) view.findViewById(R.id.icon88395);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1584746191).override(144, 144).into(bfi);

        LinearLayout menu88395 = (LinearLayout) view.findViewById(R.id.menu88395);

        menu88395.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent PilihProdut = new Intent(getActivity(), PilihProdukActivity.class);

                PilihProdut.putExtra("jenis","BFI");
                PilihProdut.putExtra("title","");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","2");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");


                startActivity(PilihProdut);
            }
        });



        // HOMECREDIT

        ImageView homecredit;

        // Bound to icon88391 and menu88391. Its extras differ from menu88395's only in jenis.
        homecredit = (ImageView) view.findViewById(R.id.icon88391);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1584746412).override(144, 144).into(homecredit);

        LinearLayout menu88391 = (LinearLayout) view.findViewById(R.id.menu88391);

        menu88391.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent PilihProdut = new Intent(getActivity(), PilihProdukActivity.class);

                PilihProdut.putExtra("jenis","HOMECREDIT");
                PilihProdut.putExtra("title","");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","2");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");


                startActivity(PilihProdut);
            }
        });



        //IMFI FINANCE
        ImageView imfi;

        // icon88390 with menu88390, empty title, flowmenu "2". The listener is a separate
        // anonymous instance, like every tile's, so changing it affects no other tile.
        imfi = (ImageView) view.findViewById(R.id.icon88390);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1584746458).override(144, 144).into(imfi);

        LinearLayout menu88390 = (LinearLayout) view.findViewById(R.id.menu88390);

        menu88390.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent PilihProdut = new Intent(getActivity(), PilihProdukActivity.class);

                PilihProdut.putExtra("jenis","IMFI");
                PilihProdut.putExtra("title","");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","2");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");


                startActivity(PilihProdut);
            }
        });


        //ARTHA FINANCE

        ImageView artha;

        // Empty-titled PilihProdukActivity tile, bound to icon88396 and menu88396.
        artha = (ImageView) view.findViewById(R.id.icon88396);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1584746155).override(144, 144).into(artha);

        LinearLayout menu88396 = (LinearLayout) view.findViewById(R.id.menu88396);

        menu88396.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent PilihProdut = new Intent(getActivity(), PilihProdukActivity.class);

                PilihProdut.putExtra("jenis","ARTHA");
                PilihProdut.putExtra("title","");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","2");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");


                startActivity(PilihProdut);
            }
        });


        ImageView tnsndr;

        // icon88397 and menu88397 close the run of empty-titled tiles that began at menu88392. Its
        // jenis value is the longest one sent, and it is passed as a plain String like the rest.
        tnsndr = (ImageView) view.findViewById(R.id.icon88397);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1584746054).override(144, 144).into(tnsndr);

        LinearLayout menu88397 = (LinearLayout) view.findViewById(R.id.menu88397);

        menu88397.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent PilihProdut = new Intent(getActivity(), PilihProdukActivity.class);

                PilihProdut.putExtra("jenis","TUNASMANDIRI");
                PilihProdut.putExtra("title","");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","2");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");


                startActivity(PilihProdut);
            }
        });


        // YESTV

        ImageView yestv;

        // Starts the run of tiles from 88426 to 88434 that all go to PilihProdukActivity with an
        // empty title and flowmenu "2".
        yestv = (ImageView) view.findViewById(R.id.icon88426);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1584717039).override(144, 144).into(yestv);

        LinearLayout menu88426 = (LinearLayout) view.findViewById(R.id.menu88426);

        menu88426.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent PilihProdut = new Intent(getActivity(), PilihProdukActivity.class);

                PilihProdut.putExtra("jenis","YESTV");
                PilihProdut.putExtra("title","");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","2");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");


                startActivity(PilihProdut);
            }
        });


        // transvisionTV

        ImageView transvision;

        // icon88427 and menu88427. The jenis value is the only part of this Intent that differs
        // from the tile above.
        transvision = (ImageView) view.findViewById(R.id.icon88427);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1584717102).override(144, 144).into(transvision);

        LinearLayout menu88427 = (LinearLayout) view.findViewById(R.id.menu88427);

        menu88427.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent PilihProdut = new Intent(getActivity(), PilihProdukActivity.class);

                PilihProdut.putExtra("jenis","TRANS");
                PilihProdut.putExtra("title","");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","2");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");


                startActivity(PilihProdut);
            }
        });

        // toptv

        ImageView toptv;

        // Same route and defaults as menu88427. Only the mipmap, the two ids and jenis change.
        toptv = (ImageView) view.findViewById(R.id.icon88428);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1584717133).override(144, 144).into(toptv);

        LinearLayout menu88428 = (LinearLayout) view.findViewById(R.id.menu88428);

        menu88428.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent PilihProdut = new Intent(getActivity(), PilihProdukActivity.class);

                PilihProdut.putExtra("jenis","TOPTV");
                PilihProdut.putExtra("title","");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","2");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");


                startActivity(PilihProdut);
            }
        });


        // TELKOMVISION

        ImageView telkomvision;

        // Bound to icon88429 and menu88429; empty title, flowmenu "2", PilihProdukActivity.
        telkomvision = (ImageView) view.findViewById(R.id.icon88429);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1584717194).override(144, 144).into(telkomvision);

        LinearLayout menu88429 = (LinearLayout) view.findViewById(R.id.menu88429);

        menu88429.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent PilihProdut = new Intent(getActivity(), PilihProdukActivity.class);

                PilihProdut.putExtra("jenis","TELKOMVISION");
                PilihProdut.putExtra("title","");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","2");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");


                startActivity(PilihProdut);
            }
        });

        //orangeTv

        ImageView orangetv;

        // icon88430 with menu88430 follows the same steps. Its Glide load uses the same lifecycle
        // owner, getActivity(), as every other tile.
        orangetv = (ImageView) view.findViewById(R.id.icon88430);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1584717241).override(144, 144).into(orangetv);

        LinearLayout menu88430 = (LinearLayout) view.findViewById(R.id.menu88430);

        menu88430.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent PilihProdut = new Intent(getActivity(), PilihProdukActivity.class);

                PilihProdut.putExtra("jenis","ORANGETV");
                PilihProdut.putExtra("title","");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","2");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");


                startActivity(PilihProdut);
            }
        });

        //OkeVision

        ImageView okevision;

        // Bound to icon88431 and menu88431; it differs from its neighbours only in the icon and
        // jenis.
        okevision = (ImageView) view.findViewById(R.id.icon88431);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1584717274).override(144, 144).into(okevision);

        LinearLayout menu88431 = (LinearLayout) view.findViewById(R.id.menu88431);

        menu88431.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent PilihProdut = new Intent(getActivity(), PilihProdukActivity.class);

                PilihProdut.putExtra("jenis","OKEVISION");
                PilihProdut.putExtra("title","");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","2");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");


                startActivity(PilihProdut);
            }
        });


        //NEXMEDIA

        ImageView nexmedia;

        // icon88432 and menu88432, still in the empty-title PilihProdukActivity run.
        nexmedia = (ImageView) view.findViewById(R.id.icon88432);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1584717311).override(144, 144).into(nexmedia);

        LinearLayout menu88432 = (LinearLayout) view.findViewById(R.id.menu88432);

        menu88432.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent PilihProdut = new Intent(getActivity(), PilihProdukActivity.class);

                PilihProdut.putExtra("jenis","NEXMEDIA");
                PilihProdut.putExtra("title","");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","2");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");


                startActivity(PilihProdut);
            }
        });


        // innovate


        ImageView innovate;

        // Bound to icon88433 and menu88433. Like every tile, it sets styleinput and subkategori to
        // "0".
        innovate = (ImageView) view.findViewById(R.id.icon88433);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1584717354).override(144, 144).into(innovate);

        LinearLayout menu88433 = (LinearLayout) view.findViewById(R.id.menu88433);

        menu88433.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent PilihProdut = new Intent(getActivity(), PilihProdukActivity.class);

                PilihProdut.putExtra("jenis","INNOVATE");
                PilihProdut.putExtra("title","");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","2");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");


                startActivity(PilihProdut);
            }
        });


        //indovision

        ImageView indovision;

        // Last tile of the 88426 to 88434 run; its extras match the tiles above except for jenis.
        indovision = (ImageView) view.findViewById(R.id.icon88434);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1584717440).override(144, 144).into(indovision);

        LinearLayout menu88434 = (LinearLayout) view.findViewById(R.id.menu88434);

        menu88434.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent PilihProdut = new Intent(getActivity(), PilihProdukActivity.class);

                PilihProdut.putExtra("jenis","INDOVISION");
                PilihProdut.putExtra("title","");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","2");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");


                startActivity(PilihProdut);
            }
        });



        // bigtv

        ImageView bigtv;

        bigtv = (ImageView) view.findViewById(R.id.icon88436);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1584717537).override(144, 144).into(bigtv);

        LinearLayout menu88436 = (LinearLayout) view.findViewById(R.id.menu88436);

        menu88436.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The only tile in this method that opens IsiPulsaActivity, and the only one that
                // sends flowmenu "1". The extra keys are the same as on the other tiles, so
                // IsiPulsaActivity receives the same set of String extras.
                Intent PilihProdut = new Intent(getActivity(), IsiPulsaActivity.class);

                PilihProdut.putExtra("jenis","BIGTV");
                PilihProdut.putExtra("title","");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","1");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");


                startActivity(PilihProdut);
            }
        });


        // topasTv

        ImageView topastv;

        // icon88435 is bound after icon88436, again showing that block order and id order are
        // independent.
        topastv = (ImageView) view.findViewById(R.id.icon88435);

        Glide.with(getActivity()).load(R.mipmap.paypoiniconmainmenu1584717490).override(144, 144).into(topastv);

        LinearLayout menu88435 = (LinearLayout) view.findViewById(R.id.menu88435);

        menu88435.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Final tile, back on the PilihProdukActivity route with flowmenu "2" and an empty
                // title.
                Intent PilihProdut = new Intent(getActivity(), PilihProdukActivity.class);

                PilihProdut.putExtra("jenis","TOPASTV");
                PilihProdut.putExtra("title","");
                PilihProdut.putExtra("descnotujuan","");
                PilihProdut.putExtra("styleinput","0");
                PilihProdut.putExtra("flowmenu","2");
                PilihProdut.putExtra("subkategori","0");
                PilihProdut.putExtra("tujuan","");


                startActivity(PilihProdut);
            }
        });






    }

    /**
     * Present to satisfy the View.OnClickListener the class implements. Tile taps are handled by
     * the separate anonymous listeners set in onViewCreated, so editing this method does not
     * change what any tile does.
     */
    @Override
    public void onClick(View view) {

    }
}
