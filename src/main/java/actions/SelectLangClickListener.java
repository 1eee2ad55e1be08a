/*
 * Click listener shared by the views of SelectLangActivity, with the branch chosen by caseId. Case
 * 0 saves activity.selectedLanguage under LANG_KEY in private SharedPreferences. When that
 * language differs from the locale in effect, case 0 also stores it through LocaleStore and calls
 * LocaleDelegate.updateLocale. It then shows a splash ad whose completion listener is a
 * SelectLangNavigator, with action 0 or 1 chosen by returnToMain. Cases 1 to 10 and the default
 * each set one language row's image to radio and the rest to nullc, then pass a language code to
 * activity.selectLanguage.
 */
package actions;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.ads.InterstitialAdManager;
import com.a4glite.R;
import com.example.a4glite.ui.SelectLangActivity;
import localization.LocaleDelegate;
import localization.LocaleStore;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

// Click listeners of the language screen: case 0 confirms the choice, the others select a language
public final class SelectLangClickListener implements View.OnClickListener {
    /**
     * Every case works on this activity: its binding for the row images, selectedLanguage and
     * returnToMain for the confirm step, and its preferences and locale delegate.
     */
    private final SelectLangActivity activity;
    /**
     * Picks the branch in onClick: 0 confirms, and 1 to 10 select en, in, hi, zh, es, it, af, ko,
     * vi and ja in that order. Any other value, negative ones included, selects ms.
     */
    private final int caseId;

    public SelectLangClickListener(SelectLangActivity activity, int caseId) {
        this.activity = activity;
        this.caseId = caseId;
    }

    @Override
    public void onClick(View v) {
        // Each branch either returns or is the last one, so exactly one branch runs per click.
        switch (caseId) {
            case 0:
                // Throws if the captured activity is null, before any preference, locale or view
                // is touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String language = activity.selectedLanguage;
                // If selectedLanguage is null this throws before anything is saved, stored as a
                // locale or shown as an ad.
                Intrinsics.checkNotNullParameter(language, "value");
                // MODE_PRIVATE limits the file to this app; reading the saved choice back needs
                // the same file name and the LANG_KEY key.
                SharedPreferences sharedPreferences = activity.getSharedPreferences("dshfjasjkjsd", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026d\", Context.MODE_PRIVATE)");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("LANG_KEY", language);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so a later read in this process already sees the new code.
                editor.apply();
                String newLanguage = activity.selectedLanguage;
                Intrinsics.checkNotNullParameter(newLanguage, "language");
                LocaleDelegate localeDelegate = activity.getLocaleDelegate();
                // getClass is called only for its null check: a null delegate throws here, after
                // the preference write but before any locale is stored.
                localeDelegate.getClass();
                // The code becomes only the language part of a Locale with no country, so es gives
                // a locale whose toString is es.
                Locale locale = new Locale(newLanguage);
                Locale currentLocale = LocaleStore.getCurrentLocale(activity);
                Locale storedLocale = LocaleStore.getStoredLocale(activity);
                // Without a stored locale the current one is stored and used
                if (storedLocale == null) {
                    LocaleStore.storeLocale(activity, currentLocale);
                } else {
                    currentLocale = storedLocale;
                }
                // Whole locale strings are compared, so a country part counts. Example: with
                // nothing stored and a current locale of en_US, en_US is stored first; confirming
                // en then compares en with en_US and finds them different, so it stores en and
                // calls updateLocale. Confirming the code that is already stored skips both calls.
                if (!Intrinsics.areEqual(locale.toString(), currentLocale.toString())) {
                    LocaleStore.storeLocale(localeDelegate.context, locale);
                    localeDelegate.updateLocale();
                }
                // The ad is shown on every confirm, whether or not the locale changed; this screen
                // is left only from the SelectLangNavigator callback passed to showSplashAd.
                InterstitialAdManager adManager = InterstitialAdManager.getInstance();
                // returnToMain picks the navigator action. True gives 0, which opens MainActivity
                // in a cleared task. False gives 1, which opens FeatureScreen or BoardingActivity
                // by remote config and finishes this activity.
                if (activity.returnToMain) {
                    adManager.showSplashAd(activity, new SelectLangNavigator(activity,0));
                    return;
                } else {
                    adManager.showSplashAd(activity, new SelectLangNavigator(activity, 1));
                    return;
                }
            // Selection cases: each sets the image of every language row, the chosen one to radio
            // and the rest to nullc. Exactly one row is then marked, whichever was marked before,
            // and the code is passed to selectLanguage. Case 1 marks englishRadio.
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The images are set before selectLanguage, and no selection case reads the code
                // back itself; case 0 reads activity.selectedLanguage instead.
                activity.getBinding().englishRadio.setImageResource(R.drawable.radio);
                activity.getBinding().hindiRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().chineseRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().spanishRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().italianRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().afrikaansRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().afrikaansRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().koreanRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().japaneseRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().malayRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().vietnameseRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().indonesianRadio.setImageResource(R.drawable.nullc);
                // The codes passed in these cases are language codes without a country, the same
                // form as the language-only Locale built in case 0.
                activity.selectLanguage("en");
                return;
            // Case 2 marks indonesianRadio and passes in. Example: with English marked, tapping
            // this row sets englishRadio to nullc and indonesianRadio to radio, leaving one mark.
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().englishRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().hindiRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().chineseRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().spanishRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().italianRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().afrikaansRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().afrikaansRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().koreanRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().japaneseRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().malayRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().vietnameseRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().indonesianRadio.setImageResource(R.drawable.radio);
                activity.selectLanguage("in");
                return;
            // Case 3 marks hindiRadio and passes hi; it sets several rows to nullc twice, which
            // leaves the same final images as the other cases.
            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().englishRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().hindiRadio.setImageResource(R.drawable.radio);
                activity.getBinding().chineseRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().spanishRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().italianRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().afrikaansRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().koreanRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().japaneseRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().malayRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().vietnameseRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().indonesianRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().afrikaansRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().koreanRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().japaneseRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().malayRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().vietnameseRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().indonesianRadio.setImageResource(R.drawable.nullc);
                activity.selectLanguage("hi");
                return;
            // Case 4 marks chineseRadio and passes zh, which gives a Locale whose toString is zh,
            // with no script or country.
            case 4:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().englishRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().hindiRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().chineseRadio.setImageResource(R.drawable.radio);
                activity.getBinding().spanishRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().italianRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().afrikaansRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().afrikaansRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().koreanRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().japaneseRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().malayRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().vietnameseRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().indonesianRadio.setImageResource(R.drawable.nullc);
                activity.selectLanguage("zh");
                return;
            // Case 5 marks spanishRadio and passes es. Example: if es is already the stored
            // locale, confirming after this tap finds no difference in case 0 and skips the locale
            // update.
            case 5:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().englishRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().hindiRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().chineseRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().spanishRadio.setImageResource(R.drawable.radio);
                activity.getBinding().italianRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().afrikaansRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().afrikaansRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().koreanRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().japaneseRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().malayRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().vietnameseRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().indonesianRadio.setImageResource(R.drawable.nullc);
                activity.selectLanguage("es");
                return;
            // Case 6 marks italianRadio and passes it.
            case 6:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().englishRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().hindiRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().chineseRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().spanishRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().italianRadio.setImageResource(R.drawable.radio);
                activity.getBinding().afrikaansRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().afrikaansRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().koreanRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().japaneseRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().malayRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().vietnameseRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().indonesianRadio.setImageResource(R.drawable.nullc);
                activity.selectLanguage("it");
                return;
            // Case 7 marks afrikaansRadio and passes af.
            case 7:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().englishRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().hindiRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().chineseRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().spanishRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().italianRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().afrikaansRadio.setImageResource(R.drawable.radio);
                activity.getBinding().koreanRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().japaneseRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().malayRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().vietnameseRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().indonesianRadio.setImageResource(R.drawable.nullc);
                activity.selectLanguage("af");
                return;
            // Case 8 marks koreanRadio and passes ko.
            case 8:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().englishRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().hindiRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().chineseRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().spanishRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().italianRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().afrikaansRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().afrikaansRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().koreanRadio.setImageResource(R.drawable.radio);
                activity.getBinding().japaneseRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().malayRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().vietnameseRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().indonesianRadio.setImageResource(R.drawable.nullc);
                activity.selectLanguage("ko");
                return;
            // Case 9 marks vietnameseRadio and passes vi.
            case 9:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().englishRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().hindiRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().chineseRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().spanishRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().italianRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().afrikaansRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().afrikaansRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().koreanRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().japaneseRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().malayRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().vietnameseRadio.setImageResource(R.drawable.radio);
                activity.getBinding().indonesianRadio.setImageResource(R.drawable.nullc);
                activity.selectLanguage("vi");
                return;
            // Case 10 marks japaneseRadio and passes ja. It is the last numbered case, so a caseId
            // of 11 or more falls to the default.
            case 10:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().englishRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().hindiRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().chineseRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().spanishRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().italianRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().afrikaansRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().afrikaansRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().koreanRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().japaneseRadio.setImageResource(R.drawable.radio);
                activity.getBinding().malayRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().vietnameseRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().indonesianRadio.setImageResource(R.drawable.nullc);
                activity.selectLanguage("ja");
                return;
            // The default branch marks malayRadio and passes ms. Any caseId not matched above,
            // including 11 or a negative value, lands here, so a listener built with an unexpected
            // id selects ms.
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().englishRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().hindiRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().chineseRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().spanishRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().italianRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().afrikaansRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().afrikaansRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().koreanRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().japaneseRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().malayRadio.setImageResource(R.drawable.radio);
                activity.getBinding().vietnameseRadio.setImageResource(R.drawable.nullc);
                activity.getBinding().indonesianRadio.setImageResource(R.drawable.nullc);
                // As the last branch, the default needs no return; onClick ends after this call.
                activity.selectLanguage("ms");
        }
    }
}
