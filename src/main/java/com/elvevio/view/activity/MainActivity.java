/*
 * The app's home screen: a navigation drawer, an image slider and a testimonials carousel with dot
 * indicators, a product-of-the-week carousel with a title and description, a ready-to-order grid,
 * design lab tiles and a cart badge. In onCreate, init configures the views first and only then is
 * MainActivityPresenter created with the launch extras, so every presenter callback (the
 * setAdapter overloads, designLabData, cartData, hideTestimonials) finds the views ready. The
 * callbacks leave state that later events read: the dot counts drive the dot rows, the
 * product-of-the-week title and description lists drive the text under that carousel, and the
 * design lab list drives the tile clicks. onResume and onConfigurationChanged reread the cart
 * quantity and the login state from IndeCultureApplication, so the badge and the drawer header
 * follow changes made on other screens.
 */
package com.elvevio.view.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.elvevio.R;
import com.elvevio.adapter.ImageSliderMainActivityAdapter;
import com.elvevio.adapter.MainActivityAdapter;
import com.elvevio.adapter.ProductOfTheWeekMainActivityAdapter;
import com.elvevio.adapter.ReadyToOrderAdapter;
import com.elvevio.adapter.TestimonialsMainActivityAdapter;
import com.elvevio.adapter.viewholder.ImageSliderMainActivityViewHolder;
import com.elvevio.adapter.viewholder.ProductOfTheWeekMainActivityViewHolder;
import com.elvevio.adapter.viewholder.TestimonialsMainActivityViewHolder;
import com.elvevio.common.Constants;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.Log;
import com.elvevio.model.dto.request.HomePageDesignLab;
import com.elvevio.model.dto.response.CategoryData;
import com.elvevio.model.dto.response.UserDetailsResponse;
import com.elvevio.presenter.MainActivityPresenter;
import com.elvevio.presenter.ipresenter.IMainActivityPresenter;
import com.elvevio.utils.FlipAnimation;
import com.elvevio.utils.ItemDecorationAlbumColumns;
import com.elvevio.utils.LocaleUtils;
import com.elvevio.view.fragment.StaticPagesDialogFragmentView;
import com.elvevio.view.iview.IMainActivityView;
import com.uncopt.android.widget.text.justify.JustifiedTextView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.Pivot;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;

/**
 * Acts as the view for its presenter, and also handles drawer item selection and the
 * swipe-to-refresh gesture.
 */
public class MainActivity extends BaseActivity implements
        IMainActivityView,
        NavigationView.OnNavigationItemSelectedListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Number of dots in the testimonials row. It is set by the testimonials setAdapter and read by
     * addBottomDotsTestimonials; while it is 0, that method draws no dots.
     */
    public int viewNotesCountTestimonials = 0;
    /**
     * Number of dots in the image slider row. It is set by the image slider setAdapter and read by
     * addBottomDotsImageSlider; at 0 the row stays empty.
     */
    public int viewNotesCountTestImageSlider = 0;
    /**
     * Created in onCreate only after init has run, so it is still null while init and anything
     * init calls are running.
     */
    public IMainActivityPresenter iMainActivityPresenter;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout vSwipeRefreshLayout;
    @BindView(R.id.rvImageList)
    DiscreteScrollView rvImageList;
    @BindView(R.id.vDotsImageList)
    LinearLayout vDotsImageList;
    @BindView(R.id.vDotsTestimonials)
    LinearLayout vDotsTestimonials;
    @BindView(R.id.tvPowTitle)
    TextView tvPowTitle;
    @BindView(R.id.tvPowDes)
    JustifiedTextView tvPowDes;
    @BindView(R.id.rvNavList)
    RecyclerView rvNavList;
    /**
     * Not bound by annotation: init looks it up by id, so closeNavBar, onBackPressed and the
     * drawer toggle all depend on init having run.
     */
    private DrawerLayout dlDrawerLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rvReadyToOder)
    RecyclerView rvReadyToOder;
    @BindView(R.id.rvPow)
    DiscreteScrollView rvPow;
    @BindView(R.id.ivWomen)
    ImageView ivWomen;
    @BindView(R.id.ivMen)
    ImageView ivMen;

    @BindView(R.id.rvTestimonials)
    DiscreteScrollView rvTestimonials;

    @BindView(R.id.ivDesignProductOne)
    ImageView ivDesignProductOne;

    @BindView(R.id.ivDesignProductTwo)
    ImageView ivDesignProductTwo;

    @BindView(R.id.ivDesignProductThree)
    ImageView ivDesignProductThree;

    @BindView(R.id.LL_testimonials)
    LinearLayout vLinearLayoutTestimonials;

    @BindView(R.id.navHeader)
    FrameLayout navHeader;

    @BindView(R.id.vCart)
    RelativeLayout vCart;
    @BindView(R.id.tvCart)
    TextView tvCart;
    @BindView(R.id.tvNotify)
    TextView tvNotify;
    @BindView(R.id.progress_bar_one)
    ProgressBar progress_bar_one;
    @BindView(R.id.progress_bar_two)
    ProgressBar progress_bar_two;
    @BindView(R.id.progress_bar_three)
    ProgressBar progress_bar_three;
    @BindView(R.id.tvVersion)
    TextView tvVersion;

    @BindView(R.id.tv_navigation_header)
    TextView tv_navigation_header;

    @BindView(R.id.tv_navigation_user_number)
    TextView tv_navigation_user_number;

    @BindView(R.id.tv_navigation_user_mail)
    TextView tv_navigation_user_mail;

    @BindView(R.id.btn_login)
    Button btnLogin;

    public String selectedtext;
    /**
     * Null until the presenter calls designLabData. Tile clicks read it by position, which is why
     * navigateToDesignLabInduvidualItems checks for null and for size.
     */
    private ArrayList<HomePageDesignLab> homePageDesignLabs;
    /**
     * Null until the product-of-the-week setAdapter runs. It is kept parallel to powDes: entry i
     * of each list belongs to carousel item i.
     */
    private ArrayList<String> powTitle = null;
    private ArrayList<String> powDes = null;
    /**
     * Never null: a null login state is replaced with "". The value is read again on every
     * updateUserDetails call, so the drawer header follows the current login state.
     */
    private String loggedInAs = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run before the presenter is created, because the presenter's callbacks write
        // into the views and listeners that init sets up.
        init();
        firebaseAnalytics();
        fcmIntegration();
        iMainActivityPresenter = new MainActivityPresenter(this);
        // The presenter receives this activity's launch extras, which may be null when the
        // activity was started without any.
        iMainActivityPresenter.onCreatePresenter(getIntent().getExtras());
    }

    private void firebaseAnalytics() {
        // Logs one select-content analytics event on every creation, with fixed item id, item name
        // and content type values.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "id");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "name");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    private void init() {
        // A null login state becomes "", so the later equals checks against "Guest" cannot throw.
        loggedInAs = IndeCultureApplication.getInstance().getLoggedInAs() == null ?
                "" :
                IndeCultureApplication.getInstance().getLoggedInAs();

        // Both dot counts are still 0 at this point, so these two calls only clear the dot
        // containers. The real dots are drawn once setAdapter supplies a count.
        addBottomDotsImageSlider(0);

        addBottomDotsTestimonials(0);

        //cart
        updateCart();

        // The result is ignored here. The call is made only so that the no-internet snackbar
        // appears at startup when the device is offline.
        checkInternet();

        // Stays "" if the package lookup fails, and the label then reads "Version " with nothing
        // after it.
        String versionName = "";
        try {
            versionName = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        tvVersion = findViewById(R.id.tvVersion);
        // Formatted with the locale returned by LocaleUtils, so the label follows the language
        // chosen in the app.
        tvVersion.setText(String.format(new LocaleUtils().getLocale(this), "Version %s", versionName));

        // Each carousel gets its own listener: the image slider and the testimonials redraw their
        // dots, and the product-of-the-week carousel swaps its title and description.
        rvImageList.setScrollStateChangeListener(scrollStateChangeListenerImageSlider);
        rvTestimonials.setScrollStateChangeListener(scrollStateChangeListenerTestimonials);
        rvPow.setScrollStateChangeListener(scrollStateChangeListenerPow);
        rvNavList.setLayoutManager(new LinearLayoutManager(this));
        // A vertical grid of two columns. The second argument of the item decoration below matches
        // this column count.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);

        rvReadyToOder.setLayoutManager(gridLayoutManager);
        rvReadyToOder.addItemDecoration(new ItemDecorationAlbumColumns(20, 2));

        dlDrawerLayout = findViewById(R.id.dlDrawerLayout);
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, dlDrawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // syncState puts the toolbar's drawer icon in step with the drawer's current open or
        // closed state.
        actionBarDrawerToggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        vSwipeRefreshLayout.setOnRefreshListener(this);
        // Fills the drawer header from the login state read a few lines above.
        updateUserDetails();
    }

    private void updateCart() {

        // An empty or null quantity hides the badge. Any other value is parsed as an int, and a
        // non-numeric string would throw NumberFormatException here.
        if (!TextUtils.isEmpty(IndeCultureApplication.getInstance().getCartQty()))
            cartData(Integer.parseInt(IndeCultureApplication.getInstance().getCartQty()));
        else
            tvCart.setVisibility(View.GONE);
    }

    private void fcmIntegration() {
        String token = FirebaseInstanceId.getInstance().getToken();
        Log.e("NotificationToken", "MainActivity.onCreate: " + token);
    }

    /**
     * Only onScrollEnd does anything: once the slider settles, the dots are redrawn with the
     * settled adapter position as the highlighted one.
     */
    private DiscreteScrollView.ScrollStateChangeListener scrollStateChangeListenerImageSlider = new DiscreteScrollView.ScrollStateChangeListener<ImageSliderMainActivityViewHolder>() {
        @Override
        public void onScrollStart(@NonNull ImageSliderMainActivityViewHolder currentItemHolder, int adapterPosition) {
        }

        @Override
        public void onScrollEnd(@NonNull ImageSliderMainActivityViewHolder currentItemHolder, int adapterPosition) {
            addBottomDotsImageSlider(adapterPosition);
        }

        @Override
        public void onScroll(float scrollPosition, @NonNull ImageSliderMainActivityViewHolder currentHolder, @NonNull ImageSliderMainActivityViewHolder
                newCurrent) {

        }

    };


    /**
     * Works the same way as the image slider listener, but for the testimonials dots.
     */
    private DiscreteScrollView.ScrollStateChangeListener scrollStateChangeListenerTestimonials = new DiscreteScrollView.ScrollStateChangeListener<TestimonialsMainActivityViewHolder>() {
        @Override
        public void onScrollStart(@NonNull TestimonialsMainActivityViewHolder currentItemHolder, int adapterPosition) {
        }

        @Override
        public void onScrollEnd(@NonNull TestimonialsMainActivityViewHolder currentItemHolder, int adapterPosition) {
            addBottomDotsTestimonials(adapterPosition);
        }

        @Override
        public void onScroll(float scrollPosition, @NonNull TestimonialsMainActivityViewHolder currentHolder, @NonNull TestimonialsMainActivityViewHolder
                newCurrent) {

        }

    };
    /**
     * When the carousel settles, the title and description at the settled position are shown. This
     * relies on powTitle and powDes being indexed the same way as the adapter's items.
     */
    private DiscreteScrollView.ScrollStateChangeListener scrollStateChangeListenerPow = new DiscreteScrollView.ScrollStateChangeListener<ProductOfTheWeekMainActivityViewHolder>() {
        @Override
        public void onScrollStart(@NonNull ProductOfTheWeekMainActivityViewHolder currentItemHolder, int adapterPosition) {
        }

        @Override
        public void onScrollEnd(@NonNull ProductOfTheWeekMainActivityViewHolder currentItemHolder, int adapterPosition) {
            if (!powTitle.isEmpty()) powTitleDes(powTitle.get(adapterPosition), powDes.get(adapterPosition));
        }

        @Override
        public void onScroll(float scrollPosition, @NonNull ProductOfTheWeekMainActivityViewHolder currentHolder, @NonNull ProductOfTheWeekMainActivityViewHolder
                newCurrent) {

        }

    };

    /**
     * The title is set as plain text, while the description is parsed as HTML so that its markup
     * is rendered.
     */
    private void powTitleDes(String valOFPowTitle, String valOFPowDes) {
        tvPowTitle.setText(valOFPowTitle);
        tvPowDes.setText(Html.fromHtml(valOFPowDes));
    }

    private void changeLanguage(String language) {
        new LocaleUtils().setLocale(this, language);
    }

    @Override
    public void setAdapter(MainActivityAdapter groupedRecyclerViewAdapter) {
        rvNavList.setAdapter(groupedRecyclerViewAdapter);
    }

    @Override
    public void setAdapter(ReadyToOrderAdapter readyToOrderAdapter) {
        rvReadyToOder.setAdapter(readyToOrderAdapter);

    }

    @Override
    public void setAdapter(ProductOfTheWeekMainActivityAdapter imageSliderMainActivityAdapter, ArrayList<String> valOFPowTitle, ArrayList<String> powDes) {
        powTitle = valOFPowTitle;
        this.powDes = powDes;
        if (!powTitle.isEmpty()) powTitleDes(powTitle.get(0), powDes.get(0));
        rvPow.setAdapter(imageSliderMainActivityAdapter);
        rvAnimation(rvPow);
    }

    @Override
    public void setAdapter(TestimonialsMainActivityAdapter testimonialsMainActivityAdapter, int notesCountTestimonials) {
        // The count must be stored before addBottomDotsTestimonials(0), because that method sizes
        // its dot array from this field.
        viewNotesCountTestimonials = notesCountTestimonials;
        // The testimonials section becomes visible once data arrives; hideTestimonials is the call
        // that hides it again.
        vLinearLayoutTestimonials.setVisibility(View.VISIBLE);
        rvTestimonials.setAdapter(testimonialsMainActivityAdapter);
        addBottomDotsTestimonials(0);
        rvAnimation(rvTestimonials);
    }

    @Override
    public void setAdapter(ImageSliderMainActivityAdapter imageSliderMainActivityAdapter, int notesCountTestImageSlider) {
        // Stored before the dots are drawn, for the same reason as in the testimonials overload.
        viewNotesCountTestImageSlider = notesCountTestImageSlider;
        rvImageList.setAdapter(imageSliderMainActivityAdapter);
        addBottomDotsImageSlider(0);
        rvAnimation(rvImageList);
    }


    /**
     * The centred item is drawn at 1.05 times its size and items moving away from the centre
     * shrink down to 0.8. Scaling pivots on the bottom centre, so the items stay aligned along
     * their bottom edge.
     */
    public void rvAnimation(DiscreteScrollView recyclerView) {
        recyclerView.setItemTransformer(new ScaleTransformer.Builder()
                .setMaxScale(1.05f)
                .setMinScale(0.8f)
                .setPivotX(Pivot.X.CENTER) // CENTER is a default one
                .setPivotY(Pivot.Y.BOTTOM) // CENTER is a default one
                .build());
    }

    /**
     * Rebuilds the whole row on every call rather than recolouring the existing dots. For example,
     * with a count of 4 and currentPage 2 it adds four light grey dots and makes the third one
     * dark grey. When the count is positive, currentPage must be below it.
     */
    public void addBottomDotsTestimonials(int currentPage) {
        TextView[] dots = new TextView[viewNotesCountTestimonials];

        vDotsTestimonials.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(getActivity());
            dots[i].setText(R.string.dot);
            dots[i].setTextSize(20);
            dots[i].setTextColor(ContextCompat.getColor(this, com.elvevio.R.color.grey_light));
            vDotsTestimonials.addView(dots[i]);
        }

        // With a count of 0 the array is empty, and this check prevents indexing into it.
        if (dots.length > 0)
            dots[currentPage].setTextColor(ContextCompat.getColor(this, com.elvevio.R.color.grey_dark));
    }

    /**
     * Works like the testimonials version, except that each dot also gets 8 pixels of padding on
     * its left and right.
     */
    public void addBottomDotsImageSlider(int currentPage) {
        TextView[] dots = new TextView[viewNotesCountTestImageSlider];
        vDotsImageList.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(getActivity());
            dots[i].setText(R.string.dot);
            dots[i].setTextSize(20);
            dots[i].setPadding(8, 0, 8, 0);
            dots[i].setTextColor(ContextCompat.getColor(this, com.elvevio.R.color.grey_light));
            vDotsImageList.addView(dots[i]);
        }

        if (dots.length > 0)
            dots[currentPage].setTextColor(ContextCompat.getColor(this, R.color.grey_dark));
    }

    @Override
    public void navigateToDesignLab(int i) {
        if (checkInternet())
            switch (i) {
                case 0:
                    Intent designLabMainActivity = new Intent(this, DesignLabGenderActivity.class);
                    startActivity(designLabMainActivity);
                    break;
                case 1:
                    String maleGender = getResources().getString(R.string.men);
                    IndeCultureApplication.getInstance().setGender(maleGender);
                    Intent designLabSeasonActivityMale = new Intent(this, DesignLabSeasonActivity.class);
                    startActivity(designLabSeasonActivityMale);
                    break;
                case 2:
                    String femaleGender = getResources().getString(R.string.women);
                    IndeCultureApplication.getInstance().setGender(femaleGender);
                    Intent designLabSeasonActivityFemale = new Intent(this, DesignLabSeasonActivity.class);
                    startActivity(designLabSeasonActivityFemale);
                    break;
            }
    }

    /* Checks the Internet connection and shows a snackbar if there is none*/
    @Override
    public boolean checkInternet() {
        // Callers use the return value as a gate, so a false result also stops the navigation that
        // called it.
        if (getCodeSnippet().hasNetworkConnection()) {
            return true;
        } else {
            showSnackBar(getResources().getString(R.string.no_internet));
            return false;
        }
    }

    @Override
    public void navigate_to_ProductsOfWeek() {
        Intent productsOfTheWeekActivity = new Intent(this, NewTittleActivity.class);
        startActivity(productsOfTheWeekActivity);
    }

    @Override
    public void navigate_to_ProductsDetails(Bundle bundle) {
        Intent intent = new Intent(this, ProductDetailsActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void closeNavBar() {
        dlDrawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void navigateToLanguage() {
        // The current app language is passed on under "selectedLanguage" so that the language
        // screen can show which one is selected.
        String language = new LocaleUtils().getLanguage(this);
        Bundle bundle = new Bundle();
        bundle.putString("selectedLanguage", language);
        navigateToChangeLanguage(bundle);
    }

    @Override
    public void navigateToChangeLanguage(Bundle bundle) {
        Intent productsOfTheWeekActivity = new Intent(this, SelectLanguageActivity.class);
        productsOfTheWeekActivity.putExtras(bundle);
        startActivity(productsOfTheWeekActivity);
    }

    @Override
    public void navigateToOrderItemList(CategoryData categoryDetail) {
        Intent intent = new Intent(this, ProductsOfTheWeekActivity.class);
        // The category is passed as a single extra under "categoryDetail", not inside a bundle.
        intent.putExtra("categoryDetail", categoryDetail);
        startActivity(intent);
    }

    @Override
    public void navigateToOrderItemView() {
        Intent intent = new Intent(this, NewTittleActivity.class);
        startActivity(intent);
    }

    private void refreshLayout() {
        Log.e(TAG, "refreshLayout Called");
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP means that if a MainActivity is already in the stack, the activities above it
        // are removed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void navigate_to_BrandStory() {
        // Each static page is identified by a fixed key string, which staticPageFragments passes
        // on to the dialog.
        staticPageFragments("brandstory");
    }

    @Override
    public void navigate_to_LeatherCare() {
        staticPageFragments("leathercare");
    }

    @Override
    public void navigate_to_WhyUS() {
        staticPageFragments("whyus");
    }

    @Override
    public void navigate_to_Help() {
        showMessage("Under Development");
    }

    @Override
    public void navigate_to_Faq() {
        staticPageFragments("faq");
    }

    @Override
    public void navigate_to_ContactUs() {
        staticPageFragments("contactus");
    }

    private void staticPageFragments(String fragName) {
        // The dialog receives the page key as its "title" argument and this activity as its view.
        // Every page uses the same fragment tag. When offline, only the snackbar is shown.
        if (getCodeSnippet().hasNetworkConnection()) {
            Bundle bundle = new Bundle();
            bundle.putString("title", fragName);
            StaticPagesDialogFragmentView dialogFragment = new StaticPagesDialogFragmentView();
            dialogFragment.setFaqView(this);
            dialogFragment.setArguments(bundle);
            dialogFragment.show(getSupportFragmentManager(), "Faq Fragment");
        } else {
            showSnackBar(getResources().getString(com.elvevio.R.string.no_internet));
        }
    }

    @Override
    public void navigate_to_ReturnAndCancelation() {
        showMessage("Under Development");
    }

    @Override
    public void navigate_to_TermsAndConditions() {
        staticPageFragments("termsandcondition");
    }

    @Override
    public void navigate_to_Logout() {

        MainActivity activity = this;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(getResources().getString(R.string.logout));
        builder.setMessage(getResources().getString(R.string.logout_sure));

        builder.setPositiveButton(getResources().getString(R.string.Continue), (paramDialogInterface, paramInt) -> {
            changeLanguage("de");
            IndeCultureApplication.getInstance().clearAllPreferencesExceptGuest();
            Intent intent = new Intent(activity, MainActivity.class);
            // NEW_TASK together with CLEAR_TASK empties the back stack, so screens opened under
            // the previous login cannot be reached with Back.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        });

        builder.setNegativeButton(getResources().getString(R.string.Cancel), (paramDialogInterface, paramInt) -> paramDialogInterface.dismiss());

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    @Override
    public void navigate_to_MyOrders() {
        Intent intent = new Intent(this, MyOrdersActivity.class);
        startActivity(intent);
    }

    @Override
    public void cartData(int cartSize) {
        if (cartSize > 0) {
            tvCart.setVisibility(View.VISIBLE);
            tvCart.setText(String.valueOf(cartSize));

            FlipAnimation flipAnimation = new FlipAnimation(vCart, vCart);
            tvCart.setAnimation(flipAnimation);
        } else {
            tvCart.setVisibility(View.GONE);
        }
    }

    @Override
    public void designLabData(ArrayList<HomePageDesignLab> homePageDesignLabs) {
        this.homePageDesignLabs = homePageDesignLabs;
        if (homePageDesignLabs != null && !homePageDesignLabs.isEmpty()) {
            for (int i = 0; i < homePageDesignLabs.size(); i++) {
                if (homePageDesignLabs.get(i) != null) {
                    switch (i) {
                        case 0:
                            progress_bar_one.setVisibility(View.VISIBLE);
                            Glide.with(this)
                                    .load("https://media.example/pub/media/catalog/product" + homePageDesignLabs.get(i).getImage())
                                    .listener(new RequestListener<Drawable>() {
                                        // Both listener methods hide the progress bar and return
                                        // false, so Glide still handles the target itself: it
                                        // shows the image on success or its own failure handling
                                        // on error.
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            progress_bar_one.setVisibility(View.GONE);
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            progress_bar_one.setVisibility(View.GONE);
                                            return false;
                                        }
                                    })
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .into(ivDesignProductOne);
                            break;
                        case 1:
                            progress_bar_two.setVisibility(View.VISIBLE);
                            Glide.with(this)
                                    .load("https://media.example/pub/media/catalog/product" + homePageDesignLabs.get(i).getImage())
                                    .listener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            progress_bar_two.setVisibility(View.GONE);
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            progress_bar_two.setVisibility(View.GONE);
                                            return false;
                                        }
                                    })
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .into(ivDesignProductTwo);
                            break;
                        case 2:
                            progress_bar_three.setVisibility(View.VISIBLE);
                            Glide.with(this)
                                    .load("https://media.example/pub/media/catalog/product" + homePageDesignLabs.get(i).getImage())
                                    .listener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            progress_bar_three.setVisibility(View.GONE);
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            progress_bar_three.setVisibility(View.GONE);
                                            return false;
                                        }
                                    })
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .into(ivDesignProductThree);
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (dlDrawerLayout.isDrawerOpen(GravityCompat.START))
            dlDrawerLayout.closeDrawer(GravityCompat.START);
        else {
            finish();
            onBackPressedFunc();
        }
    }

    private void onBackPressedFunc(){
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        item.getItemId();
        DrawerLayout drawer = findViewById(R.id.dlDrawerLayout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void navigate_to_designLabMainActivity(String productId, String sku) {
        Log.d(TAG, "ProductId" + productId);
        Bundle bundle = new Bundle();
        bundle.putString("id", productId);
        bundle.putString("sku", sku);
        Intent intent = new Intent(this, DesignLabMainActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void hideTestimonials() {
        vLinearLayoutTestimonials.setVisibility(View.GONE);
    }

    @Override
    public void navigateToSettingsPage(ArrayList<UserDetailsResponse> customerResponse) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("customerAddress", customerResponse);
        Intent intent = new Intent(this, SettingsActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick(R.id.btn_login)
    public void onClickButtonLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivityForResult(intent, Constants.ActivityRequestCodes.NAVIGATE_TO_LOGIN_FROM_MAIN_ACTIVITY);
    }

    @OnClick(R.id.tvDesignLabMore)
    public void onClickMore() {
        navigateToDesignLab(0);
    }

    @OnClick(R.id.navHeader)
    public void onClickNavHeader() {
        if (!TextUtils.isEmpty(IndeCultureApplication.getInstance().getLoggedInAs())
                && IndeCultureApplication.getInstance().getLoggedInAs().equals("User")) {
            if (checkInternet()) {
                Intent settings = new Intent(this, MyProfileActivity.class);
                startActivity(settings);
            }
        }
    }

    @OnClick(R.id.ivDesignProductOne)
    public void onClickProductOne() {
        navigateToDesignLabInduvidualItems(0);
    }

    private void navigateToDesignLabInduvidualItems(int index) {
        // design lab items may not be loaded yet
        if (homePageDesignLabs == null || index >= homePageDesignLabs.size()
                || homePageDesignLabs.get(index) == null)
            return;

        Bundle bundle = new Bundle();
        // The tile index matches the list position that designLabData used to load that tile, so
        // each tile opens the product it shows.
        bundle.putString("id", homePageDesignLabs.get(index).getEntity_id());
        bundle.putString("sku", homePageDesignLabs.get(index).getSku());
        Intent intent = new Intent(this, DesignLabMainActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick(R.id.ivDesignProductTwo)
    public void onClickProductTwo() {
        navigateToDesignLabInduvidualItems(1);
    }

    @OnClick(R.id.ivDesignProductThree)
    public void onClickProductThree() {
        navigateToDesignLabInduvidualItems(2);
    }

    @OnClick(R.id.ivMen)
    public void onClickMen() {
        navigateToDesignLab(1);
    }

    @OnClick(R.id.ivWomen)
    public void onClickWomen() {
        navigateToDesignLab(2);
    }

    @OnClick(R.id.vCart)
    public void onClickCart() {
        navigateToCartActivity();
    }

    @Override
    public void navigateToCartActivity() {
        if (checkInternet()) {
            Intent intent = new Intent(this, CartActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.vNotify)
    public void onClickNotify() {
        showMessage(getStr(R.string.notification));
    }

    @Override
    protected void onResume() {
        // Runs every time the screen returns to the foreground, for example after the cart or
        // login screens, so the badge and the drawer header reflect changes made there.
        super.onResume();
        checkInternet();
        updateCart();
        updateUserDetails();
    }

    @Override
    public void onRefresh() {

        // When online, the spinner is stopped right away and the presenter reloads the page; the
        // presenter then delivers the new data through the same setAdapter and data callbacks.
        if (checkInternet()) {
            if (vSwipeRefreshLayout.isRefreshing()) {
                vSwipeRefreshLayout.setRefreshing(false);
            }
            iMainActivityPresenter.refreshPage();
        }
    }

    @Override
    public void refreshCompleted() {

    }

    public void updateUserDetails() {
        // Reread on every call so the header follows the current login state.
        loggedInAs = IndeCultureApplication.getInstance().getLoggedInAs() == null ?
                "" :
                IndeCultureApplication.getInstance().getLoggedInAs();
        // "Guest" shows the guest label and hides the email line. Any other value, "" included,
        // shows the first and last name joined by one space, shows the email and hides the login
        // button.
        if (loggedInAs.equals("Guest")) {
            tv_navigation_header.setText(getStr(R.string.guest_user));
            tv_navigation_user_mail.setVisibility(View.GONE);
        } else {
            String customerName = IndeCultureApplication.getInstance().getCustomerName() +
                    " " + IndeCultureApplication.getInstance().getLastName();

            tv_navigation_header.setText(customerName);
            // Selecting the TextView lets a marquee-ellipsized header scroll a name that is too
            // long to fit.
            tv_navigation_header.setSelected(true);
            tv_navigation_user_mail.setText(IndeCultureApplication.getInstance().getCustomerEmail());
            tv_navigation_user_mail.setVisibility(View.VISIBLE);
            btnLogin.setVisibility(View.GONE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The header text comes from string resources, so it is set again whenever the
        // configuration changes and this callback is delivered.
        super.onConfigurationChanged(newConfig);
        updateUserDetails();
    }
}
