/*
 * Robolectric tests of ListsActivity. Each test starts the screen with an Intent carrying the
 * extras MainActivity sends, then reads the header, the RecyclerView rows and the jump buttons.
 * Rows are bound by hand through the adapter, so any position can be checked whether or not it is
 * on screen. Scroll positions are read from the LinearLayoutManager only after the main looper has
 * run the queued work. The static helpers start, row and text are also used by
 * SpecificNumberActivityTest.
 */
package com.obvonex.numberbaseconverter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListsActivityTest {

    /**
     * A null elements leaves the extra out, so a test can check the quantity the screen uses when
     * no quantity is sent.
     */
    static ListsActivity start(int fromBase, int toBase, Integer elements) {
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListsActivity.class)
                .putExtra("fromBase", fromBase).putExtra("toBase", toBase);
        if (elements != null)
            intent.putExtra("elements", elements);
        // setup() drives the activity through create, start and resume and makes it visible, so
        // its views exist and are laid out before a test reads them.
        return Robolectric.buildActivity(ListsActivity.class, intent).setup().get();
    }

    /** Binds one row of the list as the RecyclerView would, and gives the row's view. */
    static View row(RecyclerView recyclerView, int position) {
        final RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // The holder is created with view type 0 and bound directly, so row 255 of a 256-row list
        // can be read without scrolling it into view.
        final RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsTheNumbersInBothBasesWithCountAndShading() {
        // Base 16 to base 2 with 10000 elements: row 5 shows "5" and "101", and row 8 shows 1000,
        // which Utils groups in threes from the right as "1 000".
        ListsActivity activity = start(16, 2, 10000);
        assertEquals("From base 16   To base 2",
                text(activity.getWindow().getDecorView(), R.id.textView_FromTo));
        assertTrue(activity.findViewById(R.id.adViewTop).isShown());
        RecyclerView list = activity.findViewById(R.id.recyclerViewList);
        assertEquals(10000, list.getAdapter().getItemCount());
        View row5 = row(list, 5);
        assertEquals("5", text(row5, R.id.textView_ItemFrom));
        assertEquals("101", text(row5, R.id.textView_ItemTo));
        // With 10000 rows the counter is padded to four digits, "0005"; with the 256 rows of the
        // second start it stays empty.
        assertEquals("0005", text(row5, R.id.textView_CountHelper));
        View row8 = row(list, 8);
        assertEquals("1 000", text(row8, R.id.textView_ItemTo));
        // Row 5 is expected gray and row 8 white, which pins the row shading.
        assertEquals(Color.rgb(200, 200, 200), background(row5, R.id.textView_ItemFrom));
        assertEquals(Color.WHITE, background(row8, R.id.textView_ItemFrom));

        // With no elements extra the list is expected to hold 256 rows, the first of
        // MainActivity's quantities, and its last row, 255, reads "FF" in base 16.
        list = start(10, 16, null).findViewById(R.id.recyclerViewList);
        assertEquals(256, list.getAdapter().getItemCount());
        View row255 = row(list, 255);
        assertEquals("255", text(row255, R.id.textView_ItemFrom));
        assertEquals("FF", text(row255, R.id.textView_ItemTo));
        assertEquals("", text(row255, R.id.textView_CountHelper));
    }

    private static int background(View row, int id) {
        return ((ColorDrawable) row.findViewById(id).getBackground()).getColor();
    }

    @Test
    public void jumpButtonsShowAndMoveTheList() {
        ListsActivity activity = start(10, 2, 256);
        RecyclerView list = activity.findViewById(R.id.recyclerViewList);
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        Button helps = activity.findViewById(R.id.buttonHelps);
        // The jump buttons start hidden; the help button toggles them and switches its own label
        // between two strings.
        assertEquals(View.GONE, activity.findViewById(R.id.buttonEnd).getVisibility());

        helps.performClick();
        assertEquals(activity.getString(R.string.btn_HideButtons), helps.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonEnd).getVisibility());
        // With only 256 rows the +5K button stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.buttonP5K).getVisibility());

        // Jumping 500 on a 256-row list is expected to stop at the last row, 255, and not run past
        // the end.
        click(activity, R.id.buttonP500);
        assertEquals(255, layout.findLastCompletelyVisibleItemPosition());
        click(activity, R.id.buttonBeginning);
        assertEquals(0, layout.findFirstCompletelyVisibleItemPosition());
        click(activity, R.id.buttonEnd);
        assertEquals(255, layout.findLastCompletelyVisibleItemPosition());

        helps.performClick();
        assertEquals(activity.getString(R.string.btn_FastScrolling), helps.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.buttonEnd).getVisibility());

        activity = start(10, 2, 10000);
        layout = (LinearLayoutManager) ((RecyclerView) activity.findViewById(R.id.recyclerViewList))
                .getLayoutManager();
        activity.findViewById(R.id.buttonHelps).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonP5K).getVisibility());
        // This is the last fully visible row before the jumps; +1K followed by +5K is expected to
        // move it 6000 rows further.
        int last = layout.findLastCompletelyVisibleItemPosition();
        click(activity, R.id.buttonPlus1K);
        click(activity, R.id.buttonP5K);
        assertEquals(last + 6000, layout.findLastCompletelyVisibleItemPosition());
    }

    private static void click(ListsActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs the scroll that the click posted, so the layout manager
        // reports the new positions.
        shadowOf(getMainLooper()).idle();
    }
}
