/*
 * Robolectric tests of MainActivity's two buttons. The list button must start ListsActivity with
 * the chosen bases and quantity. The specific-number button must either start
 * SpecificNumberActivity with the upper-cased number or show an error and start nothing. Started
 * intents are read back through the activity's shadow, where getNextStartedActivity gives null
 * when no start is pending.
 */
package com.obvonex.numberbaseconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app as its host does: the manifest's launcher activity. */
    private static MainActivity start() {
        // Launching through the package manager's launch intent also checks that the manifest
        // names MainActivity as the launcher.
        final Application app = RuntimeEnvironment.getApplication();
        final Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /**
     * The spinner position is base - 2 because MainActivity fills each spinner with bases 2 to 36
     * in order, so base 16 sits at position 14.
     */
    private static Intent convertSpecific(MainActivity activity, String number, int base) {
        ((Spinner) activity.findViewById(R.id.spinnerSpecificNumberBase)).setSelection(base - 2);
        ((EditText) activity.findViewById(R.id.editText_SpecificValue)).setText(number);
        activity.findViewById(R.id.button_Convert_Specific).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listButtonStartsTheListWithTheChosenBasesAndQuantity() {
        final MainActivity activity = start();
        ((Spinner) activity.findViewById(R.id.spinnerFromBase)).setSelection(16 - 2);
        ((Spinner) activity.findViewById(R.id.spinnerToBase)).setSelection(8 - 2);
        ((RadioButton) activity.findViewById(R.id.radioButtonLevel1)).setChecked(true);
        // radioButtonLevel1 is the second button in the group, so index 1 of QUANTITIES gives 1000
        // elements.
        activity.findViewById(R.id.button_Convert_List).performClick();
        final Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(16, intent.getIntExtra("fromBase", 0));
        assertEquals(8, intent.getIntExtra("toBase", 0));
        assertEquals(1000, intent.getIntExtra("elements", 0));
    }

    @Test
    public void specificButtonStartsTheNumberInUpperCase() {
        // The typed "ff" must arrive as "FF", because the check and SpecificNumberActivity read
        // only upper-case letters as digits.
        final Intent intent = convertSpecific(start(), "ff", 16);
        assertEquals(SpecificNumberActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(16, intent.getIntExtra("fromBase", 0));
        assertEquals("FF", intent.getStringExtra("number"));
    }

    @Test
    public void specificButtonShowsEachErrorAndStartsNothing() {
        final MainActivity activity = start();
        final TextView error = activity.findViewById(R.id.textView_Error);
        final String notValid = activity.getString(R.string.error_ThatsNotAValidNumber);
        // All cases use base 8. "" fails the one-or-more pattern, and "1#" holds a character
        // outside 0-9, A-Z, '.' and ','. "1.2,3" has two separators, and in "19" the digit 9 is
        // not below 8. The last message is expected from the default English strings.
        final String[][] cases = {{"", notValid}, {"1#", notValid},
                {"1.2,3", activity.getString(R.string.error_TheNumberCannotHaveMoreThanOneDecimalSeparator)},
                {"19", "The number 19 cannot be in base 8"}};
        for (String[] c : cases) {
            // A null next intent means no screen was started for that input.
            assertNull(c[0], convertSpecific(activity, c[0], 8));
            assertEquals(c[1], error.getText().toString());
        }
        // "17" is valid in base 8, so the error text is set to "" and the earlier message is
        // cleared.
        convertSpecific(activity, "17", 8);
        assertEquals("", error.getText().toString());
    }
}
