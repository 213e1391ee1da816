/*
 * Checks that NoDefaultSpinner starts with nothing selected, gives its prompt as the view for
 * position -1, and reports the chosen item once a selection is made.
 */
package org.syrirel.iamfree.Others;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoDefaultSpinnerTest {

    @Test
    public void showsPromptUntilSomethingIsSelected() {
        // A bare Activity set up through Robolectric supplies a themed context for the spinner and
        // its adapter.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NoDefaultSpinner spinner = new NoDefaultSpinner(activity);
        spinner.setPrompt("Pick a place");
        spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, new String[]{"Dhaka", "Khulna"}));
        assertEquals(-1, spinner.getSelectedItemPosition());
        // Position -1 is the unselected position; the adapter from getAdapter() must answer it
        // with a TextView showing the prompt.
        View prompt = spinner.getAdapter().getView(-1, null, new FrameLayout(activity));
        assertEquals("Pick a place", ((TextView) prompt).getText().toString());

        spinner.setSelection(1);
        assertEquals("Khulna", spinner.getSelectedItem());
    }
}
