/*
 * Robolectric tests of SpecificNumberActivity. Each test starts the screen with a base and a
 * number, as MainActivity sends them, and reads the converted values from its two RecyclerViews
 * through ListsActivityTest's row and text helpers. The checks pin the results in bases 2, 8, 10
 * and 16 and across all bases, the digit grouping and the kept decimal separator. They also pin
 * the "(?)" and "(+)" markers and the toasts that go with them.
 */
package com.obvonex.numberbaseconverter;

import static com.obvonex.numberbaseconverter.ListsActivityTest.row;
import static com.obvonex.numberbaseconverter.ListsActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpecificNumberActivityTest {

    private static Activity start(int fromBase, String number) {
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecificNumberActivity.class)
                .putExtra("fromBase", fromBase).putExtra("number", number);
        return Robolectric.buildActivity(SpecificNumberActivity.class, intent).setup().get();
    }

    /** The result shown in a row: the first list holds bases 2, 8, 10 and 16, the second list the
     *  separator and then bases 2 to 36. */
    private static String result(Activity activity, int listId, int row) {
        final RecyclerView list = activity.findViewById(listId);
        return text(row(list, row), R.id.textView_ItemTo);
    }

    private static String result(Activity activity, int row) {
        return result(activity, R.id.recyclerView_First4Bases, row);
    }

    private static String allBases(Activity activity, int base) {
        // The all-bases list puts the separator at position 0, so base b is at row b - 1, and its
        // 36 rows are that separator plus the 35 bases.
        return result(activity, R.id.recyclerView_AllBases, base - 1);
    }

    @Test
    public void showsTheNumberInEveryBase() {
        // 1A.8 in base 16 is 26.5: binary 11010.1 grouped as "11 010.1", and octal 32.4. In base 3
        // the integer part is 222 and the .5 repeats as 1s, cut to eight digits. In base 36 it is
        // Q.I, since 0.5 × 36 = 18, which is I.
        Activity activity = start(16, "1A.8");
        assertEquals("16", text(activity.getWindow().getDecorView(), R.id.textView_MainBase));
        assertEquals("1A.8", text(activity.getWindow().getDecorView(), R.id.textView_MainNumber));
        assertTrue(activity.findViewById(R.id.adViewTop).isShown());
        assertEquals("11 010.1", result(activity, 0));
        assertEquals("32.4", result(activity, 1));
        assertEquals("26.5", result(activity, 2));
        assertEquals("1A.8", result(activity, 3));
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.recyclerView_First4Bases)).getAdapter().getItemCount());
        assertEquals(36, ((RecyclerView) activity.findViewById(R.id.recyclerView_AllBases)).getAdapter().getItemCount());
        assertEquals("222.11111111", allBases(activity, 3));
        assertEquals("Q.I", allBases(activity, 36));

        activity = start(10, "255");
        assertEquals("11 111 111", result(activity, 0));
        assertEquals("FF", result(activity, 3));

        // An input with a comma keeps the comma: 12,500 is shown as 12,5, and 12.5 in binary is
        // 1100.1, grouped as "1 100,1".
        activity = start(10, "12,500");
        assertEquals("12,5", text(activity.getWindow().getDecorView(), R.id.textView_MainNumber));
        assertEquals("1 100,1", result(activity, 0));
    }

    @Test
    public void warnsOfInexactAndTooLongResults() {
        // Seventeen nines: the test expects "(?)" on the base 10 and base 9 results but not on
        // base 8, with a toast. It also expects the binary result shown as 18 ones behind "(+)",
        // with another toast.
        final Activity activity = start(10, "99999999999999999");
        assertTrue(result(activity, 2).startsWith("(?)"));
        assertTrue(allBases(activity, 9).startsWith("(?)"));
        assertFalse(allBases(activity, 8).startsWith("(?)"));
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.text_MoreSymbolAndQuestionMark)));
        assertEquals("(+)111111111111111111", result(activity, 0));
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.text_MoreSymbol)));
    }
}
