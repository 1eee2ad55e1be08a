/*
 * Inflates the language screen and finds its views by id in the constructor, one row and one radio
 * image for each of the 11 languages, plus the confirm button. Unlike the other bindings it does
 * not implement ViewBinding, and its root is typed as a plain View.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.a4glite.R;

/** Views of activity_select_lang: one row and radio image for each language, and the confirm button. */
public final class ActivitySelectLangBinding {
    /**
     * Kept as a plain View, so no cast runs on the inflated root and no cast can fail.
     */
    public final View root;
    public final Button confirmBtn;
    /**
     * The radio images pair with the row fields below, one pair per language. Adding a language
     * takes a radio field, a row field and a lookup for each in the constructor.
     */
    public final ImageView englishRadio;
    public final ImageView indonesianRadio;
    public final ImageView hindiRadio;
    public final ImageView chineseRadio;
    public final ImageView spanishRadio;
    public final ImageView italianRadio;
    public final ImageView afrikaansRadio;
    public final ImageView koreanRadio;
    public final ImageView vietnameseRadio;
    public final ImageView japaneseRadio;
    public final ImageView malayRadio;
    public final LinearLayout englishRow;
    public final LinearLayout indonesianRow;
    public final LinearLayout hindiRow;
    public final LinearLayout chineseRow;
    public final LinearLayout spanishRow;
    public final LinearLayout italianRow;
    public final LinearLayout afrikaansRow;
    public final LinearLayout koreanRow;
    public final LinearLayout vietnameseRow;
    public final LinearLayout japaneseRow;
    public final LinearLayout malayRow;

    /**
     * Every lookup searches only inside root. An id that is not in the layout leaves its field
     * null, and no error is raised here.
     */
    private ActivitySelectLangBinding(View root) {
        this.root = root;
        confirmBtn = root.findViewById(R.id.confirmBtn);
        englishRadio = root.findViewById(R.id.englishRadio);
        indonesianRadio = root.findViewById(R.id.indonesianRadio);
        hindiRadio = root.findViewById(R.id.hindiRadio);
        chineseRadio = root.findViewById(R.id.chineseRadio);
        spanishRadio = root.findViewById(R.id.spanishRadio);
        italianRadio = root.findViewById(R.id.italianRadio);
        afrikaansRadio = root.findViewById(R.id.afrikaansRadio);
        koreanRadio = root.findViewById(R.id.koreanRadio);
        vietnameseRadio = root.findViewById(R.id.vietnameseRadio);
        japaneseRadio = root.findViewById(R.id.japaneseRadio);
        malayRadio = root.findViewById(R.id.malayRadio);
        englishRow = root.findViewById(R.id.englishRow);
        indonesianRow = root.findViewById(R.id.indonesianRow);
        hindiRow = root.findViewById(R.id.hindiRow);
        chineseRow = root.findViewById(R.id.chineseRow);
        spanishRow = root.findViewById(R.id.spanishRow);
        italianRow = root.findViewById(R.id.italianRow);
        afrikaansRow = root.findViewById(R.id.afrikaansRow);
        koreanRow = root.findViewById(R.id.koreanRow);
        vietnameseRow = root.findViewById(R.id.vietnameseRow);
        japaneseRow = root.findViewById(R.id.japaneseRow);
        malayRow = root.findViewById(R.id.malayRow);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller decides where the root goes.
     */
    public static ActivitySelectLangBinding inflate(LayoutInflater inflater) {
        return new ActivitySelectLangBinding(inflater.inflate(R.layout.activity_select_lang, null, false));
    }
}
