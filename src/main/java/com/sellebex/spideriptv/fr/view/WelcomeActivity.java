/*
 * Hosts the welcome screen bound to a WelcomeViewModel. The view model drives the layout through
 * the DataListener callbacks here: closing the activity, hiding the keyboard of the code field,
 * and setting the left margins of the title and slogan. onDestroy passes teardown to the view
 * model.
 */
package com.sellebex.spideriptv.fr.view;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.sellebex.spideriptv.fr.R;
import com.sellebex.spideriptv.fr.databinding.WelcomeActivityBinding;
import com.sellebex.spideriptv.fr.viewmodel.WelcomeViewModel;

public class WelcomeActivity extends AppCompatActivity implements WelcomeViewModel.DataListener {

    private WelcomeActivityBinding binding;
    private WelcomeViewModel welcomeViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.welcome_activity);

        welcomeViewModel = new WelcomeViewModel( this,this);

        binding.setViewModel(welcomeViewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        welcomeViewModel.destroy();
    }

    @Override
    public void finishActivity() {
        this.finish();
    }

    @Override
    public void hideSoftKeyboard() {
        // Uses the code field's window token; flag 0 hides the keyboard with no extra conditions.
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.editTextCode.getWindowToken(), 0);
    }

    @Override
    public void setTitleMarginLeft(int marginLeft) {
        // The margin arrives in dp and is converted with the screen density, e.g. 16 dp at density
        // 2 gives 32 px. The title's layout params must be LinearLayout params or the cast fails,
        // and the top, right and bottom margins are reset to 0.
        int marginLeftPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginLeft, getResources().getDisplayMetrics());
        // Get parameters
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.textViewTitle.getLayoutParams();
        layoutParams.setMargins(marginLeftPx, 0, 0, 0);
    }

    @Override
    public void setSloganMarginLeft(int marginLeft) {
        // Same conversion and cast as the title margin, applied to the slogan.
        int marginLeftPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginLeft, getResources().getDisplayMetrics());
        // Get parameters
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.textViewSlogan.getLayoutParams();
        layoutParams.setMargins(marginLeftPx, 0, 0, 0);
    }
}
