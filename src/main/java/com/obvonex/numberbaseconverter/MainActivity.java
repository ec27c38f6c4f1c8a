package com.obvonex.numberbaseconverter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Start screen: picks two bases and a quantity for ListsActivity, or a number and its base for
 * SpecificNumberActivity, and starts that screen.
 */
public class MainActivity extends AppCompatActivity {

    //region Final variables
    // Elements listed for radioButtonLevel0 to radioButtonLevel3, in the radio group's order.
    private static final int[] QUANTITIES = {256, 1000, 5000, 10000};
    //endregion

    //region Variables
    private Spinner spinnerFromBase, spinnerToBase, spinnerSpecificNumberBase;
    private RadioGroup radioGroupQuantity;
    private EditText editTextSpecificValue;
    private TextView textViewError;
    //endregion

    //region onCreate
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        initializeViews();
    }
    //endregion

    //region Initialization methods
    private void initializeViews() {
        // The spinners start on the bases that the two screens fall back to.
        spinnerFromBase = initializeSpinner(R.id.spinnerFromBase, 10);
        spinnerToBase = initializeSpinner(R.id.spinnerToBase, 2);
        spinnerSpecificNumberBase = initializeSpinner(R.id.spinnerSpecificNumberBase, 10);
        radioGroupQuantity = findViewById(R.id.radioGroup_Quantity);
        editTextSpecificValue = findViewById(R.id.editText_SpecificValue);
        textViewError = findViewById(R.id.textView_Error);
    }

    private Spinner initializeSpinner(int id, int base) {
        // Bases 2 to 36 in order, so a base stands at position base - 2.
        final ArrayList<Integer> bases = new ArrayList<>();
        for (int i = 2; i <= 36; i++)
            bases.add(i);
        final Spinner spinner = findViewById(id);
        spinner.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_item_list, bases));
        spinner.setSelection(base - 2);
        return spinner;
    }
    //endregion

    //region Button methods
    public void buttonConvertList(View v) {
        final int level = radioGroupQuantity.indexOfChild(
                findViewById(radioGroupQuantity.getCheckedRadioButtonId()));
        final Intent intent = new Intent(this, ListsActivity.class);
        intent.putExtra("fromBase", (int) spinnerFromBase.getSelectedItem());
        intent.putExtra("toBase", (int) spinnerToBase.getSelectedItem());
        intent.putExtra("elements", QUANTITIES[level]);
        startActivity(intent);
    }

    public void buttonConvertSpecific(View v) {
        // SpecificNumberActivity reads only upper-case letters as digits.
        final String number = editTextSpecificValue.getText().toString().toUpperCase(Locale.ROOT);
        final int base = (int) spinnerSpecificNumberBase.getSelectedItem();
        final String error = checkTheNumber(number, base);
        textViewError.setText(error);
        if (error.isEmpty()) {
            final Intent intent = new Intent(this, SpecificNumberActivity.class);
            intent.putExtra("fromBase", base);
            intent.putExtra("number", number);
            startActivity(intent);
        }
    }
    //endregion

    //region Check methods
    /**
     * Gives the error message for a number that SpecificNumberActivity can't read in the base, or
     * "" when it can.
     */
    private String checkTheNumber(String number, int base) {
        if (!number.matches("[0-9A-Z.,]+"))
            return getString(R.string.error_ThatsNotAValidNumber);
        if (number.replaceAll("[^.,]", "").length() > 1)
            return getString(R.string.error_TheNumberCannotHaveMoreThanOneDecimalSeparator);
        for (char c : number.toCharArray()) {
            if (c != '.' && c != ',' && Character.digit(c, 36) >= base)
                return getString(R.string.error_TheNumber) + " " + number + " "
                        + getString(R.string.error_CannotBeInBase) + " " + base;
        }
        return "";
    }
    //endregion
}
