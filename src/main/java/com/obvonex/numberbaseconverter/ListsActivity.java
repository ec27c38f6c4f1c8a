/*
 * Builds a scrollable table of integers from 0 up to a count, each written in two bases. The bases
 * and the count come from the launching Intent. onCreate loads the ad, reads the extras, binds the
 * fast-scroll buttons and then fills an AdapterItemList with every row at once. Each row's text
 * comes from getNumber, which uses convert for every base other than 10. The showingHelps flag is
 * shared by the toggle button and the hide and show helpers, which check it before acting.
 * scrollQuantity jumps by a fixed number of rows and clamps the target to the list bounds.
 */
package com.obvonex.numberbaseconverter;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class ListsActivity extends AppCompatActivity {

    //region Variables
    private int fromBase, toBase, elements = 256;
    private RecyclerView recyclerViewList;
    private Button buttonBeginning, buttonM500, buttonMinus1K, buttonM5K, buttonP500, buttonPlus1K,
            buttonP5K, buttonEnd, buttonHelps;
    private TextView textViewFromTo;
    private AdView mAdView;
    private boolean showingHelps;
    //endregion

    //region onCreate
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lists);

        // Both calls look up views, so they must come after setContentView.
        addAds();
        initializeThings();
    }
    //endregion

    //region Initialization methods
    private void initializeThings() {
        // Values are read first because both later steps use them: hideHelps checks showingHelps,
        // and the list is built from the bases and elements.
        initializeValues();
        initializeButtons();
        initializeViews();
    }

    private void initializeValues() {
        // With no extras, the list shows 256 rows converted from base 10 to base 2.
        fromBase = getIntent().getIntExtra("fromBase",10);
        toBase = getIntent().getIntExtra("toBase",2);
        elements = getIntent().getIntExtra("elements",256);
        showingHelps = false;
    }

    private void initializeButtons() {
        buttonBeginning = findViewById(R.id.buttonBeginning);
        buttonM500 = findViewById(R.id.buttonM500);
        buttonMinus1K = findViewById(R.id.butonMinus1K);
        buttonM5K = findViewById(R.id.buttonM5K);
        buttonP500 = findViewById(R.id.buttonP500);
        buttonPlus1K = findViewById(R.id.buttonPlus1K);
        buttonP5K = findViewById(R.id.buttonP5K);
        buttonEnd = findViewById(R.id.buttonEnd);
        buttonHelps = findViewById(R.id.buttonHelps);
        // The fast-scroll buttons start hidden, and only buttonHelps stays visible to reveal them.
        hideHelps();
    }

    private void initializeViews() {
        textViewFromTo = findViewById(R.id.textView_FromTo);
        setListTitle();

        ArrayList<ItemListData> listData = new ArrayList<>();
        recyclerViewList = findViewById(R.id.recyclerViewList);
        recyclerViewList.setLayoutManager(
                new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        // A count helper column is added only when neither base is 10, because otherwise one of
        // the two columns already shows the decimal index.
        final boolean regularBases = fromBase != 10 && toBase != 10;

        for(int i = 0; i<elements; i++) {
            if (regularBases) {
                final StringBuilder numberHelper = new StringBuilder(String.valueOf(i));
                // Left-pads the decimal index to at least four digits, for example 7 becomes
                // "0007", while 12345 stays unchanged.
                while (numberHelper.length() < 4)
                    numberHelper.insert(0, "0");
                listData.add(new ItemListData(getNumber(i, true), getNumber(i, false),
                        i % 2 == 0 ? ItemListData.NORMAL_DECORATION : ItemListData.EVEN_DECORATION,
                        numberHelper.toString()));
            } else
                listData.add(new ItemListData(getNumber(i, true), getNumber(i, false),
                        i % 2 == 0 ? ItemListData.NORMAL_DECORATION : ItemListData.EVEN_DECORATION));
        }
        AdapterItemList adapterItemList = new AdapterItemList(listData);

        recyclerViewList.setAdapter(adapterItemList);
    }

    private void setListTitle() {
        textViewFromTo.setText( getString(R.string.text_FromBase) + " " + fromBase + "   "
                + getString(R.string.text_ToBase) + " " + toBase);
    }

    private void hideHelps() {
        if (!showingHelps) {
            buttonBeginning.setVisibility(View.GONE);
            buttonM500.setVisibility(View.GONE);
            buttonMinus1K.setVisibility(View.GONE);
            buttonM5K.setVisibility(View.GONE);
            buttonP500.setVisibility(View.GONE);
            buttonPlus1K.setVisibility(View.GONE);
            buttonP5K.setVisibility(View.GONE);
            buttonEnd.setVisibility(View.GONE);
        }
    }

    private void showHelps() {
        if (showingHelps) {
            buttonBeginning.setVisibility(View.VISIBLE);
            buttonM500.setVisibility(View.VISIBLE);
            buttonMinus1K.setVisibility(View.VISIBLE);
            // The 5000-row jumps are shown only for lists longer than 5000 elements.
            if (elements>5000)
                buttonM5K.setVisibility(View.VISIBLE);
            buttonP500.setVisibility(View.VISIBLE);
            buttonPlus1K.setVisibility(View.VISIBLE);
            if (elements>5000)
                buttonP5K.setVisibility(View.VISIBLE);
            buttonEnd.setVisibility(View.VISIBLE);
        }
    }
    //endregion

    //region Button methods
    public void buttonBeginning(View v) {
        recyclerViewList.scrollToPosition(0);
    }

    public void buttonM500(View v) {
        scrollQuantity(-500);
    }

    public void buttonMinus1K(View v) {
        scrollQuantity(-1000);
    }

    public void buttonM5K(View v) {
        scrollQuantity(-5000);
    }

    public void buttonP500(View v) {
        scrollQuantity(500);
    }

    public void setButtonPlus1K(View v) {
        scrollQuantity(1000);
    }

    public void buttonP5K(View v) {
        scrollQuantity(5000);
    }


    public void buttonEnd(View v) {
        recyclerViewList.scrollToPosition(elements -1);
    }

    public void buttonHelps(View v) {
        // The flag is flipped before calling the helper, because hideHelps and showHelps each act
        // only when the flag already matches.
        if(showingHelps) {
            showingHelps = false;
            hideHelps();
            buttonHelps.setText(getResources().getString(R.string.btn_FastScrolling));
        } else {
            showingHelps = true;
            showHelps();
            buttonHelps.setText(getResources().getString(R.string.btn_HideButtons));
        }
    }
    //endregion

    //region Conversion methods
    private String convert(int number, int base) {
        // For bases up to 10, the digits are built as a decimal-looking long: each remainder is
        // multiplied by 10 to the power of its position. For example, 6 in base 2 gives remainders
        // 0 and 1 and a leading 1, so the result is 10 + 100 = 110, shown as "110".
        final StringBuilder stringResult = new StringBuilder();

        long result = 0;
        if (number != 0) {
            int counter = 0;

            if (base <= 10) {
                while (number >= base) {
                    if (number % base != 0) {
                        result += (number % base * Math.pow(10, counter));
                    }
                    number = number / base;
                    counter++;
                }
                result += (number * Math.pow(10, counter));
                stringResult.append(result);
            } else {
                // For bases above 10, each remainder is inserted at the front. Digit values of 10
                // or more are written by Utils.getTheLetterValue, and smaller values are written
                // as decimal digits.
                while (number >= base) {
                    result = number % base;
                    if (result >= 10)
                        stringResult.insert(0, Utils.getTheLetterValue((int) result));
                    else
                        stringResult.insert(0, result);
                    number = number / base;
                    counter++;
                }
                if (number >= 10)
                    stringResult.insert(0, Utils.getTheLetterValue(number));
                else
                    stringResult.insert(0, number);
            }
        }
        // An input of 0 skips both branches and leaves the builder empty, so "0" is written here.
        if (stringResult.length() == 0)
            stringResult.append("0");

        return stringResult.toString();
    }

    private String getNumber(int i, boolean firstNumber) {
        String result;
        if(firstNumber) {
            if (fromBase == 10)
                result = String.valueOf(i);
            else
                result = convert(i, fromBase);
        } else {
            if (toBase == 10)
                result = String.valueOf(i);
            else
                result = convert(i, toBase);
        }
        // Results of four or more characters are passed to Utils.addSeparationsToNumericString,
        // and shorter ones are returned as they are.
        if(result.length() > 3)
            result = Utils.addSeparationsToNumericString(result);

        return result;
    }
    //endregion

    //region Various methods
    private void scrollQuantity(int quantity) {
        final LinearLayoutManager linearLayoutManager =
                (LinearLayoutManager) recyclerViewList.getLayoutManager();
        if (linearLayoutManager == null)
            throw new AssertionError();

        if (quantity > 0) {
            final int lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            // Forward jumps start from the last fully visible row and clamp to the end. For
            // example, with 1000 elements and a jump of 500, row 600 passes 499 and goes to 999,
            // while row 400 goes to 900.
            if (lastVisibleItem > (elements - quantity - 1))
                recyclerViewList.scrollToPosition(elements -1);
            else
                recyclerViewList.scrollToPosition(lastVisibleItem + quantity);

        } else {
            final int firstVisibleItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            // Backward jumps start from the first fully visible row and clamp to 0. For example,
            // with a jump of -500, row 300 goes to 0, while row 700 goes to 200.
            if (firstVisibleItem < (quantity*(-1)))
                recyclerViewList.scrollToPosition(0);
            else
                recyclerViewList.scrollToPosition(firstVisibleItem + quantity);
        }
    }

    private void addAds() {
        // The ads SDK is initialized with a listener that does nothing. The banner then requests
        // an ad at once, without waiting for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adViewTop);
        final AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
    //endregion
}
