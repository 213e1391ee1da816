/*
 * Fills the post adder's requirements text view from a multi-choice dialog's selection, writing
 * into the activity of the owning ShowRequirementsClickListener.
 */
package app.adder.ui;

import java.util.List;

import lib.dialog.choice.ChoiceDialogBuilder;

public class RequirementsCallback implements ChoiceDialogBuilder.OnItemsSelectedListener<String> {
    public final ShowRequirementsClickListener owner;

    public RequirementsCallback(ShowRequirementsClickListener owner) {
        this.owner = owner;
    }

    /**
     * Selecting Car and Tools gives the list text [Car, Tools], and stripping the brackets leaves
     * Car, Tools. A bracket inside an item's own text is stripped too.
     */
    @Override
    public void onItemsSelected(List<Integer> selectedIndices, List<String> selectedStrings) {
        // show the chosen items as a plain comma-separated list
        if (selectedStrings.size() > 0)
            owner.activity.requirementsTextView.setText(selectedStrings.toString().replace("[", "").replace("]",""));
        else
            owner.activity.requirementsTextView.setText("No Requirements");
    }
}
