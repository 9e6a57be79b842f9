/*
 * Runs the main channel-browsing screen. It shows a left menu of fixed entries plus every category
 * that has channels, and a channel list beside it, both as circular one-column grids. onCreate
 * binds the layout to a MainViewModel and builds both adapters around that view model. It then
 * sizes both lists to a whole number of rows measured from the longest channel name, and only then
 * fills the menu. D-pad, digit and back input goes to the view model, which calls back through the
 * DataListener methods here to show the menu, swap the channel list, move the selection or ask to
 * exit.
 */
package com.sellebex.spideriptv.fr.view;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.sellebex.spideriptv.fr.IpTvApplication;
import com.sellebex.spideriptv.fr.R;
import com.sellebex.spideriptv.fr.adapter.ChannelRecyclerAdapter;
import com.sellebex.spideriptv.fr.adapter.LeftMenuRecycleAdapter;
import com.sellebex.spideriptv.fr.databinding.MainActivityEmbededNavBinding;
import com.sellebex.spideriptv.fr.model.ChannelsProvider;
import com.sellebex.spideriptv.fr.model.pojo.Category;
import com.sellebex.spideriptv.fr.model.pojo.Channel;
import com.sellebex.spideriptv.fr.model.pojo.LeftMenuItem;
import com.sellebex.spideriptv.fr.viewmodel.MainViewModel;

import java.util.ArrayList;
import java.util.List;

import net.ganin.darv.DpadAwareRecyclerView;
import net.ganin.darv.ExtGridLayoutManager;

/**
 * This activity displays tha selected channels (favorite ) or category
 */

public class MainActivity extends AppCompatActivity implements MainViewModel.DataListener {

    /**
     * Created in onCreate and passed to both adapters, so it must exist before
     * setupLeftMenuRecyclerView and setupChannelsRecyclerView run.
     */
    private MainViewModel mainViewModel;
    private MainActivityEmbededNavBinding binding;
    private int mLastFirstVisibleItem;
    private boolean mIsScrollingUp;
    /**
     * Holds the row count from the last height method that ran; setCategoryListHeight runs second
     * in onCreate, so afterwards it holds the menu's row count.
     */
    private int ChannelsCellsCount;

    /**
     * Back is handed wholly to the view model; super is never called, so the system does not
     * finish the activity on its own.
     */
    @Override
    public void onBackPressed() {
        if (mainViewModel != null)
            mainViewModel.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.main_activity_embeded_nav);

        // Built before the adapters because both adapters take it as a constructor argument.
        mainViewModel = new MainViewModel(this,this);


        binding.setViewModel(mainViewModel);

        setupLeftMenuRecyclerView(binding.leftMenuRecycleView);

        // The measured width of the longest channel name is passed to the channel adapter as its
        // minimum row width.
        setupChannelsRecyclerView(binding.selectedChannelRecycleView,measureMaxChannelNameWidth());
        // Both heights rely on the hidden measuring view, which holds the longest name.
        // fillRecyclerView comes last because it reads the left-menu adapter set above.
        setChannelListHeight();
        setCategoryListHeight();
        fillRecyclerView();



        // One-shot listener: the first touch on the surface view is reported to the view model,
        // then the listener removes itself, so later touches get the view's default handling;
        // returning true consumes that first touch.
        View.OnTouchListener mTouchListener = new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                mainViewModel.onSurfaceViewClicked(v);
                binding.customizedSurfaceView.setOnTouchListener(null);
                return true;
            }
        };
        binding.customizedSurfaceView.setOnTouchListener(mTouchListener);
    }
    /**
     * Diagonal size in inches: pixel width and height are divided by the x and y dpi and combined
     * by Pythagoras. For example, 1920x1080 px at 160 dpi gives 12 by 6.75 inches, about 13.77.
     */
    @Override
    public double getScreenSize() {
        DisplayMetrics dm= new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width=dm.widthPixels;
        int height=dm.heightPixels;
        double wi=(double)width/dm.xdpi;
        double hi=(double)height/dm.ydpi;
        double x = Math.pow(wi,2);
        double y = Math.pow(hi,2);
        double screenInches = Math.sqrt(x+y);
        Log.d("@@@", "Screen size = "+screenInches);
        return screenInches;
    }



    /**
     * Sizes the channel list to a whole number of rows. Example: a 1080 px screen at density 2
     * leaves 1080-40 = 1040 px; a 50 px name plus 8 px gives 58 px rows, so 1040/58 = 17 rows and
     * a height of 986 px. Integer division drops the remainder, so no partial row shows.
     */
    private void setChannelListHeight(){
        // set recycle view height according to calculated number of row
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int measuredScreenHeight = displaymetrics.heightPixels;
        int paddingPx = dpToPx(20);
        int categoryListHeight = measuredScreenHeight - paddingPx;

        int channelNameHeight = measureMaxChannelNameHeight() + dpToPx(4);
        ChannelsCellsCount = categoryListHeight / channelNameHeight;
        // The layout params are changed in place during onCreate, before the first layout pass
        // uses them.
        binding.selectedChannelRecycleView.getLayoutParams().height = ChannelsCellsCount * channelNameHeight;
    }
    /**
     * Same row math as setChannelListHeight, but it first reserves one name height plus 10 dp.
     * With the same numbers, 1040-(50+20) = 970, and 970/58 = 16 rows, so the height is 928 px.
     */
    private void setCategoryListHeight(){
        // set recycle view height according to calculated number of row
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int measuredScreenHeight = displaymetrics.heightPixels;
        int paddingPx = dpToPx(20);
        int categoryListHeight = measuredScreenHeight - paddingPx;
        categoryListHeight -= measureMaxChannelNameHeight() + dpToPx(10);

        int channelNameHeight = measureMaxChannelNameHeight() + dpToPx(4);
        ChannelsCellsCount = categoryListHeight / channelNameHeight;
        binding.leftMenuRecycleView.getLayoutParams().height = ChannelsCellsCount * channelNameHeight;
    }

    /**
     * @return the largest size in the listview (width)
     */
    private int measureMaxChannelNameWidth(){
        // Puts the longest channel name into the hidden text view and measures its container
        // without limits, so the result is the natural width of that container around the name.
        binding.maxChannelNameTextView.setText(IpTvApplication.get(this).getLargestChannelName());
        binding.measureViewOnly.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
         return binding.measureViewOnly.getMeasuredWidth();
    }
    /**
     * @return the largest size in the listview (height)
     */
    private int measureMaxChannelNameHeight(){
        // Same measurement as the width method, read as height; both fill the same view, so
        // repeated calls give the same value while the longest name is unchanged.
        binding.maxChannelNameTextView.setText(IpTvApplication.get(this).getLargestChannelName());
        binding.measureViewOnly.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return binding.measureViewOnly.getMeasuredHeight();
    }

    /**
     * Uses the system display density and truncates toward zero, e.g. 45 px at density 2 gives 22
     * dp.
     */
    public static int pxToDp(int px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * For example, 20 dp at density 1.5 gives 30 px, and 4 dp at density 0.75 gives 3 px after
     * truncation.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
    /**
     * Builds the menu: first the three fixed entries All, My Favorites and Recently, then each
     * category, in the order returned, that has at least one channel; empty categories are
     * skipped. The adapter must already be set by setupLeftMenuRecyclerView, or setMenuItems fails
     * on null.
     */
    private void fillRecyclerView() {
        LeftMenuRecycleAdapter adapter = (LeftMenuRecycleAdapter) binding.leftMenuRecycleView.getAdapter();
        ArrayList<LeftMenuItem> menuItems = new ArrayList<>();
        LeftMenuItem allMenuItem = new LeftMenuItem("All", LeftMenuItem.MenuItemSpecialType.ALL);
        menuItems.add(allMenuItem);

        LeftMenuItem favoritesMenuItem = new LeftMenuItem("My Favorites", LeftMenuItem.MenuItemSpecialType.FAVORITE);
        menuItems.add(favoritesMenuItem);

        LeftMenuItem recentlyMenuItem = new LeftMenuItem("Recently", LeftMenuItem.MenuItemSpecialType.RECENTLY);
        menuItems.add(recentlyMenuItem);

        for (Category category : IpTvApplication.get(this).getEncryptedCategoriesAndChannels().getCategories()) {
            List<Channel> channels = IpTvApplication.get(this).getEncryptedCategoriesAndChannels().getChannels();
            // The full channel list is cast to ArrayList because getChannelsOfCategory takes one;
            // the cast throws if the stored list is another List type.
            if (ChannelsProvider.getChannelsOfCategory(category, (ArrayList<Channel>) channels).size() > 0)
                menuItems.add(new LeftMenuItem(category));
        }
        // The whole list is replaced, so every row is redrawn.
        adapter.setMenuItems(menuItems);
        adapter.notifyDataSetChanged();
    }
    /**
     * The left menu is a one-column grid marked circular, with smooth scrolling off.
     */
    private void setupLeftMenuRecyclerView(DpadAwareRecyclerView recycleView){
        LeftMenuRecycleAdapter adapter = new LeftMenuRecycleAdapter(mainViewModel,this);
        recycleView.setAdapter(adapter);
        ExtGridLayoutManager extGridLayoutManager = new ExtGridLayoutManager(this, 1);
        extGridLayoutManager.setCircular(true);
        recycleView.setLayoutManager(extGridLayoutManager);
        recycleView.setSmoothScrolling(false);
    }
    private void setupChannelsRecyclerView(DpadAwareRecyclerView recycleView,int minWidthForThisRow) {

        // The view model fills two argument positions, with the measured minimum width last.
        ChannelRecyclerAdapter adapter = new ChannelRecyclerAdapter(this,mainViewModel,mainViewModel,minWidthForThisRow);
        recycleView.setAdapter(adapter);
        ExtGridLayoutManager extGridLayoutManager = new ExtGridLayoutManager(this, 1);
        extGridLayoutManager.setCircular(true);
        recycleView.setLayoutManager(extGridLayoutManager);
        recycleView.setSmoothScrolling(false);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mainViewModel != null)mainViewModel.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT){
            mainViewModel.leftButtonClicked();
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT){
            mainViewModel.rightButtonClicked();
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER){
            mainViewModel.okButtonClicked();
        }
        else if (keyCode == KeyEvent.KEYCODE_DPAD_UP){
            mainViewModel.upButtonClicked();
        }
        else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN){
            mainViewModel.downButtonClicked();
        }
        else if (keyCode == KeyEvent.KEYCODE_0||keyCode == KeyEvent.KEYCODE_1 || keyCode == KeyEvent.KEYCODE_2 ||
                keyCode == KeyEvent.KEYCODE_3 || keyCode == KeyEvent.KEYCODE_4 ||keyCode == KeyEvent.KEYCODE_5 ||
                keyCode == KeyEvent.KEYCODE_6 ||keyCode == KeyEvent.KEYCODE_7 ||keyCode == KeyEvent.KEYCODE_8 ||
                keyCode == KeyEvent.KEYCODE_9 ){
            // The raw key code is passed, not the digit; KEYCODE_0 to KEYCODE_9 are consecutive,
            // so the digit is keyCode minus KEYCODE_0.
            mainViewModel.numberPressed(keyCode);
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showSideMenu() {
        if (mainViewModel != null) {
                mainViewModel.showLeftMenuContainer();
        }
        binding.leftMenuContainer.requestFocus();
    }

    @Override
    public void hideSideMenu(int channelFocusPosition) {
        binding.selectedChannelRecycleView.setSelection(channelFocusPosition);
    }
    @Override
    public void changeSideMenuVisibility() {
        if ( binding.leftMenuContainer.getVisibility() == View.GONE){
            showSideMenu();
        }
        else
            hideSideMenu(0);

    }
    @Override
    public void selectedCategoryChanged(ArrayList<Channel> channels) {
        ChannelRecyclerAdapter channelsAdapter = (ChannelRecyclerAdapter)binding.selectedChannelRecycleView.getAdapter();
        channelsAdapter.setChannels(channels);
        channelsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSideMenuIfFirstCol() {
        // check if current selected category is null or category then show left menu
        if (mainViewModel.getCurrentSelectedMenuItem() == null)
            showSideMenu();
        else if (mainViewModel.getCurrentSelectedMenuItem() != null && mainViewModel.getCurrentSelectedMenuItem().isCategory())
            showSideMenu();
    }
    @Override
    public View getCustomizedSurfaceView() {
        return binding.customizedSurfaceView;
    }

    @Override
    public void setSelectedChannelIndex(int index) {
        // if there are items in channel list then focus on the list
        if (binding.selectedChannelRecycleView.getAdapter().getItemCount() > 0) {
            boolean focused = binding.selectedChannelRecycleView.requestFocus();
            if (!focused) {
                binding.selectedChannelRecycleView.requestFocus();
            }
        }
        binding.selectedChannelRecycleView.setSelection(index);
    }

    @Override
    public void scrollToChannelIndex(int index) {
        binding.selectedChannelRecycleView.scrollToPosition(index);
    }

    @Override
    public void destroyMe() {
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("")
                .setMessage("Are you sure you want to exit?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        if (mainViewModel != null)mainViewModel.destroy();
                    }

                })
                .setNegativeButton("No", null)
                .show();

    }
}
