/*
 * Lets the user pick one of eleven languages and confirm the choice. onCreate reads the stored
 * LANG_KEY, or the current locale's language when none is stored. It gives each row a
 * SelectLangClickListener case from 1 to 11 and the confirm button case 0. It also clicks the
 * matching row in code, so the earlier choice starts selected. selectedLanguage holds the pending
 * pick until confirm.
 */
package com.example.a4glite.ui;

import android.os.Bundle;
import android.view.View;

import actions.SelectLangClickListener;

import base.BaseActivity;

import databinding.ActivitySelectLangBinding;

import localization.LocaleStore;

import java.util.Locale;

/**
 * Language screen. Opened from Settings with RETURN_TO_MAIN set, it goes back to the main screen
 * after confirming; opened by StartupActivity on a first launch, it goes on to onboarding.
 */
public final class SelectLangActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public static final String RETURN_TO_MAIN = "returnToMain";
    // The language each SelectLangClickListener case picks, cases 1 to 11 in order.
    private static final String[] CODES = {"en", "in", "hi", "zh", "es", "it", "af", "ko", "vi", "ja", "ms"};

    /**
     * Starts as the stored or locale language; selectLanguage replaces it with the code of a
     * clicked row.
     */
    public String selectedLanguage;
    public boolean returnToMain;
    private ActivitySelectLangBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectLangBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // When the extra is missing it reads as false, which is the start-up path.
        returnToMain = getIntent().getBooleanExtra(RETURN_TO_MAIN, false);

        String language = getSharedPreferences("dshfjasjkjsd", MODE_PRIVATE).getString("LANG_KEY", null);
        // Null means no language was ever stored, so the device's current locale decides which row
        // starts selected.
        if (language == null) {
            language = LocaleStore.getCurrentLocale(this).getLanguage();
        }
        selectedLanguage = language;
        // Row order must match CODES, because index i pairs rows[i] with CODES[i] and with
        // listener case i + 1.
        View[] rows = {binding.englishRow, binding.indonesianRow, binding.hindiRow, binding.chineseRow,
                binding.spanishRow, binding.italianRow, binding.afrikaansRow, binding.koreanRow,
                binding.vietnameseRow, binding.japaneseRow, binding.malayRow};
        for (int i = 0; i < rows.length; i++) {
            rows[i].setOnClickListener(new SelectLangClickListener(this, i + 1));
            // Compared through Locale, which gives old and new codes of one language ("in", "id") one form.
            if (new Locale(CODES[i]).getLanguage().equals(new Locale(language).getLanguage())) {
                // Calling onClick directly runs the same selection code as a tap, with no UI
                // event. If no code matches, no row starts selected.
                new SelectLangClickListener(this, i + 1).onClick(rows[i]);
            }
        }
        binding.confirmBtn.setOnClickListener(new SelectLangClickListener(this, 0));
    }

    public ActivitySelectLangBinding getBinding() {
        return binding;
    }

    public void selectLanguage(String code) {
        selectedLanguage = code;
    }
}
