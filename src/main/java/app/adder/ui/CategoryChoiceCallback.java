/*
 * Takes the item picked in a choice dialog and writes it into the category text view of the
 * activity, which it reaches through the owning click listener.
 */
package app.adder.ui;

import lib.dialog.choice.ChoiceDialogBuilder;

public class CategoryChoiceCallback implements ChoiceDialogBuilder.OnItemSelectedListener<String> {

    public final CategoryClickListener owner;

    public CategoryChoiceCallback(CategoryClickListener owner){

        this.owner = owner;
    }

    @Override
    public void onItemSelected(int position, String item) {

        // Concatenating with an empty string turns a null item into the text "null".
        owner.activity.categoryTv.setText(""+item);
    }
}
